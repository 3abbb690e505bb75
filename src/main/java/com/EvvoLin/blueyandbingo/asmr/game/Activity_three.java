/*
 * Hosts a web game in a full-screen WebView and filters the page's requests. Requests whose host
 * RequestBlocker rejects, or whose last path segment is in its block list, get an empty response.
 * Each decision is cached by full URL, so the checks run once per distinct URL. The menu button
 * opens a resume dialog, and so does the back key once an interstitial finishes. The dialog's
 * handlers btn_quite and btn_resume play a click sound, then either end the process or close the
 * dialog. On API 24 and above a scheduler runs RepeatingTask every three minutes until onDestroy
 * shuts it down.
 */
package com.EvvoLin.blueyandbingo.asmr.game;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdManager;

import helpers.BlockListTask;
import helpers.RepeatingTask;
import helpers.RequestBlocker;

import java.io.ByteArrayInputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class Activity_three extends AppCompatActivity {
    /**
     * Loaded once in onCreate, and also used as the cookie target in onPageFinished.
     */
    public String url = "https://embed.cbeebies.com/bluey-magic-xylophone/";
    public WebView webView;

    public MediaPlayer clickSound;

    public Dialog resumeDialog;

    public AdManager adManager;
    /**
     * Nothing in this class sets it to false, so here btn_quite takes the exit path.
     */
    public boolean exitOnQuit = true;
    /**
     * A single-thread scheduler for RepeatingTask. It must be shut down in onDestroy, or the task
     * keeps running after the screen is gone.
     */
    public ScheduledExecutorService scheduler;

    /**
     * Called when the activity is first created.
     *
     * @param savedInstanceState If the activity is being re-initialized after
     *                           previously being shut down then this Bundle contains the data it most
     *                           recently supplied in onSaveInstanceState(Bundle). Otherwise it is null.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BlockListTask task = new BlockListTask(this);
        task.execute();
        // requestWindowFeature must be called before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act3);

        final ImageButton menuButton = findViewById(R.id.menuButton);
        adManager = new AdManager(this);
        clickSound = MediaPlayer.create(this, R.raw.click_sound);
        resumeDialog = new Dialog(this);

        scheduler = Executors.newSingleThreadScheduledExecutor();

        // The first run comes 3 minutes after creation, then one every 3 minutes. Below API 24 the
        // task never runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            scheduler.scheduleAtFixedRate
                    (new RepeatingTask(this), 3, 3, TimeUnit.MINUTES);
        }

        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true); // enable java script

        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);

        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {

            // Caches each block decision, keyed by the full URL. It grows by one entry per
            // distinct URL, and is shared by the WebView's request threads.
            public ConcurrentHashMap<String, Boolean> blockedUrlCache = new ConcurrentHashMap<>();

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // After every page load, sets a cookie for the game URL that marks cookie consent
                // as accepted. flush then writes cookies to persistent storage.
                CookieSyncManager.createInstance(webView.getContext());
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setCookie(Activity_three.this.url, "cookies-state=accepted");
                cookieManager.flush();
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads every navigation inside this WebView instead of handing it to another app.
                // Returning true tells the WebView the load was handled.
                view.loadUrl(url);
                return true;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // Cache whether each URL is blocked by host or by file name
                boolean block = false;
                // The first request for a URL computes and stores the decision. Later requests
                // read the stored value, so the map grows by one entry per distinct URL.
                if (!blockedUrlCache.containsKey(url)) {
                    try {
                        URL original = new URL(url);
                        String originalHost = original.getHost();

                        if (RequestBlocker.isBlockedHost(originalHost)) {
                            block = true;
                        }
                        // The file-name check uses the final path part, for example player.js for
                        // a URL whose path ends in /js/player.js.
                        if (RequestBlocker.blockList.contains(Uri.parse(url).getLastPathSegment())) {
                            block = true;
                        }
                    } catch (final MalformedURLException e) {
                        // A malformed URL is logged and cached as not blocked.
                        Log.d("Ind", e.toString());
                    }
                    blockedUrlCache.put(url, block);
                } else {
                    block = blockedUrlCache.get(url);
                }

                if (block) {
                    // A blocked request gets an empty text/plain body instead of the real
                    // resource.
                    return new WebResourceResponse("text/plain",
                            "utf-8",
                            new ByteArrayInputStream("".getBytes()));
                }

                // Unblocked requests fall through to the default, so the WebView fetches them
                // normally.
                return super.shouldInterceptRequest(view, url);
            }


        });

        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showResumePanel(Activity_three.this);
            }
        });

    }

    @Override
    public final void onPause() {
        super.onPause();
        // Check if webView is not null before notifying its lifecycle
        if (webView != null) {
            webView.onPause();
            wasPaused = true;
        }

    }

    /**
     * Set only after the WebView has been paused, so onResume resumes it only to match an earlier
     * pause.
     */
    public boolean wasPaused = false;

    @Override
    public final void onResume() {
        super.onResume();
        // Check if webView is not null before notifying its lifecycle
        if (webView != null && wasPaused) {
            webView.onResume();
            wasPaused = false;

        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // shutdownNow cancels the repeating schedule and interrupts the task if it is running.
        scheduler.shutdownNow();
        clickSound.release();
    }

    @Override
    public final void onBackPressed() {
        // Back never runs the default handling here. It only shows an interstitial, and the resume
        // panel opens from the ad's finish callback.
        adManager.showInterstitial(new AdManager.FinishListener() {
            @Override
            public void finish() {
                showResumePanel(Activity_three.this);
            }
        });

    }


    /**
     * Sets the layout and the transparent background again on every call before showing the
     * dialog.
     */
    public static void showResumePanel (Activity_three activity){
        activity.resumeDialog.setContentView(R.layout.resume_panel);
        activity.resumeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        activity.resumeDialog.show();
    }

    public void btn_quite (View view){
        clickSound.start();
        // When exitOnQuit is true, System.exit ends the process, so the dismiss below runs only
        // when exitOnQuit is false.
        if (exitOnQuit) {
            // Call the superclass's onBackPressed method to perform the default behavior.
            super.onBackPressed();
            finish();
            System.exit(0);
        }
        resumeDialog.dismiss();
    }

    public void btn_resume (View view){
        clickSound.start();
        resumeDialog.dismiss();
    }
}
