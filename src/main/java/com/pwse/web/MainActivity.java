/*
 * Activity that hosts a web app in a WebView and wires in ads, in-app updates, review prompts and
 * file uploads. onCreate sets up the WebView with JavaScript, zoom and two JavaScript bridges,
 * then loads the intent's URL extra or the main page. It then starts the update check, a review
 * flow if due, and the first interstitial load. Interstitials show after a page finishes, at most
 * once a minute. Chosen files come back through onActivityResult to the WebView's pending
 * callback. The activity is its own LifecycleOwner, so observers on its registry see its events.
 */
package com.pwse.web;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.LifecycleDispatcher;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.web.InstallStateHandler;
import app.web.InterstitialAdCallback;
import app.web.JsRetryBridge;
import app.web.MainActivityResultHandler;
import app.web.MainActivityUiTask;
import app.web.PinchZoomBridge;
import appupdate.AppUpdateManager;
import appupdate.InstallStateListener;
import interstitial.InterstitialAd;
import prefs.AppPreferences;
import support.ReviewManager;

public class MainActivity extends Activity implements LifecycleOwner {
    /**
     * Intent extra key. A String URL under it replaces the main page on create and is loaded on
     * new intents.
     */
    public static final String EXTRA_URL = "com.pwse.web.URL_TO_LOAD";
    static final String MAIN_URL = "https://webapp.example/";
    static final String AD_UNIT_ID = "webapp-interstitial";
    /**
     * Request code that matches chooser results to the pending upload callback in
     * onActivityResult.
     */
    static final int FILE_CHOOSER_REQUEST = 1;
    /**
     * Minimum gap between interstitials: 60,000 ms, one minute.
     */
    static final long INTERSTITIAL_INTERVAL_MS = 60_000L;
    /**
     * Thirty days in ms: 30 × 24 × 60 × 60 × 1000 = 2,592,000,000, which is above the int maximum
     * of 2,147,483,647, so the product needs the long literal 30L.
     */
    static final long REVIEW_INTERVAL_MS = 30L * 24 * 60 * 60 * 1000;
    /**
     * Shown in place of a failed main-frame load; its button calls the RetryBridge interface
     * registered in onCreate.
     */
    static final String OFFLINE_PAGE = "<html><body><p>You are offline.</p>"
            + "<button onclick=\"RetryBridge.retryLoadMainUrl()\">Retry</button></body></html>";

    public WebView webView;
    /**
     * Pending WebView upload callback, stored when the chooser opens and answered when its result
     * returns.
     */
    public ValueCallback<Uri[]> fileUploadCallback;
    public InterstitialAd interstitialAd;
    /**
     * True while a load is running, so loadInterstitialAd does not start a second one.
     */
    public boolean isAdLoading;
    /**
     * Time in ms of the last interstitial; together with hasShownInterstitial it gates the
     * one-minute rule in onPageFinished.
     */
    public long lastInterstitialTime;
    public boolean hasShownInterstitial;
    public ReviewManager reviewManager;
    public AppPreferences appPreferences;
    public AppUpdateManager appUpdateManager;
    public InstallStateListener installStateListener;
    /**
     * The activity's own registry; events reach it through LifecycleDispatcher from the report
     * fragment or the platform callbacks.
     */
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installs the hooks that feed lifecycleRegistry; without this call its observers would
        // receive no events.
        LifecycleDispatcher.injectIfNeededIn(this);
        // Created before the review check below, which reads its preferences.
        appPreferences = new AppPreferences(this);
        webView = new WebView(this);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // The names given here are the JavaScript globals; the offline page calls
        // RetryBridge.retryLoadMainUrl.
        webView.addJavascriptInterface(new JsRetryBridge(this), "RetryBridge");
        webView.addJavascriptInterface(new PinchZoomBridge(this), "PinchZoomBridge");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Shows an ad if one is loaded and either none has been shown yet or at least a
                // minute has passed. For example, with the last show at 0, a finish at 59,999 ms
                // skips and one at 60,000 ms shows.
                if (interstitialAd != null && (!hasShownInterstitial
                        || System.currentTimeMillis() - lastInterstitialTime >= INTERSTITIAL_INTERVAL_MS)) {
                    interstitialAd.show(MainActivity.this, new MainActivityUiTask(MainActivity.this, 0));
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only main-frame failures swap in the offline page, so a failed image or script
                // leaves the current page in place.
                if (request.isForMainFrame()) {
                    view.loadData(OFFLINE_PAGE, "text/html", "UTF-8");
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                // Kept for onActivityResult. Returning true tells the WebView that the app will
                // answer this callback.
                fileUploadCallback = callback;
                // Any openable file of any MIME type, picked through the system chooser.
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
                startActivityForResult(Intent.createChooser(pick, null), FILE_CHOOSER_REQUEST);
                return true;
            }
        });
        setContentView(webView);
        // A URL from the extra wins; a missing extra falls back to the main page.
        String url = getIntent().getStringExtra(EXTRA_URL);
        webView.loadUrl(url != null ? url : MAIN_URL);

        appUpdateManager = new AppUpdateManager(this);
        // The listener is stored on the activity as well as registered with the update manager.
        installStateListener = new InstallStateHandler(this)::handleInstallState;
        appUpdateManager.registerListener(installStateListener);
        // Update info is checked here with handler mode 1; onResume checks again with mode 0.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new MainActivityResultHandler(this, 1));
        reviewManager = new ReviewManager(this);
        // A missing timestamp reads as 0, so on a first run the 30-day test passes.
        long lastPrompt = appPreferences.preferences.getLong("last_review_prompt_timestamp", 0);
        // Requires strictly more than 30 days since the last prompt, so a prompt one second ago
        // skips the flow.
        if (System.currentTimeMillis() - lastPrompt > REVIEW_INTERVAL_MS) {
            reviewManager.requestReviewFlow().addOnCompleteListener(new MainActivityResultHandler(this, 1));
        }
        loadInterstitialAd();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent rather than the one that
        // started the activity.
        setIntent(intent);
        String url = intent.getStringExtra(EXTRA_URL);
        // Without the extra, the current page stays.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecks update status on every resume, so a state reached while the activity was away,
        // such as a finished download, is handled when the user returns.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new MainActivityResultHandler(this, 0));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are ignored. Chooser results go to handler mode 3, which answers
        // fileUploadCallback.
        if (requestCode == FILE_CHOOSER_REQUEST) {
            new MainActivityResultHandler(this, 3).onActivityResult(new activityresult.ActivityResult(resultCode, data));
        }
    }

    public void loadInterstitialAd() {
        // Returns if an ad is already held or a load is running, so at most one load is in flight
        // and a loaded ad is not replaced.
        if (interstitialAd != null || isAdLoading) {
            return;
        }
        isAdLoading = true;
        InterstitialAd.load(this, AD_UNIT_ID, new InterstitialAdCallback(this));
    }

    public void promptUpdateInstall() {
        // completeUpdate runs only when the user taps Restart; the dialog has no other button.
        new AlertDialog.Builder(this)
                .setMessage("An update has just been downloaded.")
                .setPositiveButton("Restart", (dialog, which) -> appUpdateManager.completeUpdate())
                .show();
    }
}
