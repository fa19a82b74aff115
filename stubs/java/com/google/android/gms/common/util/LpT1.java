// Stand-in for a class of Google's play-services base that the bundled code calls; no service is rebuilt.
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
