/*
 * Consumer for a failed notification-permission request that casts the error and logs a fixed
 * message without any of the error's details.
 */
package app.web;

import android.util.Log;

import java.util.function.Consumer;

public final class NotificationPermissionCallback implements Consumer {
    @Override
    public final void accept(Object error) {
        permission.PermissionRequestError requestError = (permission.PermissionRequestError) error;
        requestError.getClass();
        Log.e("MyApplication", "OneSignal: Notification permission request failed.", null);
    }
}
