// Stand-in for a class of Google's ads SDK that the bundled ads code calls; no ad service is rebuilt.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.gg;
import com.google.android.gms.internal.ads.qp;

public class zzh {
    public void double__7(qp adView) {
    }

    public void zzb(gg response) {
    }
}
