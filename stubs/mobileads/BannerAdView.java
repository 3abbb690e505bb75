// Stand-in for the AdMob-like ad SDK: the banner view that the app creates.
package mobileads;

import android.content.Context;

public final class BannerAdView extends BaseBannerView {

    public BannerAdView(Context context) {
        super(context);
    }
}
