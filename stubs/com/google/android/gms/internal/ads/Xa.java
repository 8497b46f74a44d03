// Stand-in for the ads SDK's remote mediation listener: c() closed, p() opened.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface Xa {
    void c() throws RemoteException;

    void p() throws RemoteException;
}
