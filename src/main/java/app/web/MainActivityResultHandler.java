/*
 * Routes several Play Core and activity-result callbacks for MainActivity through one class, with
 * the id choosing the branch. onActivityResult delivers a picked file to the WebView's pending
 * upload callback. onComplete with id 1 takes a ReviewInfo task and launches the review dialog,
 * then chains a new handler with id 5 whose completion lands in the default branch and records the
 * prompt time. onSuccess with id 0 prompts for install of a downloaded update, while any other id
 * starts or resumes a flexible update flow with a handler of id 4.
 */
package app.web;

import appupdate.AppUpdateInfo;
import appupdate.AppUpdateManager;
import appupdate.AppUpdateOptions;

import support.ReviewManager;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.pwse.web.MainActivity;

import prefs.AppPreferences;
import review.ReviewInfo;
import review.ReviewInfoData;
import review.ReviewResultReceiver;
import tasks.Task;
import tasks.TaskCompletionSource;
import tasks.TaskExecutors;
import util.AppUtils;

// The id selects which of the activity's callbacks this instance serves.
public final class MainActivityResultHandler implements tasks.SuccessListener, tasks.CompleteListener, activityresult.ResultCallback {
    public final int id;
    public final MainActivity activity;

    public MainActivityResultHandler(MainActivity mainActivity, int id) {
        this.id = id;
        this.activity = mainActivity;
    }

    @Override
    public void onActivityResult(Object result) {
        activityresult.ActivityResult activityResult = (activityresult.ActivityResult) result;
        MainActivity mainActivity = this.activity;
        // Without a pending upload callback there is nobody to deliver to, so the result is
        // dropped.
        if (mainActivity.fileUploadCallback == null) {
            return;
        }
        Uri[] uris;
        Intent intent = activityResult.data;
        // A cancelled picker, a missing intent or an intent without a data string all send null,
        // so the web page sees no selection instead of waiting.
        if (activityResult.resultCode != Activity.RESULT_OK || intent == null || intent.getDataString() == null) {
            uris = null;
        } else {
            uris = new Uri[]{Uri.parse(intent.getDataString())};
        }
        mainActivity.fileUploadCallback.onReceiveValue(uris);
        // Clearing the callback after one delivery keeps a later result from being passed to the
        // same page request twice.
        mainActivity.fileUploadCallback = null;
    }

    @Override
    public void onComplete(Task task) {
        // Only id 1 handles the ReviewInfo request; every other id, including the chained id 5,
        // treats completion as the end of the review flow.
        switch (this.id) {
            case 1:
                MainActivity mainActivity = this.activity;
                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
                    Log.i("MainActivity", "ReviewInfo received. Launching review flow.");
                    ReviewManager reviewManager = mainActivity.reviewManager;
                    reviewManager.getClass();
                    ReviewInfoData reviewInfoData = (ReviewInfoData) reviewInfo;
                    Task flowTask;
                    // A no-op ReviewInfo gets an already-finished task, so the same completion
                    // listener still runs and stamps the timestamp without showing any UI.
                    if (reviewInfoData.isNoOp) {
                        flowTask = AppUtils.completedTask(null);
                    } else {
                        Intent intent = new Intent(mainActivity, PlayCoreDialogWrapperActivity.class);
                        // The wrapper activity launches the confirmation PendingIntent, copies the
                        // current system UI visibility so the dialog matches the window, and
                        // reports back through the receiver, which completes completionSource's
                        // task.
                        intent.putExtra("confirmation_intent", reviewInfoData.pendingIntent);
                        intent.putExtra("window_flags", mainActivity.getWindow().getDecorView().getWindowSystemUiVisibility());
                        TaskCompletionSource completionSource = new TaskCompletionSource();
                        Handler handler = reviewManager.handler;
                        intent.putExtra("result_receiver", new ReviewResultReceiver(handler, completionSource));
                        mainActivity.startActivity(intent);
                        flowTask = completionSource.task;
                    }
                    // The id 5 handler falls into the default branch below, so the timestamp is
                    // saved whether or not the user actually reviewed.
                    flowTask.addOnCompleteListener(new MainActivityResultHandler(mainActivity, 5));
                    flowTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, new listeners.TaskListener(19));
                    break;
                } else {
                    // A failed ReviewInfo request writes no timestamp, so the prompt time stays at
                    // its previous value.
                    Log.w("MainActivity", "Failed to request ReviewInfo.", task.getException());
                    break;
                }
            default:
                MainActivity mainActivity2 = this.activity;
                Log.i("MainActivity", "In-App Review flow finished (user may or may not have reviewed).");
                AppPreferences appPreferences = mainActivity2.appPreferences;
                long currentTimeMillis = System.currentTimeMillis();
                SharedPreferences sharedPreferences = appPreferences.preferences;
                // With null preferences the timestamp is silently skipped rather than throwing.
                if (sharedPreferences != null) {
                    sharedPreferences.edit().putLong("last_review_prompt_timestamp", currentTimeMillis).apply();
                }
                break;
        }
    }

    @Override
    public void onSuccess(Object result) {
        AppUpdateInfo updateInfo = (AppUpdateInfo) result;
        switch (this.id) {
            case 0:
                MainActivity mainActivity = this.activity;
                // Install status 11 is the same code that InstallStateHandler logs as a downloaded
                // update, so a download that finished earlier is offered for install here.
                if (updateInfo.installStatus == 11) {
                    mainActivity.promptUpdateInstall();
                    break;
                }
                break;
            default:
                final MainActivity mainActivity2 = this.activity;
                // The id 4 handler is passed as the result target of the update flow.
                final MainActivityResultHandler mainActivityResultHandler = new MainActivityResultHandler(mainActivity2, 4);
                // Availability 2 starts a new flow only when the info carries a PendingIntent;
                // otherwise control falls to the check for 3, which then fails and logs that no
                // update is available.
                if (updateInfo.updateAvailability == 2) {
                    AppUpdateOptions.defaultOptions();
                    PendingIntent pendingIntent = updateInfo.pendingIntent;
                    if (pendingIntent != null) {
                        Log.i("MainActivity", "FLEXIBLE update available. Starting update flow.");
                        try {
                            mainActivity2.appUpdateManager.getClass();
                            AppUpdateManager.startUpdateFlow(updateInfo, mainActivityResultHandler);
                            break;
                        } catch (Exception e) {
                            Log.e("MainActivity", "Error starting FLEXIBLE update flow.", e);
                            break;
                        }
                    }
                }
                // Availability 3 resumes a flow already in progress with the same handler, and any
                // exception from starting it is logged instead of propagated.
                if (updateInfo.updateAvailability == 3) {
                    Log.i("MainActivity", "Developer triggered update (FLEXIBLE) in progress. Resuming flow.");
                    try {
                        mainActivity2.appUpdateManager.getClass();
                        AppUpdateManager.startUpdateFlow(updateInfo, mainActivityResultHandler);
                        break;
                    } catch (Exception e) {
                        Log.e("MainActivity", "Error resuming FLEXIBLE update flow.", e);
                        break;
                    }
                } else {
                    Log.i("MainActivity", "No update available or FLEXIBLE update type not allowed.");
                    break;
                }
        }
    }
}
