/*
 * Static helpers the Robolectric tests call from setUp and while waiting; none keeps state of its
 * own, but useAdMob writes Json's static fields.
 */
package com.EvvoLin.blueyandbingo.asmr.game;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.function.BooleanSupplier;

/**
 * What the tests share: playable placeholder sounds, and waiting for answers that arrive on other
 * threads.
 */
public final class TestSupport {

    /** Robolectric's MediaPlayer plays only sources it has media info for: here a minute long. */
    public static void playableMedia() {
        // MediaInfo gets a duration of 60000 ms and no preparation delay, for every source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
    }

    /** The screens' ads go to the AdMob stand-in, with ad units that load. */
    public static void useAdMob() {
        Json.adNetwork = "admob";
        Json.admobBannerId = "banner";
        Json.admobInterstitialId = "interstitial";
    }

    /** Runs the main looper until the condition holds, for 10 s at most. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        // Each round runs the main looper's queued work, then sleeps 20 ms so background threads
        // can post results; the limit is wall-clock time.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Checked once more after the loop, so a timeout fails with "timed out".
        assertTrue("timed out", condition.getAsBoolean());
    }
}
