// Stand-in for a class of Google Play services' internals that the bundled measurement code calls.
package int_.int_.package_.package_.class_.super_;

import android.content.Context;

public class cOm5 {
    public static void package__8(Context context) {
    }
}
