// Stand-in for the AdMob-like ad SDK's full-screen callback.
package androidx.fragment.app;

import mobileads.AdError;

public abstract class p_2 {

    /** The ad failed to show. */
    public abstract void f(AdError adError);

    /** The ad was shown. */
    public abstract void h();

    /** The ad was dismissed. */
    public abstract void e();
}
