// Stand-in for a class of Google's app-measurement SDK that the bundled measurement code calls; no service is rebuilt.
package com.google.android.gms.measurement.double_;

import android.os.RemoteException;

final class cOm7 {
    cOm7(Logger logger, int level, boolean skipPrint, boolean skipQueue) {
    }

    void package__2(String message) {
    }

    void package__3(String message, Object arg) {
    }

    void package__4(String message, Object arg1, Object arg2) {
    }

    void package__5(String message, Object arg1, String arg2, String arg3) throws RemoteException {
    }

    void package__5(String message, Object arg1, Object arg2, Object arg3) {
    }
}
