/*
 * JavaScript bridge that lets the page turn WebView zoom support off or on by posting
 * MainActivityUiTask id 2 or 3 to the UI thread. It holds the activity through a WeakReference.
 */
package app.web;

import android.webkit.JavascriptInterface;

import com.pwse.web.MainActivity;

import java.lang.ref.WeakReference;

public final class PinchZoomBridge {
    public final WeakReference<MainActivity> activityRef;

    public PinchZoomBridge(MainActivity mainActivity) {
        this.activityRef = new WeakReference<>(mainActivity);
    }

    @JavascriptInterface
    public void disablePinchZoom() {
        MainActivity mainActivity = this.activityRef.get();
        // The UI task reads webView without checking it, so a collected activity or missing
        // WebView must stop the call here.
        if (mainActivity == null || mainActivity.webView == null) {
            return;
        }
        mainActivity.runOnUiThread(new MainActivityUiTask(mainActivity, 2));
    }

    @JavascriptInterface
    public void enablePinchZoom() {
        MainActivity mainActivity = this.activityRef.get();
        // The same guard applies here as for disabling, and id 3 reaches the UI task's default
        // branch, which enables zoom.
        if (mainActivity == null || mainActivity.webView == null) {
            return;
        }
        mainActivity.runOnUiThread(new MainActivityUiTask(mainActivity, 3));
    }
}
