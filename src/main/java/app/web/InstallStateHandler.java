/*
 * Reacts to install-state updates from the Play in-app update listener by switching on the status
 * code in field a. When the code logs a finished download, it asks the activity to prompt for
 * install. When it logs a finished install, it detaches the activity's listener. A failure is
 * logged along with field d, and any other status is only logged at debug level.
 */
package app.web;

import android.util.Log;

import appupdate.AppUpdateManager;

import com.google.android.play.core.install.zza;
import com.pwse.web.MainActivity;

public final class InstallStateHandler {
    public final MainActivity activity;

    public InstallStateHandler(MainActivity activity) {
        this.activity = activity;
    }

    public final void handleInstallState(zza state) {
        MainActivity mainActivity = this.activity;
        int status = state.a;
        if (status == 11) {
            Log.i("MainActivity", "Update downloaded. Prompting user to install.");
            mainActivity.promptUpdateInstall();
            return;
        }
        // The listener is detached only here, so later status updates after a successful install
        // are no longer delivered; a null manager skips that step.
        if (status == 4) {
            Log.i("MainActivity", "Update installed successfully.");
            AppUpdateManager updateManager = mainActivity.appUpdateManager;
            if (updateManager != null) {
                updateManager.unregisterListener(mainActivity.installStateListener);
            }
            return;
        }
        // The error detail comes from field d and is only logged, with no retry or user prompt.
        if (status == 5) {
            Log.e("MainActivity", "Update installation failed. Error code: " + state.d);
            return;
        }
        Log.d("MainActivity", "Update install state: " + status);
    }
}
