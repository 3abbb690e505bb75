package ads;

import android.content.Context;

import com.applovin.mediation.ads.MaxInterstitialAd;

// AppLovin SDK 관련 기능을 처리하는 클래스
public final class AppLovinManager {

    public interface FinishCallback {
    }

    public MaxInterstitialAd interstitialAd; // 전면 광고 객체
    public Context context;
    /**
     * Consecutive load failures; reset to 0 on load and drives the backoff delay.
     */
    public int retryCount; // 광고 로드 재시도 횟수

    public AppLovinManager(Context context) {
        this.context = context;
    }
}
