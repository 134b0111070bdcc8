// Stand-in for the push service's notification click listener.
package notification;

public interface NotificationClickListener {
    void onClick(NotificationClickEvent event);
}
