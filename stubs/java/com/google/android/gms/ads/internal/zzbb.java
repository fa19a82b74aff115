// Stand-in for a class of Google's ads SDK that the bundled ads code calls; no ad service is rebuilt.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.LPt1;
import com.google.android.gms.internal.ads.com1;

public class zzbb extends zza {
    public boolean super_;

    public static LPt1 package__11(com1 ad) {
        return null;
    }

    public void package__4(int errorCode, boolean more) {
    }
}
