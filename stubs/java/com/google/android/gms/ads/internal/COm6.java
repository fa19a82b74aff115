// Stand-in for a class of Google's ads SDK that the bundled ads code calls; no ad service is rebuilt.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.hg;
import com.google.android.gms.internal.ads.rf;

public class COm6 {
    public rf int__2;
    public hg double__2;
    public zzh super_;
}
