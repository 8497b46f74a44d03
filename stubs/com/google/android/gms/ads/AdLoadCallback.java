// Stand-in for the ads SDK's full-screen ad load callback.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class AdLoadCallback {
    public abstract void onAdFailedToLoad(LoadAdError error);

    public abstract void onAdLoaded(Object ad);

    /** Posts onAdLoaded(ad) on the main looper for a non-empty ad unit id, else onAdFailedToLoad(error). */
    public final void deliver(String adUnitId, Object ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Only an empty id fails here; SDK loads can also fail for network or no fill.
            if (adUnitId.isEmpty()) {
                onAdFailedToLoad(new LoadAdError(1, "Empty ad unit id."));
            } else {
                onAdLoaded(ad);
            }
        });
    }
}
