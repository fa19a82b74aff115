/*
 * Factory whose build hook always fails with NoSuchMethodError, so any attempt to create a client
 * through it ends in an error and returns no client.
 */
package int_.int_.package_.package_.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Com2;
import com.google.android.gms.common.api.LPT4;
import com.google.android.gms.common.api.lpT7;
import com.google.android.gms.common.internal.coM3;

final class UnsupportedApiFactory extends LPT4.LPT4_2 {
    UnsupportedApiFactory() {
    }

    @Override
    public final LPT4.Com2 package__2(Context context, Looper looper, coM3 clientSettings, Object obj, Com2 connectionCallbacks, lpT7 errorListener) {
        // Thrown before any argument is read, so none of the inputs affect the outcome.
        throw new NoSuchMethodError();
    }
}
