// Stand-in for the consent form's load-success listener: shows the form it is handed.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import consent.ErrorListener;

public final class uv {
    private final Activity activity;
    private final ErrorListener listener;

    public uv(Activity activity, int kind, ErrorListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void a(g2.j_2 form) {
        form.show(activity, listener);
    }
}
