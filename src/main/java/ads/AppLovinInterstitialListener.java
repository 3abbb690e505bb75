/*
 * Handles the first load of the MAX interstitial that AdManager.showInterstitial creates. A loaded
 * ad is shown at once. A failed load ends the caller's flow and then schedules another load after
 * an exponential backoff counted in manager.retryCount.
 */
package ads;

import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import java.util.concurrent.TimeUnit;

public final class AppLovinInterstitialListener implements MaxAdListener {
    public final AppLovinManager manager;
    public final AppLovinManager.FinishCallback callback;

    public AppLovinInterstitialListener(AppLovinManager manager, AppLovinManager.FinishCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // 광고 로드 성공 처리
        manager.retryCount = 0;
        manager.interstitialAd.showAd();
        // Swapping listeners routes this ad's later events to AppLovinDismissListener, which calls
        // finish().
        manager.interstitialAd.setListener(new AppLovinDismissListener(callback));
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {}

    @Override
    public void onAdHidden(MaxAd ad) {
        // 전면 광고 닫힘 처리
        manager.interstitialAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd ad) {}

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        ((AdManager.AppLovinFinishCallback) callback).finish();
        // 광고 로드 재시도
        manager.retryCount++;
        // The delay is 2^min(6, retryCount) seconds: the first failure waits 2000 ms, and the
        // sixth and later ones wait 64000 ms.
        long retryDelay = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, manager.retryCount)));
        // The no-argument Handler posts to the current thread's Looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 광고 로드 재시도 시 수행할 작업
                manager.interstitialAd.loadAd();
            }
        }, retryDelay);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // 광고 표시 실패 처리
        manager.interstitialAd.loadAd();
    }
}
