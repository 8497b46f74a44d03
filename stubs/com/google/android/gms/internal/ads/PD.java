// Stand-in for the byte rope's node type: a leaf (ND) or a branch (IE).
package com.google.android.gms.internal.ads;

public abstract class PD {
}
