// Stand-in for a class of Google Play services' common library that the bundled Google code calls.
package com.google.android.gms.common.util;

public class Clock {
    public long package__2() {
        return 0;
    }

    public long double__2() {
        return 0;
    }
}
