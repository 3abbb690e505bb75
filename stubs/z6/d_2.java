// Stand-in for the AdMob-like ad SDK's start-up task, run by Act1 on a new thread: it starts the
// ad client.
package z6;

import android.app.Activity;

import adclient.AdClient;
import adclient.AdClientHolder;

public final class d_2 implements Runnable {
    public final Activity activity;

    public d_2(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AdClientHolder.client = new AdClient(activity.getApplicationContext());
    }
}
