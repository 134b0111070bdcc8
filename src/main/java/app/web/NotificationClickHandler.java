/*
 * Handles a push-notification click by choosing where to open its launch URL. With no URL, it
 * brings the existing MainActivity to the front. If the URL's domain equals the WebView base
 * domain, ignoring case, the URL goes to MainActivity as the com.pwse.web.URL_TO_LOAD extra.
 * Otherwise it opens in a Custom Tab through AppUtils.
 */
package app.web;

import android.content.Intent;
import android.util.Log;

import com.pwse.web.MainActivity;
import com.pwse.web.MyApplication;

import helpers.UrlUtils;
import util.AppUtils;

public final class NotificationClickHandler implements notification.NotificationClickListener {
    public final MyApplication application;

    public NotificationClickHandler(MyApplication myApplication) {
        this.application = myApplication;
    }

    @Override
    public final void onClick(notification.NotificationClickEvent event) {
        Log.i("MyApplication", "OneSignal: Notification clicked. ID: " + event.getNotification().getNotificationId());
        String launchURL = event.getNotification().getLaunchURL();
        MyApplication myApplication = this.application;
        // A null or empty URL ends here, and REORDER_TO_FRONT raises an existing MainActivity
        // instead of stacking a new one.
        if (launchURL == null || launchURL.isEmpty()) {
            Log.d("MyApplication", "OneSignal: No launch URL found. Opening app to MainActivity.");
            Intent intent = new Intent(myApplication, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            myApplication.startActivity(intent);
            return;
        }
        Log.d("MyApplication", "OneSignal: Launch URL from notification: ".concat(launchURL));
        if (launchURL.isEmpty()) {
            Log.w("NotificationUrlHandler", "Notification URL is null or empty. Cannot handle.");
            return;
        }
        Log.d("NotificationUrlHandler", "Handling notification URL: ".concat(launchURL));
        String notificationDomain = UrlUtils.extractDomain(launchURL);
        String baseDomain = UrlUtils.extractDomain("https://webapp.example/");
        Log.d("NotificationUrlHandler", "Notification Domain: " + notificationDomain + ", WebView Base Domain: " + baseDomain);
        if (baseDomain != null && notificationDomain != null && baseDomain.equalsIgnoreCase(notificationDomain)) {
            Log.i("NotificationUrlHandler", "URL domain ('" + notificationDomain + "') matches WebView domain ('" + baseDomain + "'). Opening in MainActivity.");
            Intent intent2 = new Intent(myApplication, MainActivity.class);
            intent2.putExtra("com.pwse.web.URL_TO_LOAD", launchURL);
            // With SINGLE_TOP and CLEAR_TOP, an existing MainActivity has the activities above it
            // cleared and gets the intent instead of a second copy being created, and NEW_TASK is
            // needed because the start comes from an Application context.
            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            myApplication.startActivity(intent2);
            return;
        }
        Log.i("NotificationUrlHandler", "URL domain ('" + notificationDomain + "') does NOT match WebView domain ('" + baseDomain + "') or one is null. Opening externally via ChromeCustomTabsHelper.");
        // This path is also taken when either extracted domain is null, so URLs that cannot be
        // parsed always open outside the WebView.
        AppUtils.openInCustomTab(myApplication, launchURL);
    }
}
