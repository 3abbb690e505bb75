/*
 * Scheduled work that moves onto the UI thread with runOnUiThread before asking the activity's
 * AdManager for an interstitial, since showing the ad touches views.
 */
package helpers;

import ads.AdManager;

import com.EvvoLin.blueyandbingo.asmr.game.Activity_three;

/**
 * Run by Activity_three's scheduler: shows an interstitial on the UI thread, and the game page
 * stays as it is afterwards.
 */
public final class RepeatingTask implements Runnable {
    public final Activity_three activity;

    public RepeatingTask(Activity_three activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The finish callback is empty, so whether the ad closes or fails, nothing
                // follows.
                activity.adManager.showInterstitial(new AdManager.FinishListener() {
                    @Override
                    public void finish() {
                    }
                });
            }
        });
    }
}
