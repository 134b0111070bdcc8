package app.notifications;

import app.coroutines.Resumable;
import notification.NotificationClickListener;

public interface NotificationsManager {
    void requestPermission(boolean fallbackToSettings, Resumable continuation);

    void addClickListener(NotificationClickListener listener);
}
