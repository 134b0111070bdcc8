package app.push;

import android.util.Log;

import app.results.ResultValue;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class NotificationPermissionCallback implements Continuation {
  public final CoroutineContext context;
  public final app.web.NotificationPermissionCallback cb;

  public NotificationPermissionCallback(
      CoroutineContext context,
      app.web.NotificationPermissionCallback cb) {
    this.context = context;
    this.cb = cb;
  }

  @Override
  public CoroutineContext getContext() {
    return context;
  }

  @Override
  public void resumeWith(Object result) {
    // The result is either a Result.Failure or the Boolean outcome. A failure is logged with its
    // exception and handed on to cb, and an outcome is logged as accepted or rejected.
    boolean failed = result instanceof Result.Failure;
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
