/*
 * Adapts UploadCallback to a CoM7 handler, passing each upload's app id, status, error, body and
 * headers unchanged to package__24.
 */
package com.google.android.gms.measurement.double_;

import java.util.List;
import java.util.Map;

final class aux implements UploadCallback {
    private final CoM7 package__2;

    aux(CoM7 handler) {
        this.package__2 = handler;
    }

    @Override
    public final void onResult(String appId, int status, Throwable error, byte[] body, Map<String, List<String>> headers) {
        this.package__2.package__24(appId, status, error, body, headers);
    }
}
