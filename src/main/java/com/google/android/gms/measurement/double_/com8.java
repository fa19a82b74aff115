package com.google.android.gms.measurement.double_;

import java.util.List;
import java.util.Map;

/**
 * Callback that receives the outcome for url: status, any error, the body bytes and the headers.
 */
interface com8 {
    void package__2(String url, int status, Throwable error, byte[] responseData,
                    Map<String, List<String>> headers);
}
