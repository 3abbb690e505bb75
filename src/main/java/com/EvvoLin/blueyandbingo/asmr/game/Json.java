/*
 * An Application subclass that starts a Volley request when the process is created. The request
 * fetches text from the URL in the json string resource, and JsonResponseListener and
 * JsonErrorListener handle the result. Screens such as Act1 read the static fields; until
 * something assigns them, the strings are empty and the booleans are false.
 */
package com.EvvoLin.blueyandbingo.asmr.game;

import android.app.Application;

import helpers.JsonErrorListener;
import helpers.JsonResponseListener;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

public class Json extends Application {
    public static String adNetwork="";
    public static String admobBannerId="";
    public static String admobInterstitialId="";
    public static String applovinBannerId="";
public static String applovinInterstitialId = "";
    public static String image1Url = "";
    public static boolean imagesVisible;
    public static String link1 = "";
    public static String image2Url = "";
    public static String link2 = "";
    public static String unityGameId = "";
    public static boolean unityTestMode;
    public static String unityBannerId = "";
    public static String unityInterstitialId = "";
    public static boolean inAppReviewEnabled;

    public RequestQueue requestQueue;

    @Override
    public final void onCreate() {
        super.onCreate();

        // Instantiate the request queue
        requestQueue = Volley.newRequestQueue(this);

        // Set up the URL of the JSON data
        String url = getString(R.string.json);

        // Create the request that fetches the data
        Request<String> request = new StringRequest(url, new JsonResponseListener(this), new JsonErrorListener());

        // Add the request to the queue without caching
        request.setShouldCache(false);
        // Volley sends the request on its own threads and delivers the callbacks on the main
        // thread, so onCreate returns without waiting for the data.
        requestQueue.add(request);
    }
}
