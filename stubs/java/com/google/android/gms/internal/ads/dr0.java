// Stand-in for a class of Google's ads SDK that the bundled ads code calls; no ad service is rebuilt.
package com.google.android.gms.internal.ads;

public class dr0 {
    public Object class_;
    public Part do_;

    public static class Part {
        public Field void_;
    }

    public static class Field {
        public Object int__2;
    }
}
