package app.push;

import android.content.Context;

import app.debug.DebugManager;
import app.notifications.NotificationsManager;

/**
 * Push SDK entry point: debug settings, notifications, initialization and login.
 */
public interface PushSdk {

  DebugManager getDebug();

  NotificationsManager getNotifications();

  /**
   * Declared to throw any Exception, so callers must catch or propagate it.
   */
  void login(String appId, String userId) throws Exception;

  boolean initWithContext(final Context context, final String appId);

}
