// Stand-in for the byte rope's leaf: a run of bytes, j() its size.
package com.google.android.gms.internal.ads;

public final class ND extends PD {
    public final byte[] bytes;

    public ND(byte[] bytes) {
        this.bytes = bytes;
    }

    public int j() {
        return bytes.length;
    }
}
