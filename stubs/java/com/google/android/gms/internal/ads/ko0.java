// Stand-in for a class of Google's ads SDK that the bundled ads code calls; no ad service is rebuilt.
package com.google.android.gms.internal.ads;

public class ko0 {
    public final Object double__2 = new Object();
    public Object super_;
    public Object int__2;

    public static void access$300(ko0 owner, Object result) {
    }
}
