/*
 * Application entry that sets up the push SDK with the fixed app id on each process start. It then
 * requests notification permission, falling back to settings, and registers a click handler. The
 * permission result arrives through a continuation wrapper that uses the empty coroutine context.
 */
package com.pwse.web;

import android.app.Application;

import kotlin.coroutines.EmptyCoroutineContext;
import app.push.DefaultSdkFactory;
import app.push.PushSdk;
import app.web.NotificationClickHandler;

public class MyApplication extends Application {
    static final String APP_ID = "webapp-push-app";
    public PushSdk pushSdk;

    @Override
    public void onCreate() {
        super.onCreate();
        pushSdk = (PushSdk) DefaultSdkFactory.INSTANCE.invoke();
        pushSdk.initWithContext(this, APP_ID);
        pushSdk.getNotifications().requestPermission(true, new app.push.NotificationPermissionCallback(
                EmptyCoroutineContext.INSTANCE, new app.web.NotificationPermissionCallback()));
        pushSdk.getNotifications().addClickListener(new NotificationClickHandler(this));
    }
}
