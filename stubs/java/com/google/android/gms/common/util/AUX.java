// Stand-in for a class of Google's play-services base that the bundled code calls; no service is rebuilt.
package com.google.android.gms.common.util;

import android.content.Context;

public final class AUX {
    public static boolean package__3(Context context, String packageName) {
        return false;
    }
}
