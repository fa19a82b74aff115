/*
 * Adapts an upload callback to the handler's package__15, passing the appId captured at
 * construction.
 */
package com.google.android.gms.measurement.double_;

import java.util.List;
import java.util.Map;

final class lPt2
    implements UploadCallback
{

    private final String package__2;
    private final CoM7 double__2;

    lPt2(CoM7 handler, String appId)
    {
        double__2 = handler;
        package__2 = appId;
    }

    @Override
    public final void onResult(String appId, int responseCode, Throwable error, byte[] response, Map<String, List<String>> headers)
    {
        // The appId argument and headers are ignored; the captured appId is passed instead.
        double__2.package__15(responseCode, error, response, package__2);
    }
}
