/*
 * Ends a Unity interstitial for the caller: a failed show and a completed show both call the
 * FinishListener, while start and click events are ignored.
 */
package ads;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

// Unity Ads 전면 광고 표시 콜백을 처리하는 클래스
public final class UnityShowListener implements IUnityAdsShowListener {
    public final UnityAdsManager.FinishListener callback;

    public UnityShowListener(UnityAdsManager.FinishListener callback) {
        this.callback = callback;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        callback.finish();
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {}

    @Override
    public void onUnityAdsShowClick(String placementId) {}

    /**
     * The completion state is not inspected, so a skipped ad finishes the same way as a watched
     * one.
     */
    @Override
    public void onUnityAdsShowComplete(final String placementId, final UnityAds.UnityAdsShowCompletionState state) {
        callback.finish();
    }
}
