/*
 * Robolectric tests for the push integration: one checks the log lines written for each permission
 * outcome, the other checks which activity a notification click opens. The application is built
 * once per test, so both tests start from whatever the app's startup already did with its push
 * SDK. The permission test reads the results from ShadowLog, and the click test reads them from
 * the started-activity queue.
 */
package com.pwse.web;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.onesignal.internal.OneSignalImp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import kotlin.coroutines.EmptyCoroutineContext;
import app.push.DefaultSdkFactory;
import app.push.NotificationPermissionCallback;
import app.push.PushSdk;
import notification.NotificationClickEvent;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * The Robolectric application from the manifest, cast to MyApplication so the test can reach
     * the push SDK that the app set up at startup.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    /**
     * Wraps the app's handler in a continuation with an empty context, which is the form the SDK's
     * requestPermission takes.
     */
    private static NotificationPermissionCallback permissionCallback() {
        return new NotificationPermissionCallback(EmptyCoroutineContext.INSTANCE, new app.web.NotificationPermissionCallback());
    }

    /**
     * Counts only log entries whose level and text both match exactly, so a message at another
     * level is not counted.
     */
    private static long count(int type, String message) {
        return ShadowLog.getLogs().stream().filter(log -> log.type == type && log.msg.equals(message)).count();
    }

    @Test
    public void permissionOutcomesAreLogged() {
        // No request has been made yet, so this rejection must come from startup, when the
        // permission was not yet granted.
        assertEquals(1, count(Log.WARN, "OneSignal: Notification permission rejected by user."));
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        app.pushSdk.getNotifications().requestPermission(true, permissionCallback());
        assertEquals(1, count(Log.INFO, "OneSignal: Notification permission accepted by user."));
        ((PushSdk) DefaultSdkFactory.INSTANCE.invoke()).getNotifications().requestPermission(true, permissionCallback());
        assertEquals(2, count(Log.ERROR, "OneSignal: Notification permission request failed."));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.throwable instanceof IllegalStateException));
    }

    @Test
    public void notificationClickOpensTheAppOrTheUrl() {
        OneSignalImp sdk = (OneSignalImp) app.pushSdk;
        sdk.openNotification(new NotificationClickEvent("1", null));
        // getNextStartedActivity removes the intent from the queue, so each check sees only the
        // intent from the click just before it.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, intent.getFlags());
        // A link on the app's own site reopens MainActivity with the URL as an extra rather than
        // leaving the app.
        sdk.openNotification(new NotificationClickEvent("2", "https://webapp.example/news"));
        intent = shadowOf(app).getNextStartedActivity();
        assertEquals("https://webapp.example/news", intent.getStringExtra(MainActivity.EXTRA_URL));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags());
        // A link to another host goes out as a plain view intent, so the system picks the handler.
        sdk.openNotification(new NotificationClickEvent("3", "https://other.example/page"));
        intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://other.example/page"), intent.getData());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
    }
}
