// Stand-in for the Unity Ads SDK, which is not rebuilt here: initialising with a non-empty game id
// succeeds, loading a non-empty placement succeeds, and showing one reports start, then complete;
// an empty id fails. Each result is posted to the main looper.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UnityAds {
    private static boolean initialized;

    /**
     * Each enum holds one constant here; the SDK's have others too, such as NO_FILL for loads and
     * SKIPPED for completion.
     */
    public enum UnityAdsInitializationError { INVALID_ARGUMENT }

    public enum UnityAdsLoadError { INVALID_ARGUMENT }

    public enum UnityAdsShowError { INVALID_ARGUMENT }

    public enum UnityAdsShowCompletionState { COMPLETED }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void initialize(Context context, String gameId, boolean testMode,
                                  IUnityAdsInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (gameId.isEmpty()) {
                listener.onInitializationFailed(UnityAdsInitializationError.INVALID_ARGUMENT, "No game id");
            } else {
                initialized = true;
                listener.onInitializationComplete();
            }
        });
    }

    public static void initialize(Context context, String gameId, IUnityAdsInitializationListener listener) {
        initialize(context, gameId, false, listener);
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId.isEmpty()) {
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INVALID_ARGUMENT, "No placement");
            } else {
                listener.onUnityAdsAdLoaded(placementId);
            }
        });
    }

    /**
     * Never checks initialisation or a prior load here; the SDK expects both before show.
     */
    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId.isEmpty()) {
                listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.INVALID_ARGUMENT, "No placement");
            } else {
                listener.onUnityAdsShowStart(placementId);
                listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
            }
        });
    }
}
