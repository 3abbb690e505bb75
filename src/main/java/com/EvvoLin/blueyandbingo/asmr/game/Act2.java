package com.EvvoLin.blueyandbingo.asmr.game;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdManager;

/**
 * Chapter menu. Chapter 1 opens the game after an interstitial, chapters 2 and 3 show the locked
 * dialog, and chapter 4 opens the store link.
 */
public class Act2 extends AppCompatActivity {

    public MediaPlayer mediaPlayer;
    /**
     * True only between start and pause or completion. It keeps startMusic from restarting a
     * running player.
     */
    public boolean playing = false;
    public boolean musicOn = true;
    public RelativeLayout bannerAd;
    public Dialog blockedDialog;
    public AdManager adManager;

    public final void startMusic() {
        if (!playing) {
            mediaPlayer.start();
            playing = true;
        }
    }

    /**
     * Called when the activity is first created. This is where you should do
     * all the necessary setup for the activity, such as creating the user
     * interface and initializing variables.
     *
     * @param savedInstanceState If the activity is being re-initialized after
     *                           previously being shut down then this Bundle contains the data it most
     *                           recently supplied in onSaveInstanceState(Bundle). Otherwise it is null.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act2);

        bannerAd = findViewById(R.id.bannerAd);
        adManager = new AdManager(this);
        adManager.showBanner(bannerAd);

        // Initialize the chapitre2, chapitre3, chapitre4 and chapitre1 buttons
        final ImageButton chapitre1Button = findViewById(R.id.chapitre1);
        final ImageButton chapitre2Button = findViewById(R.id.chapitre2);
        final ImageButton chapitre3Button = findViewById(R.id.chapitre3);
        final ImageButton chapitre4Button = findViewById(R.id.chapitre4);
        final ImageButton musicControlButton = findViewById(R.id.musicControlButton);

        // Create a new MediaPlayer object using the game_music audio file
        mediaPlayer = MediaPlayer.create(this, R.raw.game_music);

        // Set an OnCompletionListener on the MediaPlayer
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Set playing to false when the audio has finished playing
                playing = false;
            }
        });

        // One dialog is built here and reused by both locked chapters.
        blockedDialog = new Dialog(this);
        blockedDialog.setContentView(R.layout.blocked_stage);
        // Set the background of the dialog to be transparent
        blockedDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageButton gotButton = blockedDialog.findViewById(R.id.locked);



        gotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //dismiss the dialog
                blockedDialog.dismiss();
            }
        });

        // Pulses chapter 1 from 100% to 110% scale and back over one second, reversing forever.
        final ObjectAnimator chapitre1Animator = ObjectAnimator.ofPropertyValuesHolder(
                chapitre1Button,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 1.1f, 1.0f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 1.1f, 1.0f)
        );
        chapitre1Animator.setDuration(1000);
        chapitre1Animator.setRepeatCount(ValueAnimator.INFINITE);
        chapitre1Animator.setRepeatMode(ValueAnimator.REVERSE);
        chapitre1Animator.setInterpolator(new AccelerateDecelerateInterpolator());
        chapitre1Animator.start();


        // Set OnClickListeners for the chapitre2, chapitre3, chapitre4 and chapitre1 buttons
        chapitre2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blockedDialog.show();
            }
        });
        chapitre3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blockedDialog.show();
            }
        });
        chapitre4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = getString(R.string.playstore);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        });

        chapitre1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Activity_three opens only after the interstitial reports finish.
                adManager.showInterstitial(new AdManager.FinishListener() {
                    @Override
                    public void finish() {
                        Intent intent = new Intent(Act2.this, Activity_three.class);
                        startActivity(intent);
                    }
                });

            }
        });


        musicControlButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads musicOn before flipping it. Sound off pauses only if music is playing;
                // sound on restarts it and swaps the icon.
                if (musicOn) {
                    if (playing) {
                        mediaPlayer.pause();
                        playing = false;
                    }
                    musicControlButton.setBackgroundResource(R.drawable.sound_off);
                } else {
                    startMusic();
                    musicControlButton.setBackgroundResource(R.drawable.sound_on);
                }
                musicOn = !musicOn;
            }
        });

        // Music starts here and again on every resume while sound is on. startMusic ignores calls
        // while already playing.
        startMusic();
    }

    @Override
    public final void onPause() {
        super.onPause();


        // Pause the music
        if (playing) {
            mediaPlayer.pause();
            playing = false;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (musicOn) {
            startMusic();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        mediaPlayer.release();
    }


}
