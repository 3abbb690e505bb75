/*
 * Creates an AdMob banner view for a layout and sizes it from the screen. Width is the display
 * width in dp, and height follows the standard banner aspect ratios, clamped between 50 dp and the
 * lesser of 90 dp and 15% of the screen height. Also holds the context and the current
 * interstitial that AdLoadCallback sets.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.RelativeLayout;

import com.EvvoLin.blueyandbingo.asmr.game.Json;

import interstitial.Interstitial;
import mobileads.AdLoadRequest;
import mobileads.BannerAdView;
import mobileads.BannerSize;
import mobileads.BaseBannerView;

// 배너 로더 클래스
public final class AdMobBannerLoader {

    public interface FinishCallback {
    }

    public Context context;
    public Interstitial ad; // 광고 객체

    public AdMobBannerLoader(Context context) {
        this.context = context;
    }

    public void loadBanner(RelativeLayout layout) {
        BaseBannerView adView = new BannerAdView(context);
        adView.setAdUnitId(Json.admobBannerId);
        // The view is in the layout before the load starts and stays there whether or not an ad
        // loads.
        layout.addView(adView);
        AdLoadRequest adRequest = new AdLoadRequest(new AdLoadRequest.Builder());
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Example: 1080 px at density 2.75 gives 392.7, truncated to 392 dp.
        int adWidth = (int) (widthPixels / density);
        Context context = this.context;
        Resources r = null;
        // 화면 높이(dp), 알 수 없으면 -1
        int screenHeight = -1;
        // Prefers the application context's resources; if none are available, screenHeight stays
        // -1 and BannerSize.FALLBACK is used.
        if (context != null) {
            Context applicationContext = context.getApplicationContext();
            context = (applicationContext != null) ? applicationContext : context;
            r = context.getResources();
        }
        if (r != null) {
            DisplayMetrics dm = r.getDisplayMetrics();
            if (dm != null && r.getConfiguration() != null) {
                screenHeight = Math.round(dm.heightPixels / dm.density);
            }
        }
        BannerSize adSize;
        if (screenHeight == -1) {
            adSize = BannerSize.FALLBACK;
        } else {
            // 화면 높이의 15%, 최대 90
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
            int bannerHeight;
            // Example: adWidth 392 with a screen height of 851 dp gives maxHeight min(90, 128) =
            // 90 and bannerHeight round(392 / 320 * 50) = 61, so the size is 392x61.
            if (adWidth > 655) {
                bannerHeight = Math.round(adWidth / 728.0F * 90.0F);
            } else if (adWidth > 632) {
                bannerHeight = 81;
            } else if (adWidth > 526) {
                bannerHeight = Math.round(adWidth / 468.0F * 60.0F);
            } else if (adWidth > 432) {
                bannerHeight = 68;
            } else {
                bannerHeight = Math.round(adWidth / 320.0F * 50.0F);
            }
            int height = Math.max(Math.min(bannerHeight, maxHeight), 50);
            adSize = new BannerSize(adWidth, height);
        }
        adSize.adaptive = true;
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }
}
