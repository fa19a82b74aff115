// Stand-in for a class of Google Play services' common library that the bundled Google code calls.
package com.google.android.gms.common.util;

import android.os.Build;

public final class LpT1 {
    public static boolean void_() {
        return Build.VERSION.SDK_INT >= 19;
    }

    public static boolean synchronized_() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
