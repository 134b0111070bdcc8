// Stand-in for the store's in-app review service: offers this app's store page, a no-op where no store is installed.
package support;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import review.ReviewInfoData;
import tasks.Task;
import tasks.TaskCompletionSource;

public class ReviewManager {
    public final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;

    public ReviewManager(Context context) {
        this.context = context;
    }

    public Task requestReviewFlow() {
        // Builds the info from a store-page intent, unlike the store's service, which gets review
        // info from the store.
        Intent storePage = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        boolean noOp = context.getPackageManager().resolveActivity(storePage, 0) == null;
        TaskCompletionSource source = new TaskCompletionSource();
        source.setResult(new ReviewInfoData(noOp, PendingIntent.getActivity(context, 0, storePage, PendingIntent.FLAG_IMMUTABLE)));
        return source.task;
    }
}
