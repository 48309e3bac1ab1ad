/*
 * An SSLSocketFactory that hands every socket request to a TLS SSLContext trusting only through
 * PinnedTrustManager. HttpConnector creates one for each HTTPS connection and sets it on the
 * connection, so each connection gets its own context. Each createSocket overload forwards its
 * arguments unchanged to the context's own factory.
 */
package com.garlevel.base.http;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

/**
 * SSL Socket Factory
 *
 */
public class TlsSocketFactory extends SSLSocketFactory {
    /**
     * Initialized in the constructor and read by every createSocket overload.
     */
    SSLContext sslContext;

    public TlsSocketFactory() throws IOException, KeyManagementException,
            KeyStoreException, NoSuchAlgorithmException, CertificateException {
        sslContext = SSLContext.getInstance("TLS");
        // Null key managers mean no client certificate is offered. Null randomness lets the
        // provider choose its default source.
        sslContext.init(null, new TrustManager[] { new PinnedTrustManager() }, null);
    }

    @Override
    public Socket createSocket() throws IOException {
        // The unconnected socket returned here is connected later by the HTTP stack.
        return (SSLSocket) sslContext.getSocketFactory().createSocket();
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return sslContext.getSocketFactory().createSocket(host, port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost,
                               int localPort) throws IOException {
        return sslContext.getSocketFactory().createSocket(host, port, localHost,
                localPort);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return sslContext.getSocketFactory().createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port,
                               InetAddress localAddress, int localPort) throws IOException {
        return sslContext.getSocketFactory().createSocket(address, port,
                localAddress, localPort);
    }

    @Override
    public Socket createSocket(Socket s, String host, int port,
                               boolean autoClose) throws IOException {
        // The layered variant wraps an already connected socket. autoClose decides whether closing
        // the TLS socket also closes s.
        return sslContext.getSocketFactory()
                .createSocket(s, host, port, autoClose);
    }

    @Override
    public String[] getDefaultCipherSuites() {
        // These return null instead of suite lists. Code that calls them gets null.
        return null;
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return null;
    }

}
