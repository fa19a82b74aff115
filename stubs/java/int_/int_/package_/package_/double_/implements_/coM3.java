// Stand-in for a class of Google Play services' internals that the bundled measurement code calls.
package int_.int_.package_.package_.double_.implements_;

import android.content.Context;

public class coM3 {
    public static coM3 package__2(Context context) {
        return null;
    }

    public boolean package__6() {
        return false;
    }
}
