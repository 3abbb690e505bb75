/*
 * Receives AdMob full-screen events for an interstitial shown by AdLoadCallback. f, which carries
 * an AdError, and e both call the caller's finish through that load callback, while h does
 * nothing.
 */
package ads;

import androidx.fragment.app.p_2;

import mobileads.AdError;

// InterstitialAd 콜백 처리 클래스
public final class FullScreenCallback extends p_2 {
    public final AdLoadCallback loadCallback;

    public FullScreenCallback(AdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void f(AdError adError) {
        // 광고 표시 실패 처리
        ((AdManager.AdMobFinishCallback) loadCallback.callback).finish();
    }

    @Override
    public void h() {
    }

    @Override
    public void e() {
        ((AdManager.AdMobFinishCallback) loadCallback.callback).finish();
    }
}
