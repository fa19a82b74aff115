// Stand-in for a class of Google's ads SDK that the bundled ads code calls; no ad service is rebuilt.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class lpT3 {
    public void package__2(lPt3 ad) throws RemoteException {
    }

    public void package__2(CoM1 ad) throws RemoteException {
    }
}
