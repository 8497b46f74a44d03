package callback;

import com.google.android.gms.internal.measurement.h1;

import interstitial.InterstitialAdHolder;

/**
 * Keeps the loaded interstitial in h1.b for the wallpaper screen; a failed load clears it.
 */
public final class InterstitialLoadCallback extends A1.b_2 {

    @Override
    public void b(o1.j_2 error) {
        h1.b = null;
    }

    @Override
    public void d(Object ad) {
        h1.b = (InterstitialAdHolder) ad;
    }
}
