/*
 * Drives Unity Ads banners and interstitials from one context, which must be an Activity for
 * banners and for showing ads. Interstitials are loaded fresh on each request and shown as soon as
 * they load. If the SDK is not yet initialized, UnityInitCallback initializes it and its nested
 * listener does the load and show. Each failure along the way, and the end of the show through
 * UnityShowListener, calls the caller's FinishListener.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

import com.EvvoLin.blueyandbingo.asmr.game.Json;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public final class UnityAdsManager {
    public Context context;

    public UnityAdsManager(Context context)
    {
        this.context = context;

        // Read once at construction, so only the "unity" network gets this preload;
        // UnityLoadListener ignores its outcome.
        if (Json.adNetwork.equals("unity"))
        {
            UnityAds.load(Json.unityInterstitialId, new UnityLoadListener());
        }
    }

    public interface FinishListener {
        void finish();
    }

    public void loadBanner(final RelativeLayout layout)
    {
        // Fixed 320x50 size, unlike the computed AdMob size.
        UnityBannerSize bannerSize = new UnityBannerSize(320, 50);
        BannerView bannerView = new BannerView((Activity) context, Json.unityBannerId ,bannerSize);
        // The view is added to the layout only in UnityBannerListener.onBannerLoaded.
        bannerView.setListener(new UnityBannerListener(layout));
        bannerView.load();
    }

    public void showInterstitial(FinishListener listener)
    {
        if (UnityAds.isInitialized())
        {
            // Loads on every call instead of reusing the constructor's preload; the show starts
            // only once this load succeeds.
            UnityAds.load(Json.unityInterstitialId, new IUnityAdsLoadListener() {
                @Override
                public void onUnityAdsAdLoaded(String placementId) {
                    UnityAds.show((Activity) context, Json.unityInterstitialId, new UnityShowListener(listener));
                }

                @Override
                public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                    listener.finish();
                }
            });
        }
        else
        {
            UnityAds.initialize(context, Json.unityGameId, new UnityInitCallback(this, listener));
        }
    }

    /**
     * Keeps the manager and listener so that the nested UnityShowAfterLoadListener can reach the
     * context and the caller through it.
     */
    public static final class UnityInitCallback implements IUnityAdsInitializationListener  {
        private final UnityAdsManager manager;
        private final FinishListener listener;


        public UnityInitCallback(UnityAdsManager manager, FinishListener listener) {
            this.manager = manager;
            this.listener = listener;
        }

        @Override
        public void onInitializationComplete() {
            UnityAds.load(Json.unityInterstitialId, new UnityShowAfterLoadListener(this));
        }

        @Override
        public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
            // An initialization failure ends the flow without an ad.
            listener.finish();
        }

        // Unity Ads 로드 성공 시 광고 표시 작업을 처리하는 클래스
        public static final class UnityShowAfterLoadListener implements IUnityAdsLoadListener {
            private final UnityInitCallback initCallback;

            public UnityShowAfterLoadListener(UnityInitCallback initCallback) {
                this.initCallback = initCallback;
            }

            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                // Same show step as the initialized branch, reached through the init callback's
                // fields.
                UnityAds.show((Activity) initCallback.manager.context, Json.unityInterstitialId,
                        new UnityShowListener(initCallback.listener));
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                initCallback.listener.finish();
            }
        }
    }

    // 배너 리스너 구현 클래스
    public static final class UnityBannerListener extends BannerView.Listener {
        private final RelativeLayout layout;

        public UnityBannerListener(RelativeLayout layout) {
            this.layout = layout;
        }

        /**
         * Only a successful load touches the layout; failure, click and leave-application events
         * defer to the BannerView.Listener defaults.
         */
        @Override
        public void onBannerLoaded(BannerView bannerView) {
            // 배너 로드 성공 처리
            layout.addView(bannerView);
        }

        @Override
        public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) {
            // 로드 실패 처리
            super.onBannerFailedToLoad(bannerView, errorInfo);
        }

        @Override
        public void onBannerClick(BannerView bannerView) {
            // 배너 클릭 처리
            super.onBannerClick(bannerView);
        }

        @Override
        public void onBannerLeftApplication(BannerView bannerView) {
            // 애플리케이션을 벗어날 때 처리
            super.onBannerLeftApplication(bannerView);
        }
    }

}
