// Stand-in for the Unity Ads SDK, which is not rebuilt here: a banner that loads when its placement
// is not empty and then shows a solid placeholder at its size. The result is posted to the main
// looper.
package com.unity3d.services.banners;

import android.app.Activity;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class BannerView extends View {
    private final String placementId;
    private final UnityBannerSize size;
    private Listener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
        this.size = size;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId.isEmpty()) {
                listener.onBannerFailedToLoad(this, new BannerErrorInfo());
            } else {
                listener.onBannerLoaded(this);
            }
        });
    }

    /**
     * Sized from the banner size whatever the parent's specs are and whether or not a load
     * succeeded.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(size.width * density), Math.round(size.height * density));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws one colour; the SDK's banner shows the loaded ad.
        canvas.drawColor(0xFFFF9800);
    }

    /**
     * The banner's events; each does nothing unless overridden.
     */
    public static class Listener {

        public void onBannerLoaded(BannerView bannerView) {
        }

        public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) {
        }

        public void onBannerClick(BannerView bannerView) {
        }

        public void onBannerLeftApplication(BannerView bannerView) {
        }
    }
}
