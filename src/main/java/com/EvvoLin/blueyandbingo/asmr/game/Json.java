package com.EvvoLin.blueyandbingo.asmr.game;

import android.app.Application;

import helpers.JsonErrorListener;
import helpers.JsonResponseListener;

import s2.o_2;
import s2.p_2;

import t2.h_2;
import t2.m;

/**
 * Application class whose static fields hold the remote configuration. They keep their defaults
 * until the request started here gets a response.
 */
public class Json extends Application {
    public static String settingA="";
    public static String settingB="";
    public static String settingC="";
    public static String settingD="";
public static String settingE = "";
    public static String image1Url = "";
    public static boolean imagesVisible;
    public static String link1 = "";
    public static String image2Url = "";
    public static String link2 = "";
    public static String settingF = "";
    public static boolean settingG;
    public static String settingH = "";
    public static String settingI = "";
    /**
     * Stays false until a response sets it.
     */
    public static boolean inAppReviewEnabled;

    public p_2 requestQueue;

    @Override
    public final void onCreate() {
        super.onCreate();

        // Instantiate the request queue
        requestQueue = m.a(this);

        // Set up the URL of the JSON data
        String url = getString(R.string.json);

        // Create the request that fetches the data
        o_2 request = new h_2(url, new JsonResponseListener(this), new JsonErrorListener());

        // Add the request to the queue without caching
        request.k = false;
        p_2 queue = requestQueue;
        request.j = queue;
        // The request is added to b under that set's lock, then numbered from counter a before
        // dispatch.
        synchronized (queue.b) {
            queue.b.add(request);
        }
        request.i = queue.a.incrementAndGet();
        request.a("add-to-queue");
        queue.a(request, 0);
        if (!request.k) {
            queue.d.add(request);
        } else {
            queue.c.add(request);
        }

    }
}
