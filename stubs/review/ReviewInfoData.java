// Stand-in for the store's review info: the confirmation to show, or a no-op.
package review;

import android.app.PendingIntent;

public class ReviewInfoData extends ReviewInfo {
    public final boolean isNoOp;
    public final PendingIntent pendingIntent;

    public ReviewInfoData(boolean isNoOp, PendingIntent pendingIntent) {
        this.isNoOp = isNoOp;
        this.pendingIntent = pendingIntent;
    }
}
