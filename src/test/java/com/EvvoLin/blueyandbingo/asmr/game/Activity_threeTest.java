/*
 * Tests the game page: the WebView settings and first load, the cookie set when a page finishes,
 * the pause dialog from back and from the menu button, the repeating ad task, scheduler shutdown
 * on destroy, and the request blocking. setUp builds one resumed activity that each test's steps
 * share.
 */
package com.EvvoLin.blueyandbingo.asmr.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;
import android.webkit.WebViewClient;

import helpers.RepeatingTask;
import helpers.RequestBlocker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class Activity_threeTest {
    private ActivityController<Activity_three> controller;
    private Activity_three game;

    @Before
    public void setUp() {
        TestSupport.playableMedia();
        TestSupport.useAdMob();
        controller = Robolectric.buildActivity(Activity_three.class).setup();
        game = controller.get();
        game.exitOnQuit = false;
    }

    @Test
    public void gamePageDoesItsJobs() throws Exception {
        assertEquals(game.url, shadowOf(game.webView).getLastLoadedUrl());
        assertTrue(game.webView.getSettings().getJavaScriptEnabled());
        assertTrue(game.webView.getSettings().getDomStorageEnabled());
        // Robolectric loads no page, so onPageFinished is called by hand to trigger the cookie
        // step.
        shadowOf(game.webView).getWebViewClient().onPageFinished(game.webView, game.url);
        assertEquals("cookies-state=accepted", CookieManager.getInstance().getCookie(game.url));

        game.onBackPressed();
        TestSupport.idleUntil(() -> game.resumeDialog.isShowing());
        game.resumeDialog.findViewById(R.id.resume).performClick();
        assertFalse(game.resumeDialog.isShowing());

        game.findViewById(R.id.menuButton).performClick();
        assertTrue(game.resumeDialog.isShowing());
        game.resumeDialog.findViewById(R.id.quit).performClick();
        assertFalse(game.resumeDialog.isShowing());

        // Clearing the ad and waiting for a new one shows the task reached AdManager; the empty
        // finish callback leaves the page open with no dialog.
        game.adManager.admobManager.ad = null;
        new RepeatingTask(game).run();
        TestSupport.idleUntil(() -> game.adManager.admobManager.ad != null);
        assertFalse(game.isFinishing());
        assertFalse(game.resumeDialog.isShowing());

        controller.pause().stop().destroy();
        // Destroying the activity must shut down the scheduler that runs RepeatingTask.
        assertTrue(game.scheduler.isShutdown());
    }

    @Test
    public void blockListRules() throws Exception {
        // BlockListTask fills the list in the background, so the test waits before asking.
        TestSupport.idleUntil(() -> !RequestBlocker.blockList.isEmpty());
        WebViewClient client = shadowOf(game.webView).getWebViewClient();

        // Expected: a listed host, its subdomain through the parent walk, and a path whose file
        // name is listed are blocked; an unlisted file gives null, which lets the WebView load it
        // normally.
        assertBlocked(client.shouldInterceptRequest(game.webView, "https://doubleclick.net/ad.js"));
        assertBlocked(client.shouldInterceptRequest(game.webView, "https://ads.g.doubleclick.net/ad.js"));
        assertBlocked(client.shouldInterceptRequest(game.webView, "https://cdn.example.com/js/analytics.js"));
        assertNull(client.shouldInterceptRequest(game.webView, "https://cdn.example.com/js/game.js"));
        assertFalse(RequestBlocker.isBlockedHost(""));
    }

    private static void assertBlocked(WebResourceResponse response) throws IOException {
        assertEquals("text/plain", response.getMimeType());
        assertEquals(-1, response.getData().read());
    }
}
