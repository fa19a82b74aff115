// Stand-in for a class of Google's ads SDK that the bundled ads code calls; no ad service is rebuilt.
package com.google.android.gms.internal.ads;

import android.content.Context;

public abstract class x60 implements u60 {
    public static x60 package__2(String key, Context context, boolean signals) {
        return null;
    }
}
