/*
 * Notification API of the push SDK. It requests permission, optionally falling back to settings,
 * with the result given to a continuation, and it registers click listeners.
 */
package app.notifications;

import kotlin.coroutines.Continuation;
import notification.NotificationClickListener;

public interface NotificationsManager {
    void requestPermission(boolean fallbackToSettings, Continuation continuation);

    void addClickListener(NotificationClickListener listener);
}
