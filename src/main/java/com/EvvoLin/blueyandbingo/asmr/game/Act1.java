/*
 * Sets up the start screen: looping-style background music with a sound toggle, two promo images
 * with links, a banner ad, an optional in-app review request, a pulsing play button and a logo
 * that opens the store page. The flags `playing` and `musicOn` are shared by the toggle,
 * startMusic and the lifecycle methods. `playing` tracks whether the player is actually running,
 * and `musicOn` tracks the user's choice, so onPause can stop sound without losing that choice.
 * The image URLs and visibility are read from Json's static fields once in onCreate, while the
 * links are read at click time. Pressing play shows an interstitial and opens Act2 only from its
 * finish callback.
 */
package com.EvvoLin.blueyandbingo.asmr.game;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdManager;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import helpers.ReviewRequestListener;

public class Act1 extends AppCompatActivity {

    public AdManager adManager;
    public static final int DEFAULT_VALUE = 0;
    /**
     * True only between a start() and the next pause(). It stops startMusic from calling start()
     * twice and lets pause be skipped when nothing is playing.
     */
    public boolean playing = false;
    public MediaPlayer mediaPlayer;
    /**
     * The user's sound choice, flipped by the toggle. onResume restarts music only while it is
     * true.
     */
    public boolean musicOn = true;
    public RelativeLayout bannerAd;
    /**
     * Lifecycle event handler when the activity is created.
     *
     * @param savedInstanceState The saved instance state of the activity.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act1);
        ImageView imageView = findViewById(R.id.image_view);
        ImageView imageView2 = findViewById(R.id.image_view2);

        mediaPlayer = MediaPlayer.create(this, R.raw.game_music);

        ImageButton musicControlButton = findViewById(R.id.musicControlButton);

        musicControlButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both branches test the old value of musicOn, which is flipped last. Turning
                // sound off pauses only if the player is running, so a stopped player is never
                // paused again.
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
        mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(this, R.raw.game_music);
        startMusic();
        String image1Url = Json.image1Url;
        Glide.with(this).load(image1Url).into(imageView);
        // INVISIBLE rather than GONE, so the image keeps its space in the layout when promos are
        // off.
        if (Json.imagesVisible) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.INVISIBLE);
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read when tapped, so a value stored in Json after onCreate is still used.
                String link = Json.link1;
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                startActivity(browserIntent);
            }

        });


        String image2Url = Json.image2Url;
        Glide.with(this).load(image2Url).into(imageView2);

        if (Json.imagesVisible) {
            imageView2.setVisibility(View.VISIBLE);
        } else {
            imageView2.setVisibility(View.INVISIBLE);
        }


        imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String link = Json.link2;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                startActivity(intent);
            }

        });

        bannerAd = findViewById(R.id.bannerAd);
        adManager = new AdManager(this);
        adManager.showBanner(bannerAd);

        if (Json.inAppReviewEnabled) {

            // Falls back to the activity itself if no application context is returned.
            Context context = getApplicationContext();
            if (null == context) {
                context = this;
            }

            // Request the in-app review flow
            ReviewManager reviewManager = ReviewManagerFactory.create(context);
            Task<ReviewInfo> task = reviewManager.requestReviewFlow();
            // Completion is handled by ReviewRequestListener, which is given this activity and the
            // same manager that made the request.
            task.addOnCompleteListener(new ReviewRequestListener(this, reviewManager));
        }

            // Each 1000 ms cycle scales the play button from 1.0 to 1.1 and back on both axes, and
            // repeats without end. The keyframes are symmetric, so REVERSE mode looks the same as
            // restarting.
            final ObjectAnimator playButtonAnimator = ObjectAnimator.ofPropertyValuesHolder(
                    findViewById(R.id.lancer),
                    PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 1.1f, 1.0f),
                    PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 1.1f, 1.0f)
            );
            playButtonAnimator.setDuration(1000);
            playButtonAnimator.setRepeatCount(ValueAnimator.INFINITE);
            playButtonAnimator.setRepeatMode(ValueAnimator.REVERSE);
            playButtonAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            playButtonAnimator.start();

            findViewById(R.id.logo).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String url = getString(R.string.playstore);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                }

            });

        // Initialize the ImageButton element
        final ImageButton playButton = findViewById(R.id.lancer);

        // Set an OnClickListener on the ImageButton
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button stays disabled until the ad reports finish, so repeated taps cannot
                // queue several ads or launches. It is enabled again before Act2 starts, so it
                // works when the user comes back.
                playButton.setEnabled(false);
                adManager.showInterstitial(new AdManager.FinishListener() {
                    @Override
                    public void finish() {
                        playButton.setEnabled(true);
                        Intent intent = new Intent(Act1.this, Act2.class);
                        startActivity(intent);
                    }
                });
            }
        });
    }

    /**
     * Does nothing while already playing, so onCreate, onResume and the toggle can all call it
     * without restarting the track.
     */
    public final void startMusic() {
        if (!playing) {
            mediaPlayer.start();
            playing = true;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Leaves musicOn untouched, so onResume brings the music back only if the user had sound
        // on.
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
        new Thread(new z6.d_2(this)).start();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // After release the player must not be started or paused again.
        mediaPlayer.release();
    }


}
