// Stand-in for the AppLovin SDK, which is not rebuilt here: a banner that loads when its ad unit is
// not empty and then shows a solid placeholder. The result is posted to the main looper.
package com.applovin.mediation.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

public final class MaxAdView extends View {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /**
     * Succeeds for any non-empty ad unit without a request; the SDK fetches an ad, which can fail.
     */
    public void loadAd() {
        MaxInterstitialAd.postLoad(adUnitId, listener, new MaxAd() { });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFF3F51B5);
    }
}
