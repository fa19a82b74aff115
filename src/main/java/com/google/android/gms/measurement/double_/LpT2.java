/*
 * Network helper built on pRN. It opens HTTP(S) connections with fixed timeouts, no caching and no
 * redirects, and reads a whole response body into memory. It also reports whether an active
 * network is connected. Below API 19 it installs a TlsSocketFactory on HTTPS connections; on newer
 * versions the platform default factory is used.
 */
package com.google.android.gms.measurement.double_;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public final class LpT2 extends pRN {
    private final SSLSocketFactory class_;

    public LpT2(CoM7 helper) {
        super(helper);
        // A custom socket factory is only used below API 19
        this.class_ = Build.VERSION.SDK_INT < 19 ? new com.google.android.gms.measurement.service.TlsSocketFactory() : null;
    }

    /**
     * Static bridge that ignores the instance and just delegates to package__3.
     */
    static byte[] access$000(LpT2 instance, HttpURLConnection connection) throws IOException {
        return package__3(connection);
    }

    /**
     * Reads the body in 1024-byte chunks until the end of the stream. A 3-KB body, for example,
     * takes three full reads, then a read that returns -1. The input stream is closed in the
     * finally block, even when a read throws.
     */
    static byte[] package__3(HttpURLConnection connection) throws IOException {
        InputStream inputStream = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            inputStream = connection.getInputStream();
            byte[] buf = new byte[1024];
            while (true) {
                int len = inputStream.read(buf);
                // read returns -1 at end of stream. A zero count is also treated as the end.
                if (len <= 0) {
                    break;
                }
                out.write(buf, 0, len);
            }
            byte[] byteArray = out.toByteArray();
            return byteArray;
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }

    protected final HttpURLConnection package__4(URL connection) throws IOException {
        URLConnection httpURLConnection = connection.openConnection();
        if (httpURLConnection instanceof HttpURLConnection) {
            // The double negation means the factory is set only when class_ is non-null and the
            // connection is HTTPS.
            if (!(this.class_ == null || !(httpURLConnection instanceof HttpsURLConnection))) {
                ((HttpsURLConnection) httpURLConnection).setSSLSocketFactory(this.class_);
            }
            HttpURLConnection httpURLConnection2 = (HttpURLConnection) httpURLConnection;
            httpURLConnection2.setDefaultUseCaches(false);
            // 60 s to connect, then 61 s for each read.
            httpURLConnection2.setConnectTimeout(60000);
            httpURLConnection2.setReadTimeout(61000);
            // A 3xx response comes back to the caller as is, instead of being followed.
            httpURLConnection2.setInstanceFollowRedirects(false);
            httpURLConnection2.setDoInput(true);
            return httpURLConnection2;
        }
        // Reached when the URL's scheme yields a non-HTTP connection.
        throw new IOException("Failed to obtain HTTP connection");
    }

    public final boolean switch_() {
        instanceof_();
        // If the lookup throws a SecurityException, networkInfo stays null and the method reports
        // no connection.
        ConnectivityManager connMgr = (ConnectivityManager) getContext().getSystemService("connectivity");
        NetworkInfo networkInfo = null;
        try {
            networkInfo = connMgr.getActiveNetworkInfo();
        } catch (SecurityException e) {
        }
        return networkInfo != null && networkInfo.isConnected();
    }

    @Override
    protected final boolean transient_() {
        // Always false for this helper.
        return false;
    }
}
