package app.push;

import android.util.Log;

import app.coroutines.Resumable;
import app.coroutines.ResumeContext;
import app.results.ResultFailure;
import app.results.ResultValue;

public final class NotificationPermissionCallback implements Resumable {
  public final ResumeContext context;
  public final app.web.NotificationPermissionCallback cb;

  public NotificationPermissionCallback(
      ResumeContext context,
      app.web.NotificationPermissionCallback cb) {
    this.context = context;
    this.cb = cb;
  }

  @Override
  public ResumeContext getContext() {
    return context;
  }

  @Override
  public void resumeWith(Object result) {
    // The result is either a ResultFailure or the Boolean outcome. A failure is logged with its
    // exception and handed on to cb, and an outcome is logged as accepted or rejected.
    boolean failed = result instanceof ResultFailure;
    Boolean accepted = failed ? null : (Boolean) result;
    Throwable error = ResultValue.exceptionOrNull(result);
    if (!failed) {
      if (accepted) {
        Log.i("MyApplication", "OneSignal: Notification permission accepted by user.");
      } else {
        Log.w("MyApplication", "OneSignal: Notification permission rejected by user.");
      }
    } else {
      Log.e("MyApplication", "OneSignal: Notification permission request failed.", error);
      cb.accept(new permission.PermissionRequestError());
    }
  }
}
