/*
 * Completes the Unity banner path started in AdManager.showBanner: once the SDK reports that
 * initialization is complete, the banner is loaded into the stored layout.
 */
package ads;

import android.widget.RelativeLayout;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

// Unity Ads 초기화 리스너를 처리하는 클래스
public final class UnityInitListener implements IUnityAdsInitializationListener {
    public final UnityAdsManager manager;
    public final RelativeLayout layout;

    public UnityInitListener(UnityAdsManager manager, RelativeLayout layout) {
        this.manager = manager;
        this.layout = layout;
    }

    @Override
    public void onInitializationComplete() {
        manager.loadBanner(layout);
    }

    /**
     * Failure is ignored, so no banner appears.
     */
    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {}
}
