// Stand-in for a class of Google's ads SDK that the bundled ads code calls; no ad service is rebuilt.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.qr0;

public class zzbl {
    public qr0 int__2;

    public void pause() {
    }

    public void resume() {
    }

    public void zzg(qr0 request) {
    }

    public static void access$100(zzbl refresher, boolean scheduled) {
    }
}
