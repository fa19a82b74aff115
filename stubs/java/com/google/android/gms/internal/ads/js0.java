// Stand-in for a class of Google's ads SDK that the bundled ads code calls; no ad service is rebuilt.
package com.google.android.gms.internal.ads;

public class js0 {
    public static js0 super_() {
        return null;
    }

    public static void package__2() {
    }

    public <T> T package__2(cOn<T> flag) {
        return null;
    }
}
