/*
 * JavaScript bridge whose retryLoadMainUrl posts MainActivityUiTask id 1 to the UI thread, holding
 * the activity weakly so the WebView cannot keep it alive.
 */
package app.web;

import android.webkit.JavascriptInterface;

import com.pwse.web.MainActivity;

import java.lang.ref.WeakReference;

public final class JsRetryBridge {
    public final WeakReference<MainActivity> activityRef;

    public JsRetryBridge(MainActivity mainActivity) {
        this.activityRef = new WeakReference<>(mainActivity);
    }

    @JavascriptInterface
    public void retryLoadMainUrl() {
        // JavascriptInterface methods run on a WebView background thread, so the reload must be
        // handed to the UI thread, and a collected activity makes the call a no-op.
        MainActivity mainActivity = this.activityRef.get();
        if (mainActivity != null) {
            mainActivity.runOnUiThread(new MainActivityUiTask(mainActivity, 1));
        }
    }
}
