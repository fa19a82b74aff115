// Stand-in for a class of Google's ads SDK that the bundled ads code calls; no ad service is rebuilt.
package com.google.android.gms.internal.ads;

public class ik {
    public static void class_(String message) {
    }

    public static void class__2(String message, Throwable error) {
    }

    public static void int__2(String message) {
    }

    public static void int__3(String message, Throwable error) {
    }
}
