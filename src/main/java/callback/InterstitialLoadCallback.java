package callback;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.measurement.h1;

import interstitial.InterstitialAdHolder;

/**
 * Keeps the loaded interstitial in h1.b for the wallpaper screen; a failed load clears it.
 */
public final class InterstitialLoadCallback extends AdLoadCallback {

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        h1.b = null;
    }

    @Override
    public void onAdLoaded(Object ad) {
        h1.b = (InterstitialAdHolder) ad;
    }
}
