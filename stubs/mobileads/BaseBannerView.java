// Stand-in for the AdMob-like ad SDK, which is not rebuilt here: a banner that loads when its ad
// unit is not empty and then shows a solid placeholder at the size set by setAdSize.
package mobileads;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class BaseBannerView extends View {
    private String adUnitId = "";
    private BannerSize adSize = BannerSize.DEFAULT;
    private boolean loaded;

    public BaseBannerView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdLoadRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = !adUnitId.isEmpty();
            requestLayout();
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(loaded ? Math.round(adSize.width * density) : 0,
                loaded ? Math.round(adSize.height * density) : 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFF8BC34A);
    }
}
