/*
 * Starts the configuration server once for the class, waits for Json's static fields to show the
 * served values, then builds the launcher activity from the manifest's launch intent, lets three
 * seconds of looper time pass and follows the intent it started into Act1, ending when Act1's
 * first image has loaded.
 */
package com.EvvoLin.blueyandbingo.asmr.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import config.ConfigServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;

/**
 * The app's start as Android runs it: the configuration replacement is served, Json (created from
 * the manifest) loads it, the launcher activity opens and after 3 s hands over to Act1. This is
 * also the README's start command, so it prints what it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void serveConfig() throws IOException {
        // BeforeClass runs before Robolectric creates the application, so Json's request at start
        // finds the server listening.
        ConfigServer.start();
    }

    @AfterClass
    public static void stopConfig() {
        ConfigServer.stop();
    }

    @Test
    public void launcherReachesAct1WithTheConfigLoaded() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // image1Url ending in /placeholder.png marks the served values as arrived; the later
        // asserts check that boolean and string keys landed too.
        TestSupport.idleUntil(() -> Json.image1Url.endsWith("/placeholder.png"));
        System.out.println("Config received by " + context.getClass().getSimpleName() + ": adNetwork="
                + Json.adNetwork + " image1Url=" + Json.image1Url + " imagesVisible=" + Json.imagesVisible
                + " link1=" + Json.link1 + " link2=" + Json.link2 + " unityTestMode=" + Json.unityTestMode
                + " inAppReviewEnabled=" + Json.inAppReviewEnabled);
        assertTrue(Json.imagesVisible);
        assertTrue(Json.inAppReviewEnabled);
        assertEquals("https://example.com/one", Json.link1);

        TestSupport.playableMedia();
        // Resolving the launcher through the package manager follows the manifest rather than
        // naming the class.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        System.out.println("Screen: " + splash.getClass().getSimpleName());
        // Three seconds of looper time fire the launcher's delayed hand-over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Act1.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Act1 is built from the very intent the launcher sent.
        Act1 act1 = Robolectric.buildActivity(Act1.class, next).setup().get();
        System.out.println("Screen: " + act1.getClass().getSimpleName());
        ImageView image = act1.findViewById(R.id.image_view);
        // The image is fetched in the background, so the test idles until a drawable is set.
        TestSupport.idleUntil(() -> image.getDrawable() != null);
    }
}
