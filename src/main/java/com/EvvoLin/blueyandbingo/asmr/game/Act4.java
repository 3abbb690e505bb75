/*
 * Shows one promo image whose URL and visibility come from Json's static fields. Tapping it opens
 * Json.link1 with a view intent.
 */
package com.EvvoLin.blueyandbingo.asmr.game;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

public class Act4 extends AppCompatActivity {

    /**
     * Lifecycle event handler when the activity is created.
     *
     * @param savedInstanceState The saved instance state of the activity.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act4);


        ImageView imageView = findViewById(R.id.image_view);



        String image1Url = Json.image1Url;
       Glide.with(this).load(image1Url).into(imageView);

        // INVISIBLE keeps the image's layout space even when promos are turned off.
        if (Json.imagesVisible){
            imageView.setVisibility(View.VISIBLE);
        }
        else {
            imageView.setVisibility(View.INVISIBLE);
        }



        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The link is read at tap time, not when the screen is built.
                String link = Json.link1;
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                startActivity(browserIntent);
            }

        });
    }

}
