// Stand-in for a class of Google Play services' common library that the bundled Google code calls.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

public abstract class com6<T extends IInterface> {
    public com6(Context context, Looper looper, int id, LPT4 callbacks, com6_2 listener, Object settings) {
    }

    public interface LPT4 {
    }

    public interface com6_2 {
        void package__5(int_.int_.package_.package_.double_.ConnectionResult result);
    }
}
