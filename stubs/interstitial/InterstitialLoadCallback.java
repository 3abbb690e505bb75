// Stand-in for the AdMob-like ad SDK: the result of Interstitial.load.
package interstitial;

import mobileads.AdLoadError;

public abstract class InterstitialLoadCallback {

    public abstract void onAdFailedToLoad(AdLoadError adError);

    public abstract void onAdLoaded(Object interstitialAd);
}
