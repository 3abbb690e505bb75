// Stand-in for the AppLovin SDK, which is not rebuilt here: a load with a non-empty ad unit
// succeeds, an empty one fails; a shown ad reports displayed, then hidden. Each event is posted to
// the main looper and goes to the listener set when it runs.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public final class MaxInterstitialAd {
    private final String adUnitId;
    private final MaxAd ad = new MaxAd() { };
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        postLoad(adUnitId, listener, ad);
    }

    /**
     * Posts a load's result, here and for MaxAdView: loaded with a non-empty ad unit, failed with
     * an empty one.
     */
    static void postLoad(String adUnitId, MaxAdListener listener, MaxAd ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                listener.onAdLoadFailed(adUnitId, new MaxError() { });
            } else {
                listener.onAdLoaded(ad);
            }
        });
    }

    /**
     * Reports displayed then hidden at once, even with no loaded ad and nothing drawn; the SDK
     * shows a full-screen ad that the user closes.
     */
    public void showAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdDisplayed(ad);
            listener.onAdHidden(ad);
        });
    }
}
