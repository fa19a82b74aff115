/*
 * SSL socket factory that takes every socket from a delegate factory, by default the
 * HttpsURLConnection default, and returns it wrapped in a TlsSocket bound to this factory. Cipher
 * suite queries go straight to the delegate, so only the created sockets differ from the
 * delegate's own.
 */
package com.google.android.gms.measurement.service;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class TlsSocketFactory extends SSLSocketFactory {
    private final SSLSocketFactory delegate;

    public TlsSocketFactory() {
        this(HttpsURLConnection.getDefaultSSLSocketFactory());
    }

    private TlsSocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    /**
     * All six createSocket overloads funnel through here, so a change to the wrapping applies to
     * each of them.
     */
    private final SSLSocket wrap(SSLSocket socket) {
        return new TlsSocket(this, socket);
    }

    @Override
    public final Socket createSocket() throws IOException {
        // The cast requires the delegate to return an SSLSocket; any other socket type throws
        // ClassCastException here.
        return wrap((SSLSocket) this.delegate.createSocket());
    }

    @Override
    public final Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Layers over an existing connected socket, passing autoClose to the delegate unchanged.
        return wrap((SSLSocket) this.delegate.createSocket(socket, host, port, autoClose));
    }

    @Override
    public final Socket createSocket(String host, int port) throws IOException {
        return wrap((SSLSocket) this.delegate.createSocket(host, port));
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return wrap((SSLSocket) this.delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public final Socket createSocket(InetAddress host, int port) throws IOException {
        return wrap((SSLSocket) this.delegate.createSocket(host, port));
    }

    @Override
    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return wrap((SSLSocket) this.delegate.createSocket(address, port, localAddress, localPort));
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }
}
