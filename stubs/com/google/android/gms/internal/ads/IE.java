// Stand-in for the byte rope's branch: left part q, right part r, tree depth t.
package com.google.android.gms.internal.ads;

public final class IE extends PD {
    public final PD q;
    public final PD r;
    public final int t;

    public IE(PD q, PD r, int t) {
        this.q = q;
        this.r = r;
        this.t = t;
    }
}
