// Stand-in for the push service's SDK: keeps the app id, the user and the click listeners on this device.
package com.onesignal.internal;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import app.debug.DebugManager;
import app.notifications.NotificationsManager;
import app.push.PushSdk;
import kotlin.ResultKt;
import notification.NotificationClickEvent;
import notification.NotificationClickListener;

public class OneSignalImp implements PushSdk, DebugManager, NotificationsManager {
    private Context context;
    private String appId;
    public String userId;
    private final List<NotificationClickListener> clickListeners = new ArrayList<>();

    @Override
    public boolean initWithContext(Context context, String appId) {
        this.context = context;
        this.appId = appId;
        return context != null && appId != null;
    }

    @Override
    public void login(String appId, String userId) {
        if (context == null || !appId.equals(this.appId)) {
            throw new IllegalStateException("Not initialized with this app id");
        }
        this.userId = userId;
    }

    @Override
    public DebugManager getDebug() {
        return this;
    }

    @Override
    public NotificationsManager getNotifications() {
        return this;
    }

    @Override
    public void requestPermission(boolean fallbackToSettings, Continuation continuation) {
        // Only reports whether the permission is already granted and never shows a prompt, unlike
        // the push SDK, which asks the user when it is missing.
        continuation.resumeWith(context == null
                ? ResultKt.createFailure(new IllegalStateException("Not initialized"))
                : (Object) (context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED));
    }

    @Override
    public void addClickListener(NotificationClickListener listener) {
        clickListeners.add(listener);
    }

    // The user opened one of the service's notifications.
    public void openNotification(NotificationClickEvent event) {
        for (NotificationClickListener listener : clickListeners) {
            listener.onClick(event);
        }
    }
}
