/*
 * Runs with the body of the configuration request and copies fifteen keys into Json's static
 * fields, which the screens and the ad code read later.
 */
package helpers;

import android.util.Log;

import com.EvvoLin.blueyandbingo.asmr.game.Json;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills Json's static fields from the configuration response, each from the key of the same name.
 * A key that is missing leaves its field as it was.
 */
public final class JsonResponseListener implements Response.Listener<String> {
    public final Json json;

    public JsonResponseListener(Json json) {
        this.json = json;
    }

    @Override
    public void onResponse(String response) {
        try {
            // Only this constructor can throw here: a body that is not a JSON object goes to the
            // catch before any assignment, so then no field changes at all.
            JSONObject config = new JSONObject(response);
            // Each fallback is the field's current value, so a missing key keeps it; optString
            // also turns a non-string value into text, e.g. 5 becomes "5".
            Json.adNetwork = config.optString("adNetwork", Json.adNetwork);
            Json.admobBannerId = config.optString("admobBannerId", Json.admobBannerId);
            Json.admobInterstitialId = config.optString("admobInterstitialId", Json.admobInterstitialId);
            Json.applovinBannerId = config.optString("applovinBannerId", Json.applovinBannerId);
            Json.applovinInterstitialId = config.optString("applovinInterstitialId", Json.applovinInterstitialId);
            Json.image1Url = config.optString("image1Url", Json.image1Url);
            // optBoolean also reads the strings "true" and "false", ignoring case; any other value
            // keeps the old setting.
            Json.imagesVisible = config.optBoolean("imagesVisible", Json.imagesVisible);
            Json.link1 = config.optString("link1", Json.link1);
            Json.image2Url = config.optString("image2Url", Json.image2Url);
            Json.link2 = config.optString("link2", Json.link2);
            Json.unityGameId = config.optString("unityGameId", Json.unityGameId);
            Json.unityTestMode = config.optBoolean("unityTestMode", Json.unityTestMode);
            Json.unityBannerId = config.optString("unityBannerId", Json.unityBannerId);
            Json.unityInterstitialId = config.optString("unityInterstitialId", Json.unityInterstitialId);
            Json.inAppReviewEnabled = config.optBoolean("inAppReviewEnabled", Json.inAppReviewEnabled);
        } catch (JSONException e) {
            Log.e("Json", "The configuration is not a JSON object", e);
        }
    }
}
