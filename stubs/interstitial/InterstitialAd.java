// Stand-in for the ad network SDK's interstitial ad: any unit but an empty one loads, and showing displays nothing.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import adcore.LoadAdError;
import ads.AdLoadCallback;

public class InterstitialAd {
    public static void load(Context context, String adUnitId, AdLoadCallback callback) {
        new Handler(context.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError("Ads disabled by config"));
            } else {
                callback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    public void show(Activity activity, Runnable onDismissed) {
        activity.runOnUiThread(onDismissed);
    }
}
