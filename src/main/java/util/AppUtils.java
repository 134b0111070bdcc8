/*
 * Small helpers. One opens a URL with an ACTION_VIEW intent in a new task, which lets a
 * non-activity context start it. The other builds a Task already completed with the given result.
 */
package util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import tasks.Task;
import tasks.TaskCompletionSource;

public final class AppUtils {
    public static void openInCustomTab(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static Task completedTask(Object result) {
        TaskCompletionSource source = new TaskCompletionSource();
        source.setResult(result);
        return source.task;
    }
}
