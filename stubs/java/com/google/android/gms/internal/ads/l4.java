// Stand-in for a class of Google's ads SDK that the bundled ads code calls; no ad service is rebuilt.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class l4 {
    public boolean k() {
        return false;
    }

    public void handleClick(Object view) throws RemoteException {
    }
}
