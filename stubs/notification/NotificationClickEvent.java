// Stand-in for the push service's click event: the notification that was opened.
package notification;

/**
 * Holds one Notification, built at construction from the given id and launch URL.
 */
public class NotificationClickEvent {
    private final Notification notification;

    public NotificationClickEvent(String notificationId, String launchURL) {
        this.notification = new Notification(notificationId, launchURL);
    }

    public Notification getNotification() {
        return notification;
    }

    public static final class Notification {
        private final String notificationId;
        private final String launchURL;

        Notification(String notificationId, String launchURL) {
            this.notificationId = notificationId;
            this.launchURL = launchURL;
        }

        public String getNotificationId() {
            return notificationId;
        }

        public String getLaunchURL() {
            return launchURL;
        }
    }
}
