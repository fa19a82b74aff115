// Stand-in for a class of Google's ads SDK that the bundled ads code calls; no ad service is rebuilt.
package com.google.android.gms.ads.internal;

public class zzaq {
    public zzaq(boolean a, boolean b, boolean c, float d, int e, boolean f, boolean g, boolean h) {
    }
}
