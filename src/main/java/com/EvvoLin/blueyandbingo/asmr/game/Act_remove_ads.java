/*
 * Shows a panel offering a paid version of the app. The download button pulses and opens the URL
 * in the paidapp string resource, and the exit button starts Act1. Both actions go through
 * startActivity, and neither finishes this screen.
 */
package com.EvvoLin.blueyandbingo.asmr.game;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

public class Act_remove_ads extends AppCompatActivity {

    /**
     * Lifecycle event handler when the activity is created.
     *
     * @param savedInstanceState The saved instance state of the activity.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_remove_ads);

        final ImageButton exitButton = findViewById(R.id.exist_adspanel);
        final ImageButton downloadButton = findViewById(R.id.downloadads);

        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This screen is not finished here, so it is left in place under the new Act1.
                Intent intent = new Intent(Act_remove_ads.this, Act1.class);
                startActivity(intent);
            }
        });

        // Scales the download button between 1.0 and 1.1 on both axes over 1000 ms. It repeats
        // without end and reverses each cycle, which looks the same because the keyframes are
        // symmetric.
        final ObjectAnimator downloadButtonAnimator = ObjectAnimator.ofPropertyValuesHolder(
                downloadButton,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 1.1f, 1.0f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 1.1f, 1.0f)
        );
        downloadButtonAnimator.setDuration(1000);
        downloadButtonAnimator.setRepeatCount(ValueAnimator.INFINITE);
        downloadButtonAnimator.setRepeatMode(ValueAnimator.REVERSE);
        downloadButtonAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        downloadButtonAnimator.start();


        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_VIEW lets the system choose an app that handles the URL. If no app can,
                // startActivity throws ActivityNotFoundException.
                String url = getString(R.string.paidapp);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        });
    }



}
