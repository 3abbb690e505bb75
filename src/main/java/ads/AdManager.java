/*
 * Routes banner and interstitial requests to the AdMob, AppLovin or Unity Ads wrapper chosen by
 * the string Json.adNetwork, which is read on every call. "admob", "applovin" and "unity" use one
 * network for both formats, while "unityadmob" takes its banner from AdMob and its interstitial
 * from Unity. All three wrappers are built up front with the same context. For interstitials, the
 * caller's FinishListener is wrapped in a per-network adapter and passed down through the SDK
 * listeners, which call finish() from their own callbacks so the caller can resume.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

import com.EvvoLin.blueyandbingo.asmr.game.Json;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.unity3d.ads.UnityAds;

import interstitial.Interstitial;
import mobileads.AdLoadRequest;

// 광고 관리 클래스
public final class AdManager {
    public AdManager(Context context) {
        this.admobManager = new AdMobBannerLoader(context);
        this.appLovinManager = new AppLovinManager(context);
        this.unityManager = new UnityAdsManager(context);
    }
    /**
     * Public so that listeners share them; appLovinManager.interstitialAd is replaced on every
     * AppLovin interstitial request.
     */
    public AdMobBannerLoader admobManager;
    public AppLovinManager appLovinManager;
    public UnityAdsManager unityManager;

    public interface FinishListener {
        void finish();
    }

    public void showBanner(RelativeLayout layout) {
        // Json.adNetwork must be non-null, since equals is called on it; an unrecognised value
        // adds no banner.
        if (Json.adNetwork.equals("admob")) {
            admobManager.loadBanner(layout);
        } else if (Json.adNetwork.equals("applovin")) {
            // A new MaxAdView is made per call, and AppLovinBannerListener adds it to the layout
            // only after it loads.
            MaxAdView adView = new MaxAdView(Json.applovinBannerId, appLovinManager.context);
            adView.setListener(new AppLovinBannerListener(appLovinManager, adView, layout));
            adView.loadAd();
        } else if (Json.adNetwork.equals("unity")) {
            // The banner needs an initialized SDK, so on first use initialization runs first and
            // UnityInitListener loads the banner when it completes; if initialization fails, no
            // banner appears.
            if (UnityAds.isInitialized()) {
                unityManager.loadBanner(layout);
            } else {
                UnityAds.initialize(unityManager.context, Json.unityGameId, Json.unityTestMode,
                        new UnityInitListener(unityManager, layout));
            }
        } else if (Json.adNetwork.equals("unityadmob")) {
            admobManager.loadBanner(layout);
        }
    }

    /**
     * listener.finish() is the caller's signal to continue; each known network hands it to a
     * callback, and an unknown network calls it at once.
     */
    public void showInterstitial(FinishListener listener) {
        if (Json.adNetwork.equals("admob")) {
            AdMobFinishCallback callback = new AdMobFinishCallback(listener);
            // Built from a default Builder; the load result arrives in AdLoadCallback, which shows
            // the ad and finishes later through FullScreenCallback.
            AdLoadRequest adRequest = new AdLoadRequest(new AdLoadRequest.Builder());
            Interstitial.load(admobManager.context, Json.admobInterstitialId, adRequest,
                    new AdLoadCallback(admobManager, callback));
        } else if (Json.adNetwork.equals("applovin")) {
            AppLovinFinishCallback callback = new AppLovinFinishCallback(listener);
            // Each request replaces the previous MaxInterstitialAd; the context must be an
            // Activity or the cast throws ClassCastException.
            appLovinManager.interstitialAd = new MaxInterstitialAd(Json.applovinInterstitialId,
                    (Activity) appLovinManager.context);
            appLovinManager.interstitialAd.setListener(new AppLovinInterstitialListener(appLovinManager, callback));
            appLovinManager.interstitialAd.loadAd();
        } else if (Json.adNetwork.equals("unity")) {
            unityManager.showInterstitial(new UnityFinishCallback(listener));
        } else if (Json.adNetwork.equals("unityadmob")) {
            // Same Unity path as "unity"; both Unity adapters only forward finish().
            unityManager.showInterstitial(new UnityAdMobFinishCallback(listener));
        } else {
            listener.finish();
        }
    }

    /**
     * These adapters exist because AdMobBannerLoader.FinishCallback and
     * AppLovinManager.FinishCallback declare no finish(), so listeners cast back to these classes
     * to call it.
     */
    public static final class AdMobFinishCallback implements AdMobBannerLoader.FinishCallback {
        private final FinishListener listener;

        public AdMobFinishCallback(FinishListener listener) {
            this.listener = listener;
        }

        public void finish() {
            listener.finish();
        }
    }

    public static final class AppLovinFinishCallback implements AppLovinManager.FinishCallback {
        private final FinishListener listener;

        public AppLovinFinishCallback(FinishListener listener) {
            this.listener = listener;
        }

        public void finish() {
            listener.finish();
        }
    }

    public static final class UnityAdMobFinishCallback implements UnityAdsManager.FinishListener {
        private final FinishListener listener;

        public UnityAdMobFinishCallback(FinishListener listener) {
            this.listener = listener;
        }

        @Override
        public void finish() {
            listener.finish();
        }
    }

    public static final class UnityFinishCallback implements UnityAdsManager.FinishListener {
        private final FinishListener listener;

        public UnityFinishCallback(FinishListener listener) {
            this.listener = listener;
        }

        @Override
        public void finish() {
            listener.finish();
        }
    }
}
