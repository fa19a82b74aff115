// Stand-in for the Google Play services helper that wraps views for remote calls; nothing is rebuilt.
package int_.int_.package_.package_.binder;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class ActivityHelper {
    public static Object wrapView(View view) {
        return null;
    }

    public static Object getBinder(Activity activity) {
        return null;
    }

    public static Object getBinder(Context context) {
        return null;
    }

    public static Object forActivity(Activity activity) {
        return null;
    }
}
