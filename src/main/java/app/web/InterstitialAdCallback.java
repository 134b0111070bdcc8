/*
 * Ad-load callback that writes the load result into the shared MainActivity fields interstitialAd
 * and isAdLoading. Both outcomes clear isAdLoading, so the flag never stays set after a request
 * finishes; only a success stores an ad.
 */
package app.web;

import android.util.Log;

import com.pwse.web.MainActivity;

import adcore.LoadAdError;

public final class InterstitialAdCallback extends ads.AdLoadCallback {
    public final MainActivity activity;

    public InterstitialAdCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        MainActivity mainActivity = this.activity;
        // Dropping any previous ad on failure means the activity never holds a stale ad after a
        // failed reload.
        mainActivity.interstitialAd = null;
        mainActivity.isAdLoading = false;
        String message = loadAdError.message;
        // This exact message marks an intentional opt-out rather than a fault, so it is not logged
        // as an error.
        if ("Ads disabled by config".equals(message)) {
            return;
        }
        Log.e("MainActivity", "Interstitial Ad Failed to Load: " + message);
    }

    @Override
    public final void onAdLoaded(Object ad) {
        interstitial.InterstitialAd interstitialAd = (interstitial.InterstitialAd) ad;
        MainActivity mainActivity = this.activity;
        mainActivity.interstitialAd = interstitialAd;
        mainActivity.isAdLoading = false;
        Log.d("MainActivity", "Interstitial Ad Loaded.");
    }
}
