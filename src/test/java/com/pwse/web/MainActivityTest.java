/*
 * Robolectric tests that drive MainActivity through its controller. Through shadows they check
 * loaded URLs, the JavaScript bridges, file uploads, interstitial timing, ad failure logging, the
 * update and review flows, and the lifecycle events delivered. Most checks read log messages,
 * toasts, dialogs or the next started activity rather than internal state. start runs the test's
 * controller to the resumed state. Several tests build extra activities, which share preferences
 * and the process lifecycle singleton with the first.
 */
package com.pwse.web;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.lifecycle.Event;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.install.zza;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import adcore.LoadAdError;
import app.web.InterstitialAdCallback;
import app.web.JsRetryBridge;
import app.web.MainActivityResultHandler;
import app.web.PinchZoomBridge;
import appupdate.AppUpdateInfo;
import interstitial.InterstitialAd;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static final String REVIEW_KEY = "last_review_prompt_timestamp";
    /**
     * JUnit creates a new test instance for each method, so each test gets its own controller.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);

    private MainActivity start() {
        // setup drives create, start, post-create and resume, so both onCreate and onResume have
        // run.
        return controller.setup().get();
    }

    private static boolean logged(String message) {
        // Exact match against the message of any captured log line since the log was last cleared.
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals(message));
    }

    private static String lastUrl(MainActivity activity) {
        return shadowOf(activity.webView).getLastLoadedUrl();
    }

    @Test
    public void bootsAndLoadsMainUrlOrTheExtraFromAStartOrNewIntent() {
        // Covers three sources: no extra gives the main page, an extra on the starting intent
        // overrides it, and a new intent with the extra reloads the existing activity.
        MainActivity activity = start();
        assertEquals("https://webapp.example/", lastUrl(activity));
        Intent intent = new Intent().putExtra(MainActivity.EXTRA_URL, "https://webapp.example/a");
        assertEquals("https://webapp.example/a", lastUrl(Robolectric.buildActivity(MainActivity.class, intent).setup().get()));
        controller.newIntent(intent);
        assertEquals("https://webapp.example/a", lastUrl(activity));
    }

    @Test
    public void retryReloadsOnlineAndToastsOffline() {
        MainActivity activity = start();
        JsRetryBridge retry = (JsRetryBridge) shadowOf(activity.webView).getJavascriptInterface("RetryBridge");
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        // Capabilities with no transport; the retry treats this as offline.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // A known URL, so an unchanged value proves that no reload happened.
        activity.webView.loadUrl("about:blank");
        retry.retryLoadMainUrl();
        assertEquals("about:blank", lastUrl(activity));
        assertEquals("Still offline. Please check connection.", ShadowToast.getTextOfLatestToast());
        // With a cellular transport added, the network counts as online and the retry reloads the
        // main page.
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        retry.retryLoadMainUrl();
        assertEquals("https://webapp.example/", lastUrl(activity));
    }

    @Test
    public void pinchZoomTurnsOffAndOn() {
        MainActivity activity = start();
        WebSettings settings = activity.webView.getSettings();
        // Confirms the settings applied in onCreate before the bridge changes zoom.
        assertTrue(settings.getJavaScriptEnabled() && settings.getBuiltInZoomControls() && !settings.getDisplayZoomControls());
        PinchZoomBridge zoom = (PinchZoomBridge) shadowOf(activity.webView).getJavascriptInterface("PinchZoomBridge");
        zoom.disablePinchZoom();
        assertFalse(settings.supportZoom());
        zoom.enablePinchZoom();
        assertTrue(settings.supportZoom());
    }

    @Test
    public void fileUploadGetsTheChosenFileOrNull() {
        MainActivity activity = start();
        List<Uri[]> results = new ArrayList<>();
        Uri file = Uri.parse("content://files/1");
        // Two rounds: an OK result with a file, then a canceled result with null data, which must
        // reach the callback as null.
        for (Intent data : new Intent[] {new Intent().setData(file), null}) {
            shadowOf(activity.webView).getWebChromeClient().onShowFileChooser(activity.webView, results::add, null);
            // Returns a result for the chooser intent the activity started, which reaches
            // onActivityResult with the file request code.
            shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(),
                    data == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
        }
        assertArrayEquals(new Uri[] {file}, results.get(0));
        assertNull(results.get(1));
    }

    @Test
    public void interstitialShowsOnPageFinishedAtMostOnceAMinute() {
        MainActivity activity = start();
        InterstitialAd first = activity.interstitialAd;
        // The first load has finished during setup, so an ad is held and no load is pending.
        assertTrue(first != null && !activity.isAdLoading);
        WebViewClient client = shadowOf(activity.webView).getWebViewClient();
        // The first page finish shows an ad because none has been shown yet; a new load then
        // starts.
        client.onPageFinished(activity.webView, "https://webapp.example/");
        assertTrue(activity.hasShownInterstitial && activity.isAdLoading);
        // Idling the main looper lets the new load finish and replace the ad.
        shadowMainLooper().idle();
        InterstitialAd next = activity.interstitialAd;
        assertTrue(next != null && next != first);
        // A second finish within the minute shows nothing, so the same ad object is still held.
        client.onPageFinished(activity.webView, "https://webapp.example/");
        assertSame(next, activity.interstitialAd);
    }

    @Test
    public void adFailureClearsAndLogsUnlessDisabledByConfig() {
        MainActivity activity = start();
        InterstitialAdCallback callback = new InterstitialAdCallback(activity);
        // A no-fill error clears the ad and is logged; the config-disabled message below is not
        // logged.
        callback.onAdFailedToLoad(new LoadAdError("No fill"));
        assertNull(activity.interstitialAd);
        assertTrue(logged("Interstitial Ad Failed to Load: No fill"));
        callback.onAdFailedToLoad(new LoadAdError("Ads disabled by config"));
        assertFalse(logged("Interstitial Ad Failed to Load: Ads disabled by config"));
    }

    @Test
    public void updateCheckStartsOrResumesTheFlow() {
        MainActivity activity = start();
        // The default update info offers nothing to install, which the check in onCreate logs.
        assertTrue(logged("No update available or FLEXIBLE update type not allowed."));
        AppUpdateInfo info = activity.appUpdateManager.info;
        // Gives the update info a pending intent with a known action, so each started activity can
        // be recognised.
        info.pendingIntent = PendingIntent.getActivity(activity, 0, new Intent("store.UPDATE"), PendingIntent.FLAG_IMMUTABLE);
        // Both values start the flow, and together they produce the two log lines asserted after
        // the loop.
        for (int availability : new int[] {2, 3}) {
            info.updateAvailability = availability;
            activity.appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new MainActivityResultHandler(activity, 1));
            // getNextStartedActivity also consumes the intent, so each round sees only its own
            // start.
            assertEquals("store.UPDATE", shadowOf(activity.getApplication()).getNextStartedActivity().getAction());
        }
        assertTrue(logged("FLEXIBLE update available. Starting update flow."));
        assertTrue(logged("Developer triggered update (FLEXIBLE) in progress. Resuming flow."));
    }

    @Test
    public void downloadedUpdatePromptsOnResumeAndInstallStatesAreHandled() {
        MainActivity activity = start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Status set so that the onResume check, run by pause and resume, shows the restart
        // dialog.
        activity.appUpdateManager.info.installStatus = 11;
        controller.pause().resume();
        // Tapping Restart calls completeUpdate; idling the looper lets its success log appear.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowMainLooper().idle();
        assertTrue(logged("Update installed successfully."));
        ShadowLog.clear();
        // After the log is cleared, a second completeUpdate does not log success again.
        activity.appUpdateManager.completeUpdate();
        assertFalse(logged("Update installed successfully."));
        // Install-state updates go straight to the stored listener. A state carrying error code 7
        // logs that code, and the status used above for the dialog logs the prompt.
        activity.installStateListener.onStateUpdate(new zza(5, 7));
        assertTrue(logged("Update installation failed. Error code: 7"));
        activity.installStateListener.onStateUpdate(new zza(11, 0));
        assertTrue(logged("Update downloaded. Prompting user to install."));
    }

    @Test
    public void reviewWithoutStoreIsStampedAtStartAndNotRepeatedWithin30Days() {
        // With no store page resolvable, the review flow finishes during setup and the timestamp
        // is written.
        SharedPreferences preferences = start().appPreferences.preferences;
        assertTrue(preferences.contains(REVIEW_KEY));
        long recent = System.currentTimeMillis() - 1000;
        // commit writes the value synchronously, before the next activity reads it.
        preferences.edit().putLong(REVIEW_KEY, recent).commit();
        // A second activity within 30 days skips the flow, so the stamp stays unchanged.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(recent, preferences.getLong(REVIEW_KEY, 0));
    }

    @Test
    public void reviewWithStoreRunsTheDialogThenStamps() {
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        Intent storePage = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.pwse.web"));
        // Makes the store page intent resolvable, which sends the review flow down its dialog
        // path.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(storePage, store);
        MainActivity activity = start();
        // No stamp yet; it is written only after the dialog activity runs.
        assertFalse(activity.appPreferences.preferences.contains(REVIEW_KEY));
        Intent dialog = shadowOf(activity).getNextStartedActivity();
        // The review dialog runs in the wrapper activity named by the started intent.
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), dialog.getComponent().getClassName());
        // Running that activity and idling the looper completes the flow, which then stamps the
        // time.
        Robolectric.buildActivity(PlayCoreDialogWrapperActivity.class, dialog).setup();
        shadowMainLooper().idle();
        assertTrue(activity.appPreferences.preferences.contains(REVIEW_KEY));
    }

    @Test
    public void lifecycleSeesActivityEventsInOrderAndProcessResumesOnce() {
        List<Event> events = new ArrayList<>();
        List<Event> processEvents = new ArrayList<>();
        LifecycleObserver processObserver = (source, event) -> processEvents.add(event);
        ProcessLifecycleOwner process = ProcessLifecycleOwner.INSTANCE;
        // Resets the shared singleton, because other tests in the same process may have changed
        // its counter and flag.
        process.resumedCounter = 0;
        process.pauseSent = true;
        process.getLifecycle().addObserver(processObserver);
        // Observer added before setup, so ON_CREATE is captured too.
        controller.get().getLifecycle().addObserver((source, event) -> events.add(event));
        // Runs through all six events, in the same order as the enum.
        controller.setup().pause().stop().destroy();
        // This second activity raises the counter from 1 to 2, which is not the 0-to-1 step, so
        // the process gets no second ON_RESUME.
        Robolectric.buildActivity(MainActivity.class).setup();
        // Removed so that later tests using the singleton do not add to this list.
        process.getLifecycle().removeObserver(processObserver);
        assertEquals(Arrays.asList(Event.values()), events);
        // Exactly one ON_RESUME, even though two activities resumed.
        assertEquals(Arrays.asList(Event.ON_RESUME), processEvents);
    }
}
