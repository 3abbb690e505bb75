/*
 * Receives the events of one MAX banner view created by AdManager.showBanner and attaches that
 * view to the given layout when an ad arrives. Every other event, including load and display
 * failures, is ignored, so a failed load leaves the layout unchanged and nothing here retries.
 */
package ads;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.EvvoLin.blueyandbingo.asmr.game.R;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

// AppLovin 배너 리스너를 처리하는 클래스
public final class AppLovinBannerListener implements MaxAdViewAdListener {
    public final AppLovinManager manager;
    public final MaxAdView adView;
    public final RelativeLayout layout;

    public AppLovinBannerListener(AppLovinManager manager, MaxAdView adView, RelativeLayout layout) {
        this.manager = manager;
        this.adView = adView;
        this.layout = layout;
    }

    /**
     * Adds the view only after a successful load, full width and R.dimen.banner_height tall.
     */
    @Override
    public void onAdLoaded(final MaxAd ad) {
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        // getDimensionPixelSize converts the dimension resource to whole pixels for the current
        // density.
        int height = manager.context.getResources().getDimensionPixelSize(R.dimen.banner_height);
        adView.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
        // Resolved through ContextCompat, so the lookup works across API levels.
        adView.setBackgroundColor(ContextCompat.getColor(manager.context, R.color.white));
        layout.addView(adView);
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {}

    @Override
    public void onAdHidden(final MaxAd ad) {}

    @Override
    public void onAdClicked(final MaxAd ad) {}

    /**
     * No retry or fallback: the view was never added, so no banner appears.
     */
    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {}

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {}

    @Override
    public void onAdExpanded(final MaxAd ad) {}

    @Override
    public void onAdCollapsed(final MaxAd ad) {}
}
