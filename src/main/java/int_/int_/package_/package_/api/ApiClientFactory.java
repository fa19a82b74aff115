/*
 * Builds an ApiClient when the framework asks this factory for a client, falling back to the
 * shared Options.DEFAULT when no options object is passed in.
 */
package int_.int_.package_.package_.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Com2;
import com.google.android.gms.common.api.LPT4;
import com.google.android.gms.common.api.lpT7;
import com.google.android.gms.common.internal.coM3;

import int_.int_.package_.package_.super_.signin.ApiClient;

final class ApiClientFactory extends LPT4.LPT4_2 {
    ApiClientFactory() {
    }

    @Override
    public final LPT4.Com2 package__2(Context context, Looper looper, coM3 clientSettings, Object obj, Com2 connectionCallbacks, lpT7 errorListener) {
        // The cast throws ClassCastException for any non-null obj that is not an Options; a null
        // obj is replaced below, so this method never hands null options to ApiClient.
        Options options = (Options) obj;
        if (options == null) {
            options = Options.DEFAULT;
        }
        return new ApiClient(context, looper, true, clientSettings, options, connectionCallbacks, errorListener);
    }
}
