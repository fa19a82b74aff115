// Stand-in for a class of Google's app-measurement SDK that the bundled measurement code calls; no service is rebuilt.
package com.google.android.gms.measurement.service;

final class Logger {
    Entry getErrorLogger() {
        return null;
    }

    Entry getWarningLogger() {
        return null;
    }

    String getAppIdentifier() {
        return null;
    }

    static Object wrapString(String value) {
        return null;
    }

    static final class Entry {
        void log(String message) {
        }

        void log(String message, Object arg) {
        }

        void log(String message, Object arg1, Object arg2, Object arg3) {
        }
    }
}
