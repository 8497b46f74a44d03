// Stand-in for the ads SDK's full-screen ad base shared by the rewarded (ed) and rewarded interstitial (jd) ads.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import o1.m_2;
import o1.r_2;

public abstract class FullScreenAd {
    /** Holds the full-screen content callback. */
    public static final class Callbacks {
        public r_2 n;
    }

    public final Callbacks c = new Callbacks();

    /** Shows the ad at once: shown, reward earned, dismissed. */
    public void b(Activity activity, m_2 reward) {
        if (c.n != null) {
            c.n.e();
        }
        reward.b();
        if (c.n != null) {
            c.n.a();
        }
    }
}
