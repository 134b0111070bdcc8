// Stand-in for the store's update info.
package appupdate;

import android.app.PendingIntent;

public class AppUpdateInfo {
    public int updateAvailability = 1;
    public int installStatus;
    public PendingIntent pendingIntent;
}
