/*
 * Receives the result of the AdMob interstitial load started by AdManager.showInterstitial. On
 * success it stores the ad in loader.ad, shows it on the loader's context, which must be an
 * Activity, and attaches FullScreenCallback. On failure it clears loader.ad and ends the caller's
 * flow at once.
 */
package ads;

import android.app.Activity;

import interstitial.Interstitial;
import interstitial.InterstitialLoadCallback;
import mobileads.AdLoadError;

// 광고 로드 콜백 처리 클래스
public final class AdLoadCallback extends InterstitialLoadCallback {
    public final AdMobBannerLoader loader;
    public final AdMobBannerLoader.FinishCallback callback;

    public AdLoadCallback(AdMobBannerLoader loader, AdMobBannerLoader.FinishCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    /**
     * FinishCallback declares no methods, so finish() is reached by casting to
     * AdManager.AdMobFinishCallback, the type AdManager passes here.
     */
    @Override
    public void onAdFailedToLoad(AdLoadError adError) {
        // 광고 로드 실패 처리
        loader.ad = null;
        ((AdManager.AdMobFinishCallback) callback).finish();
    }

    @Override
    public void onAdLoaded(Object interstitialAd) {
        // 광고 로드 성공 처리
        Interstitial ad = (Interstitial) interstitialAd;
        loader.ad = ad;
        ad.show((Activity) loader.context); // 광고 표시
        loader.ad.setCallback(new FullScreenCallback(this)); // FullScreenCallback 설정
    }
}
