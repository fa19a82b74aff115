// Stand-in for a class of Google's app-measurement SDK that the bundled measurement code calls; no service is rebuilt.
package com.google.android.gms.measurement.double_;

import android.os.RemoteException;

final class LogWriter {
    LogWriter(Logger logger, int level, boolean skipPrint, boolean skipQueue) {
    }

    void log(String message) {
    }

    void log(String message, Object arg) {
    }

    void log(String message, Object arg1, Object arg2) {
    }

    void log(String message, Object arg1, String arg2, String arg3) throws RemoteException {
    }

    void log(String message, Object arg1, Object arg2, Object arg3) {
    }
}
