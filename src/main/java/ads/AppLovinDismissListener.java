package ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

// MAX 광고 리스너 구현 클래스
public final class AppLovinDismissListener implements MaxAdListener {
    public final AppLovinManager.FinishCallback callback;

    public AppLovinDismissListener(AppLovinManager.FinishCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    /**
     * finish() runs once, when the ad is hidden, not when it is displayed.
     */
    @Override
    public void onAdDisplayed(MaxAd ad) {
        // 광고 표시 처리
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        ((AdManager.AppLovinFinishCallback) callback).finish();
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    /**
     * Load and display failures also finish, so the caller never waits on this ad.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        ((AdManager.AppLovinFinishCallback) callback).finish();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        ((AdManager.AppLovinFinishCallback) callback).finish();
    }
}
