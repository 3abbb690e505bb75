// Stand-in for the AdMob-like ad SDK's client, which z6.d_2 starts.
package adclient;

import android.content.Context;

public final class AdClient {
    public final Context context;

    public AdClient(Context context) {
        this.context = context;
    }
}
