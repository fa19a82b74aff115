/*
 * Host.Task that asks the host's manager to connect, passing the stored bundle and callback and
 * the inherited listener, and that reports a null result to the callback on failure.
 */
package int_.int_.package_.package_.class_.proto;

import android.os.Bundle;

final class HostTask extends Host.Task {
    private final Host host;
    private final Bundle bundle;
    private final Host.ResultCallback callback;

    HostTask(Host host, Bundle bundle, Host.ResultCallback callback) {
        host.super();
        this.host = host;
        this.bundle = bundle;
        this.callback = callback;
    }

    @Override
    protected final void onFailure() {
        this.callback.onResult(null);
    }

    @Override
    final void execute() {
        this.host.manager.connect(this.bundle, this.callback, this.listener);
    }
}
