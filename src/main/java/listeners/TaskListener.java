/*
 * Failure listener that logs every failure as a failed in-app review flow, whatever its id.
 */
package listeners;

import android.util.Log;

public final class TaskListener implements tasks.FailureListener {
    public final int id;

    public TaskListener(int id) {
        this.id = id;
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("MainActivity", "In-App Review flow failed.", e);
    }
}
