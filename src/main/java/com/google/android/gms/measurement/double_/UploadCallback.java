/*
 * Receives one upload's result: the appId, status code, error, body bytes and response headers,
 * passed on by UploadResultRunnable.
 */
package com.google.android.gms.measurement.double_;

import java.util.List;
import java.util.Map;

/**
 * Callback that receives the outcome of the upload for appId: status, any error, the body bytes and the headers.
 */
interface UploadCallback {
    void onResult(String appId, int status, Throwable error, byte[] responseData,
                    Map<String, List<String>> headers);
}
