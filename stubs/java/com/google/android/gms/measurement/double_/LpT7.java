// Stand-in for a class of Google's app-measurement SDK that the bundled measurement code calls; no service is rebuilt.
package com.google.android.gms.measurement.double_;

import android.content.Context;
import android.os.Bundle;

final class LpT7 extends lPT6 {
    LpT7(COM8 host) {
        super(host);
    }

    void transient_() {
    }

    void float_() {
    }

    boolean int__5(String packageName) {
        return false;
    }

    boolean class__3(String permission) {
        return false;
    }

    static boolean package__8(Context context, boolean deviceProtected) {
        return false;
    }

    boolean int__6(String appId, String adMobAppId) {
        return false;
    }

    static boolean package__12(String appId, String storedAppId, String adMobAppId, String storedAdMobAppId) {
        return false;
    }

    static boolean super__3(String first, String second) {
        return false;
    }

    void package__24(Bundle bundle, long timeout) {
    }

    byte[] double__5(byte[] data) {
        return null;
    }
}
