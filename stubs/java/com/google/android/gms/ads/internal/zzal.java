// Stand-in for a class of Google's ads SDK that the bundled ads code calls; no ad service is rebuilt.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.df;

public class zzal extends zza {
    public boolean interface_;
    public float switch_;
    public boolean const_;

    public void onAdClicked() {
    }

    public void zziv() {
    }

    public void i0() {
    }

    public void zziw() {
    }

    public void zzkg() {
    }

    public void zzkf() {
    }

    public void zzb(df reward) {
    }
}
