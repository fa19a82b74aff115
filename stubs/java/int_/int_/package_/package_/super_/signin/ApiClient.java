// Stand-in for a class of Google's sign-in API that the bundled code calls; no service is rebuilt.
package int_.int_.package_.package_.super_.signin;

import android.content.Context;
import android.os.Looper;
import com.google.android.gms.common.api.Com2;
import com.google.android.gms.common.api.LPT4;
import com.google.android.gms.common.api.lpT7;
import com.google.android.gms.common.internal.coM3;
import int_.int_.package_.package_.api.Options;

public final class ApiClient implements LPT4.Com2 {
    public ApiClient(Context context, Looper looper, boolean required, coM3 settings, Options options, Com2 callbacks, lpT7 listener) {
    }
}
