// Stand-in for a class of Google Play services' common library that the bundled Google code calls.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;
import com.google.android.gms.common.internal.coM3;

public final class LPT4 {
    public interface Com2 {
    }

    public interface AUX {
        interface cOn {
        }
    }

    public abstract static class LPT4_2 {
        public abstract Com2 package__2(Context context, Looper looper, coM3 settings, Object options, com.google.android.gms.common.api.Com2 callbacks, lpT7 listener);
    }
}
