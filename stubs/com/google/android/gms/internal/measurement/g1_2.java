// Stand-in for the Play services API descriptor: a named client factory with its key (only the name is kept).
package com.google.android.gms.internal.measurement;

public final class g1_2 {
    public final String name;

    public g1_2(String name, Object factory, Object key, int kind) {
        this.name = name;
    }
}
