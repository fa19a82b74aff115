// Stand-in for a class of Google's flag library that the bundled code calls; no service is rebuilt.
package int_.int_.package_.package_.class_.proto;

import java.util.concurrent.atomic.AtomicBoolean;

final class FlagState {
    static final AtomicBoolean changed = new AtomicBoolean();
}
