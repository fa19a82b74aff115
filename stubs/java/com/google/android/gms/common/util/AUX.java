// Stand-in for a class of Google Play services' common library that the bundled Google code calls.
package com.google.android.gms.common.util;

import android.content.Context;

public final class AUX {
    public static boolean package__3(Context context, String packageName) {
        return false;
    }
}
