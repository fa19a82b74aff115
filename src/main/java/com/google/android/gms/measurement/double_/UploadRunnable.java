/*
 * Performs one HTTP upload for appId. It gets a connection from the LpT2 uploader, adds the
 * caller's headers, compresses and streams any body, then reads the status, headers and response
 * bytes. Every outcome (success, IOException or any other Throwable) is wrapped in an
 * UploadResultRunnable and passed to uploader.package__2().package__5 rather than invoking the
 * callback directly. The connection is disconnected, and an open stream closed, before each result
 * is posted.
 */
package com.google.android.gms.measurement.double_;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * Uploads one request on a worker thread and always hands the result to the callback, whether the
 * request succeeds or fails.
 */
final class UploadRunnable implements Runnable
{
    private final String appId;
    private final byte[] data;
    private final Map<String, String> headers;
    private final UploadCallback callback;
    private final URL url;
    private final LpT2 uploader;

    /**
     * Data and headers may be null: null headers add nothing, and null data sends the request with
     * no body.
     */
    public UploadRunnable(LpT2 uploader, String appId, URL url, byte[] data, Map headers, UploadCallback callback)
    {
        this.uploader = uploader;
        // appId must be non-empty, and url and callback non-null. A failed check throws here,
        // before any network work.
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(appId);
        com.google.android.gms.common.internal.Preconditions.checkNotNull(url);
        com.google.android.gms.common.internal.Preconditions.checkNotNull(callback);
        this.url = url;
        this.data = data;
        this.callback = callback;
        this.appId = appId;
        this.headers = headers;
    }

    @Override
    public final void run()
    {
        uploader.public_();
        OutputStream outputstream = null;
        HttpURLConnection connection = null;
        // Stays null when the request fails before headers are read, so failure reports may carry
        // null headers.
        Map<String, List<String>> responseHeaders = null;
        int responseCode = 0;
        byte[] response;
        try
        {
            // The connection comes from the uploader's package__4, and no timeouts or request
            // method are set here.
            connection = uploader.package__4(url);
            if (headers != null)
            {
                // addRequestProperty appends a further value when the key is already present
                // rather than replacing it.
                for (Map.Entry<String, String> entry : headers.entrySet())
                {
                    connection.addRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            if (data != null)
            {
                // The body goes out compressed, so the size logged and the streaming length are
                // both the compressed byte count.
                byte[] compressed = uploader.final_().double__5(data);
                uploader.getLogger().verbose().log("Uploading data. size", compressed.length);
                connection.setDoOutput(true);
                connection.addRequestProperty("Content-Encoding", "gzip");
                // This must be set before connect(), and the bytes written must match it exactly.
                connection.setFixedLengthStreamingMode(compressed.length);
                connection.connect();
                outputstream = connection.getOutputStream();
                outputstream.write(compressed);
                outputstream.close();
                // Cleared after closing so the error path does not close the stream a second time.
                outputstream = null;
            }
            // Stays 0 in the report if an exception is thrown before the server answers.
            responseCode = connection.getResponseCode();
            responseHeaders = connection.getHeaderFields();
            // Read inside the try, so a failure here is still reported with the status already
            // captured. For example, a 500 whose body fails to read reports 500 with the
            // exception.
            response = LpT2.access$000(uploader, connection);
        }
        catch (IOException e)
        {
            // Non-null only if writing failed between getOutputStream and close. A failed close is
            // logged, and the original exception is still the one reported.
            if (outputstream != null)
            {
                try
                {
                    outputstream.close();
                }
                catch (IOException closeError)
                {
                    uploader.getLogger().error().log("Error closing HTTP compressed POST connection output stream. appId", Logger.wrapString(appId), closeError);
                }
            }
            if (connection != null)
            {
                connection.disconnect();
            }
            // I/O failures are reported with the exception and no response body.
            uploader.package__2().package__5(new UploadResultRunnable(appId, callback, responseCode, e, null, responseHeaders));
            return;
        }
        catch (Throwable throwable)
        {
            // Still report the outcome before the unchecked failure propagates
            if (outputstream != null)
            {
                try
                {
                    outputstream.close();
                }
                catch (IOException closeError)
                {
                    uploader.getLogger().error().log("Error closing HTTP compressed POST connection output stream. appId", Logger.wrapString(appId), closeError);
                }
            }
            if (connection != null)
            {
                connection.disconnect();
            }
            // Other failures are reported with neither an error nor a body, and then rethrown.
            uploader.package__2().package__5(new UploadResultRunnable(appId, callback, responseCode, null, null, responseHeaders));
            throw throwable;
        }
        if (connection != null)
        {
            connection.disconnect();
        }
        // Success is reported with the response bytes and no error.
        uploader.package__2().package__5(new UploadResultRunnable(appId, callback, responseCode, null, response, responseHeaders));
    }
}
