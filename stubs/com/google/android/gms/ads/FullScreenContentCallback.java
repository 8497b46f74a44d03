// Stand-in for the ads SDK's full-screen content callback.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    /**
     * Lacks the failed-to-show and impression callbacks of the SDK class.
     */
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdClicked() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
