// Stand-in for a class of Google's ads SDK that the bundled ads code calls; no ad service is rebuilt.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class LpT3 {
    public void package__2(COM8 ad) throws RemoteException {
    }
}
