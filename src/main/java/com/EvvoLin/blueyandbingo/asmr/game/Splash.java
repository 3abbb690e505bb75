package com.EvvoLin.blueyandbingo.asmr.game;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Waits 3 seconds, then opens Act1 if a network is connected. Otherwise it shows a toast and
 * closes.
 */
public class Splash extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;
    public Handler handler = new Handler();

    /**
     * Lifecycle event handler when the activity is created.
     *
     * @param savedInstanceState The saved instance state of the activity.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash);
        // The Handler is created during field initialisation on the main thread, so this runnable
        // runs on the UI thread after 3000 ms.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isNetworkConnected()) {
                    // Connected to the internet, open the game
                    Intent intent = new Intent(Splash.this, Act1.class);
                    startActivity(intent);
                    // Finishing removes the splash, so back from Act1 does not return here.
                    finish();
                } else {
                    // Not connected to the internet, show a message
                    Toast.makeText(Splash.this, "Internet connection is required.", Toast.LENGTH_SHORT).show();
                    // Without a network, the app closes right after the toast.
                    finish();
                }
            }
        }, 3000); // Set the delay time

    }

    /**
     * Drops the pending delay, so a splash left early opens nothing.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * A missing ConnectivityManager, or no active network, counts as not connected.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return (networkInfo != null && networkInfo.isConnected());
        }
        return false;
    }
}
