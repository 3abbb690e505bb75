/*
 * Runs on AsyncTask's background thread and only adds to the static set RequestBlocker checks;
 * nothing here clears it, and duplicates collapse in the HashSet.
 */
package helpers;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Reads the block-list asset, one host or file name a line, into RequestBlocker.blockList off the
 * UI thread.
 */
public final class BlockListTask extends AsyncTask<Void, Void, Void> {
    public final Activity activity;

    public BlockListTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(activity.getAssets().open("blocklist.txt")))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Trimming and skipping blank lines means an indented entry still matches and an
                // empty line adds nothing.
                String entry = line.trim();
                if (!entry.isEmpty()) {
                    RequestBlocker.blockList.add(entry);
                }
            }
        } catch (IOException e) {
            // A read error is only logged; lines added before it stay in the set.
            Log.e("BlockListTask", "The block list could not be read", e);
        }
        return null;
    }
}
