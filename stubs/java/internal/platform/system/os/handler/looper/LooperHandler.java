// Stand-in for a class of Google Play services' internals that the bundled measurement code calls.
package internal.platform.system.os.handler.looper;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }
}
