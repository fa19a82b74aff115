// Stand-in for a class of Google's ads SDK that the bundled ads code calls; no ad service is rebuilt.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.qr0;

public class zza {
    public zzbw public_;
    public zzbl void_;

    public boolean package__7(qr0 request) {
        return false;
    }

    public void zzb(qr0 request) {
    }

    public void protected_(Object ad) {
    }
}
