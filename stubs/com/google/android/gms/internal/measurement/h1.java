// Stand-in for the static slot that holds the loaded interstitial ad.
package com.google.android.gms.internal.measurement;

import interstitial.InterstitialAdHolder;

public final class h1 {
    public static InterstitialAdHolder b;
}
