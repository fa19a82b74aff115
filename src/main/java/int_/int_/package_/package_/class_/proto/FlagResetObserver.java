/*
 * Content observer that calls FlagDefinition.reset whenever the observed content reports a change,
 * regardless of selfChange.
 */
package int_.int_.package_.package_.class_.proto;

import android.database.ContentObserver;
import android.os.Handler;

final class FlagResetObserver extends ContentObserver {
    FlagResetObserver(FlagStore flagStore, Handler handler) {
        super(null);
    }

    @Override
    public final void onChange(boolean selfChange) {
        FlagDefinition.reset();
    }
}
