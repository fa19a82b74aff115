// Stand-in for a class of Google's measurement client that the bundled code calls; no service is rebuilt.
package int_.int_.package_.package_.class_.proto;

import android.os.Bundle;

public final class MeasurementEvent {
    public MeasurementEvent(long id, int version, boolean outdated, String tag, String packageName, String origin, Bundle params) {
    }
}
