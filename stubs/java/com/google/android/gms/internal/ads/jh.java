// Stand-in for a class of Google's ads SDK that the bundled ads code calls; no ad service is rebuilt.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;

public class jh {
    public static Handler native_;

    public static void package__18(Runnable task) {
    }

    public static boolean transient_(Context context) {
        return false;
    }
}
