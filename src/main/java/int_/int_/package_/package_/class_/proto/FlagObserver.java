/*
 * Content observer that sets the shared FlagState.changed flag to true on any change notification,
 * regardless of selfChange.
 */
package int_.int_.package_.package_.class_.proto;

import android.database.ContentObserver;
import android.os.Handler;

final class FlagObserver extends ContentObserver {
    FlagObserver(Handler handler) {
        super(null);
    }

    @Override
    public final void onChange(boolean selfChange) {
        FlagState.changed.set(true);
    }
}
