// Stand-in for the store's in-app update service: holds this device's update info and install listeners.
package appupdate;

import android.app.PendingIntent;
import android.content.Context;

import com.google.android.play.core.install.zza;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import activityresult.ResultCallback;
import tasks.Task;
import tasks.TaskCompletionSource;

public class AppUpdateManager {
    public final AppUpdateInfo info = new AppUpdateInfo();
    private final List<InstallStateListener> listeners = new CopyOnWriteArrayList<>();

    public AppUpdateManager(Context context) {
    }

    public Task getAppUpdateInfo() {
        TaskCompletionSource source = new TaskCompletionSource();
        source.setResult(info);
        return source.task;
    }

    public void registerListener(InstallStateListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(InstallStateListener listener) {
        listeners.remove(listener);
    }

    /**
     * Only sets the status and notifies listeners, unlike the store's service, which installs the
     * downloaded update and restarts the app.
     */
    public void completeUpdate() {
        info.installStatus = 4;
        for (InstallStateListener listener : listeners) {
            listener.onStateUpdate(new zza(4, 0));
        }
    }

    public static void startUpdateFlow(AppUpdateInfo info, ResultCallback callback) throws PendingIntent.CanceledException {
        info.pendingIntent.send();
    }
}
