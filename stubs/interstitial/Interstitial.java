// Stand-in for the AdMob-like ad SDK, which is not rebuilt here: a load with a non-empty ad unit
// succeeds, an empty one fails; a shown ad reports shown, then closed. Results are posted to the
// main looper.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.p_2;

import mobileads.AdLoadError;
import mobileads.AdLoadRequest;

public final class Interstitial {
    private p_2 callback;

    public static void load(Context context, String adUnitId, AdLoadRequest request,
                            InterstitialLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                loadCallback.onAdFailedToLoad(new AdLoadError());
            } else {
                loadCallback.onAdLoaded(new Interstitial());
            }
        });
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.h();
                callback.e();
            }
        });
    }

    public void setCallback(p_2 callback) {
        this.callback = callback;
    }
}
