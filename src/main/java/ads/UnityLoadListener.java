/*
 * Receives the result of the interstitial preload in UnityAdsManager's constructor and ignores
 * both outcomes; showing an interstitial always issues its own load.
 */
package ads;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

// Unity Ads 로드 리스너를 처리하는 클래스
public final class UnityLoadListener implements IUnityAdsLoadListener {

    public UnityLoadListener() {}

    @Override
    public void onUnityAdsAdLoaded(final String placementId) {}

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {}
}
