// Stand-in for a class of Google Play services' common library that the bundled Google code calls.
package com.google.android.gms.common.util;

/**
 * getInstance returns null in this stub, unlike the library, which returns a shared DefaultClock
 * instance.
 */
public class DefaultClock {
    public static Clock getInstance() {
        return null;
    }
}
