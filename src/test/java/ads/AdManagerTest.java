/*
 * Each test points the static Json.adNetwork at one ad network, builds an AdManager on a live Act4
 * and checks what the caller sees: a banner view added to a layout, the interstitial's finish
 * callback called exactly once, the retry schedule after a failed AppLovin load, and the AdMob
 * banner's height for several screen widths. Json's fields are static, so setUp resets every id
 * before each test, and a test that blanks one id cannot leak it into the next.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import com.EvvoLin.blueyandbingo.asmr.game.Act4;
import com.EvvoLin.blueyandbingo.asmr.game.Json;
import com.EvvoLin.blueyandbingo.asmr.game.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * AdManager as the screens call it, hosted by a screen of the app.
 */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private Act4 host;
    /**
     * Counts finish callbacks; it is a one-element array because the lambdas can only capture
     * effectively final variables.
     */
    private final int[] finished = {0};

    @Before
    public void setUp() {
        Json.admobBannerId = "admob-banner";
        Json.admobInterstitialId = "admob-interstitial";
        Json.applovinBannerId = "applovin-banner";
        Json.applovinInterstitialId = "applovin-interstitial";
        Json.unityGameId = "unity-game";
        Json.unityBannerId = "unity-banner";
        Json.unityInterstitialId = "unity-interstitial";
        // setup drives Act4 through create, start and resume, so it can host views and dialogs.
        host = Robolectric.buildActivity(Act4.class).setup().get();
    }

    /** Shows a banner and an interstitial, which must finish once when it closes. */
    private void showBoth(String network) throws Exception {
        Json.adNetwork = network;
        AdManager manager = new AdManager(host);
        RelativeLayout layout = new RelativeLayout(host);
        manager.showBanner(layout);
        // The banner arrives asynchronously, so the test idles until the layout holds one child.
        TestSupport.idleUntil(() -> layout.getChildCount() == 1);
        manager.showInterstitial(() -> finished[0]++);
        TestSupport.idleUntil(() -> finished[0] > 0);
        // After the first finish, five more seconds of looper time would reveal a second call,
        // which the assertion then rejects.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, finished[0]);
    }

    @Test
    public void admob() throws Exception {
        showBoth("admob");
    }

    @Test
    public void applovin() throws Exception {
        showBoth("applovin");
    }

    @Test
    public void unity() throws Exception {
        showBoth("unity");
    }

    @Test
    public void unityAdmob() throws Exception {
        showBoth("unityadmob");
    }

    @Test
    public void unknownNetworkFinishesAtOnce() {
        Json.adNetwork = "";
        // No network matches an empty name, and the count is checked without idling, so finish
        // must run synchronously.
        new AdManager(host).showInterstitial(() -> finished[0]++);
        assertEquals(1, finished[0]);
    }

    @Test
    public void failedLoadWithEmptyIdFinishesTheCaller() {
        Json.adNetwork = "admob";
        // A blank unit id makes the load fail; the caller is still finished once and no ad is
        // kept.
        Json.admobInterstitialId = "";
        AdManager manager = new AdManager(host);
        manager.showInterstitial(() -> finished[0]++);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, finished[0]);
        assertNull(manager.admobManager.ad);
    }

    @Test
    public void appLovinFailedLoadFinishesAndRetriesAfterTwoSeconds() {
        Json.adNetwork = "applovin";
        Json.applovinInterstitialId = "";
        AdManager manager = new AdManager(host);
        manager.showInterstitial(() -> finished[0]++);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, finished[0]);
        assertEquals(1, manager.appLovinManager.retryCount);
        // The retry is due exactly 2000 ms after the failure: 1999 ms leaves the count at 1, and
        // one more millisecond raises it to 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertEquals(1, manager.appLovinManager.retryCount);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(2, manager.appLovinManager.retryCount);
    }

    /** The AdMob banner's height in dp on this screen. */
    private int admobBannerHeight() {
        Json.adNetwork = "admob";
        RelativeLayout layout = new RelativeLayout(host);
        new AdManager(host).showBanner(layout);
        shadowOf(Looper.getMainLooper()).idle();
        View banner = layout.getChildAt(0);
        // Measured as unspecified, so the view reports its own height; pixels divided by density
        // and rounded give dp.
        banner.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return Math.round(banner.getMeasuredHeight() / host.getResources().getDisplayMetrics().density);
    }

    @Test
    @Config(qualifiers = "w700dp-h1280dp")
    public void wideScreenScalesTheLeaderboard() {
        // Widths of 700, 640, 400 and 300 dp must give 87, 81, 63 and 50 dp, which pins
        // AdManager's sizing bands.
        assertEquals(87, admobBannerHeight());
    }

    @Test
    @Config(qualifiers = "w640dp-h1280dp")
    public void middleBandHasAFixedHeight() {
        assertEquals(81, admobBannerHeight());
    }

    @Test
    @Config(qualifiers = "w400dp-h1280dp")
    public void narrowScreenScalesTheBanner() {
        assertEquals(63, admobBannerHeight());
    }

    @Test
    @Config(qualifiers = "w300dp-h300dp")
    public void heightNeverFallsBelowFifty() {
        assertEquals(50, admobBannerHeight());
    }
}
