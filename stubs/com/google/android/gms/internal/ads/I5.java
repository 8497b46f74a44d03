// Stand-in for the Play services binder proxy base: wraps a remote binder under its interface descriptor.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public class I5 implements IInterface {
    public final IBinder remote;

    public I5(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
