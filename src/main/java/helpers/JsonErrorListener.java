/*
 * The error side of the configuration request: it logs under tag Json, which SplashTest waits for,
 * and changes no field.
 */
package helpers;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Logs a failed configuration request; Json's fields keep their defaults.
 */
public final class JsonErrorListener implements Response.ErrorListener {

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("Json", "The configuration could not be loaded", error);
    }
}
