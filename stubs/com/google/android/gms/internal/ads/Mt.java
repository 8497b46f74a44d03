// Stand-in for the ads SDK's mediation listener that forwards adapter events to the remote side in o.
package com.google.android.gms.internal.ads;

public final class Mt implements B1.j_2 {
    public Xa o;
}
