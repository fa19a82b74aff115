// Stand-in for a class of Google's ads SDK that the bundled ads code calls; no ad service is rebuilt.
package com.google.android.gms.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.Com9;
import com.google.android.gms.internal.ads.LpT3;
import com.google.android.gms.internal.ads.gg;
import com.google.android.gms.internal.ads.lpT3;
import com.google.android.gms.internal.ads.lpt2;
import com.google.android.gms.internal.ads.nk;
import com.google.android.gms.internal.ads.pt0;
import com.google.android.gms.internal.ads.y60;
import androidx.collection.SimpleArrayMap;

public class zzbw {
    public Context zzsp;
    public nk zzbsp;
    public gg zzbsu;
    public boolean protected_;
    public y60 int__2;
    public Com9 final_;
    public SimpleArrayMap<String, lpT3> float_;
    public LpT3 synchronized_;
    public lpt2 do_;
    public pt0 continue_;
}
