// Stand-in for a class of Google's ads SDK that the bundled ads code calls; no ad service is rebuilt.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.qp;

public class zzas {
    public static void package__7(qp adView) {
    }
}
