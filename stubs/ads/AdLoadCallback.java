// Stand-in for the ad network SDK's load callback.
package ads;

import adcore.LoadAdError;

public abstract class AdLoadCallback {
    public abstract void onAdFailedToLoad(LoadAdError error);

    public abstract void onAdLoaded(Object ad);
}
