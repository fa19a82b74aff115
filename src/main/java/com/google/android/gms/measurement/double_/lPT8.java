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
final class lPT8 implements Runnable
{
    private final String super_;
    private final byte[] int__2;
    private final Map<String, String> void_;
    private final com8 class_;
    private final URL double__2;
    private final LpT2 public_;

    /**
     * Data and headers may be null: null headers add nothing, and null data sends the request with
     * no body.
     */
    public lPT8(LpT2 uploader, String appId, URL url, byte[] data, Map headers, com8 callback)
    {
        public_ = uploader;
        com.google.android.gms.common.internal.NUL.double__2(appId);
        com.google.android.gms.common.internal.NUL.package__3(url);
        com.google.android.gms.common.internal.NUL.package__3(callback);
        double__2 = url;
        int__2 = data;
        class_ = callback;
        super_ = appId;
        void_ = headers;
    }

    @Override
    public final void run()
    {
        public_.public_();
        OutputStream outputstream = null;
        HttpURLConnection connection = null;
        Map<String, List<String>> responseHeaders = null;
        int responseCode = 0;
        byte[] response;
        try
        {
            connection = public_.package__4(double__2);
            if (void_ != null)
            {
                for (Map.Entry<String, String> entry : void_.entrySet())
                {
                    connection.addRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            if (int__2 != null)
            {
                // The body goes out compressed, so the size logged and the streaming length are
                // both the compressed byte count.
                byte[] compressed = public_.final_().double__5(int__2);
                public_.getLogger().verbose().log("Uploading data. size", compressed.length);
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
            response = LpT2.access$000(public_, connection);
        }
        catch (IOException e)
        {
            if (outputstream != null)
            {
                try
                {
                    outputstream.close();
                }
                catch (IOException closeError)
                {
                    public_.getLogger().error().log("Error closing HTTP compressed POST connection output stream. appId", Logger.wrapString(super_), closeError);
                }
            }
            if (connection != null)
            {
                connection.disconnect();
            }
            // I/O failures are reported with the exception and no response body.
            public_.package__2().package__5(new lpt8(super_, class_, responseCode, e, null, responseHeaders));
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
                    public_.getLogger().error().log("Error closing HTTP compressed POST connection output stream. appId", Logger.wrapString(super_), closeError);
                }
            }
            if (connection != null)
            {
                connection.disconnect();
            }
            // Other failures are reported with neither an error nor a body, and then rethrown.
            public_.package__2().package__5(new lpt8(super_, class_, responseCode, null, null, responseHeaders));
            throw throwable;
        }
        if (connection != null)
        {
            connection.disconnect();
        }
        // Success is reported with the response bytes and no error.
        public_.package__2().package__5(new lpt8(super_, class_, responseCode, null, response, responseHeaders));
    }
}
