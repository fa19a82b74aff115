// Stand-in for a class of Google's ads SDK that the bundled ads code calls; no ad service is rebuilt.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public class qr0 {
    public Location synchronized_;
    public Bundle private_;

    public static class Location {
        public String double__2;
    }
}
