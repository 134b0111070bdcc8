/*
 * Runnable posted to the UI thread that performs one of four MainActivity actions chosen by id. Id
 * 0 resets interstitial state after an ad and preloads the next. Id 1 reloads the main URL when a
 * network is up, and ids 2 and 3 turn WebView zoom support off or on. The bridges use ids 1 to 3,
 * and any id above 2 enables zoom.
 */
package app.web;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.util.Log;
import android.widget.Toast;

import com.pwse.web.MainActivity;

// The id selects which UI action this task runs on the activity.
public final class MainActivityUiTask implements Runnable {
    public final int id;
    public final MainActivity activity;

    public MainActivityUiTask(MainActivity mainActivity, int id) {
        this.id = id;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                // Stamping the show time and marking an interstitial as shown happen before
                // loadInterstitialAd, so the activity's ad state is updated before the next
                // request starts.
                MainActivity mainActivity = this.activity;
                mainActivity.interstitialAd = null;
                mainActivity.lastInterstitialTime = System.currentTimeMillis();
                mainActivity.hasShownInterstitial = true;
                mainActivity.loadInterstitialAd();
                break;
            case 1:
                MainActivity mainActivity2 = this.activity;
                // With no WebView there is nothing to reload, so the task does nothing and shows
                // no toast.
                if (mainActivity2.webView != null) {
                    ConnectivityManager connectivityManager = (ConnectivityManager) mainActivity2.getSystemService("connectivity");
                    if (connectivityManager != null) {
                        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                        // Only Wi-Fi, cellular or Ethernet transports count as online; a null
                        // network or capabilities, or any other transport, leads to the offline
                        // toast.
                        if (networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))) {
                            Log.d("MainActivity", "JSInterface: Retry button clicked. Reloading main URL.");
                            mainActivity2.webView.loadUrl("https://webapp.example/");
                            return;
                        }
                    }
                    Log.d("MainActivity", "JSInterface: Retry button clicked. Still offline.");
                    Toast.makeText(mainActivity2, "Still offline. Please check connection.", Toast.LENGTH_SHORT).show();
                    break;
                }
                break;
            case 2:
                // This branch and the default read webView without a null check and rely on
                // PinchZoomBridge checking before it posts ids 2 and 3.
                Log.d("MainActivity", "JSInterface: disablePinchZoom called.");
                this.activity.webView.getSettings().setSupportZoom(false);
                break;
            default:
                Log.d("MainActivity", "JSInterface: enablePinchZoom called.");
                this.activity.webView.getSettings().setSupportZoom(true);
                break;
        }
    }
}
