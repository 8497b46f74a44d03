/*
 * Fills a single static slot shared across the app. Each load result overwrites interstitialAd, so
 * only the most recently loaded ad is kept and a failure leaves the slot null.
 */
package callback;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

import interstitial.InterstitialAdHolder;

/**
 * Keeps the loaded interstitial in interstitialAd for the wallpaper screen; a failed load clears it.
 */
public final class InterstitialLoadCallback extends AdLoadCallback {
    public static InterstitialAdHolder interstitialAd;

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        interstitialAd = null;
    }

    @Override
    public void onAdLoaded(Object ad) {
        interstitialAd = (InterstitialAdHolder) ad;
    }
}
