/*
 * Exercises the launcher screen, Splash, on its failure paths: no network, a back press during its
 * three-second delay, and a failed configuration request.
 */
package com.EvvoLin.blueyandbingo.asmr.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Runs without the configuration replacement, so Json's own request fails.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void withoutNetworkItToastsAndCloses() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the screen is made to see no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // The toast text is compared exactly, so changing the message means changing this test.
        assertEquals("Internet connection is required.", ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void backDuringTheDelayOpensNothing() {
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
        // Back, then full teardown, before the delay ends; the three seconds that follow must
        // start nothing.
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void failedConfigRequestLeavesTheFields() throws Exception {
        // The values are read before the wait so they can be compared after the error log under
        // tag Json appears, which either Json listener writes on failure.
        String adNetwork = Json.adNetwork;
        boolean imagesVisible = Json.imagesVisible;
        boolean inAppReviewEnabled = Json.inAppReviewEnabled;
        TestSupport.idleUntil(() -> !ShadowLog.getLogsForTag("Json").isEmpty());

        assertEquals(adNetwork, Json.adNetwork);
        assertEquals(imagesVisible, Json.imagesVisible);
        assertEquals(inAppReviewEnabled, Json.inAppReviewEnabled);
    }
}
