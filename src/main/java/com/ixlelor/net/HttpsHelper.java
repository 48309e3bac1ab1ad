/*
 * Supplies a shared TLS socket factory and hostname verifier for HttpURLConnection objects. The
 * single instance builds an SSLContext at class load. Its trust manager checks each certificate's
 * validity dates and then runs the platform's default trust managers over the whole chain.
 * applySsl attaches that factory to HTTPS connections when the static verifyEnabled flag is set,
 * and it always attaches the hostname verifier, which defers to the platform default. If the
 * context cannot be built, the factory stays null and getSocketFactory retries on the next call.
 */
package com.ixlelor.net;

import java.net.HttpURLConnection;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class HttpsHelper {
    private static final String TAG = "HttpsHelper";
    private static final HttpsHelper INSTANCE = new HttpsHelper();
    private static volatile boolean verifyEnabled = true;
    private SSLSocketFactory socketFactory;

    /**
     * Delegates every check to the platform default verifier, which is looked up on each call.
     */
    private final HostnameVerifier hostnameVerifier = new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    };

    private HttpsHelper() {
        initSslSocketFactory();
    }

    public static HttpsHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Client certificates are not checked, and getAcceptedIssuers reports no issuers.
     */
    private X509TrustManager createTrustManager() {
        return new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {

            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                // A null or empty chain is rejected with IllegalArgumentException rather than
                // CertificateException.
                if (chain == null || chain.length == 0) {
                    throw new IllegalArgumentException("X509Certificate cannot be null");
                }
                // For every certificate, checkValidity throws if it is expired or not yet valid.
                // Then a default TrustManagerFactory, initialized with a null KeyStore so it uses
                // the system trust store, checks the full chain, so that check runs once per
                // certificate.
                for (X509Certificate cert : chain) {
                    cert.checkValidity();
                    try {
                        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance("X509");
                        trustManagerFactory.init((KeyStore) null);
                        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                        // Each returned manager is used as an X509TrustManager and must accept the
                        // chain; the first rejection propagates out of checkServerTrusted.
                        for (TrustManager trustManager : trustManagers) {
                            ((X509TrustManager) trustManager).checkServerTrusted(chain, authType);
                        }
                    } catch (NoSuchAlgorithmException e) {
                        NetworkManager.logError("HttpsHelper----->checkServerTrusted", e);
                        throw new CertificateException(e);
                    } catch (KeyStoreException e) {
                        NetworkManager.logError("HttpsHelper----->checkServerTrusted", e);
                        // Key store failures surface as a NetworkException with code 1010 instead
                        // of a CertificateException.
                        throw new NetworkException(1010);
                    }
                }
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        };
    }

    /**
     * Failures are logged and reported but not thrown, which leaves socketFactory null.
     */
    private void initSslSocketFactory() {
        try {
            TrustManager[] tmTrustManagers = {createTrustManager()};
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, tmTrustManagers, null);
            socketFactory = sslContext.getSocketFactory();
        } catch (Exception e) {
            NetworkManager.logError("HttpsHelper----->generateSSLSocketFactory", e);
            NetworkManager.reportError(90032000, e, 3);
        }
    }

    /**
     * Retries initialization if the constructor's attempt failed, and may still return null if it
     * fails again.
     */
    public SSLSocketFactory getSocketFactory() {
        if (socketFactory == null) {
            initSslSocketFactory();
        }
        return socketFactory;
    }

    /**
     * 是否为 HTTPS 连接设置自定义的 SSLSocketFactory
     */
    public static void setVerifyEnabled(boolean verifyEnabled) {
        // Static, so it affects every later applySsl call in the process; connections already set
        // up keep what they were given.
        HttpsHelper.verifyEnabled = verifyEnabled;
    }

    /**
     * Null and non-HTTPS connections are left untouched. With verification disabled, the
     * connection keeps its default socket factory but still gets the hostname verifier.
     */
    public void applySsl(HttpURLConnection httpURLConnection) {
        if (httpURLConnection == null || !(httpURLConnection instanceof HttpsURLConnection)) {
            return;
        }
        HttpsURLConnection httpsURLConnection = (HttpsURLConnection) httpURLConnection;
        if (verifyEnabled) {
            httpsURLConnection.setSSLSocketFactory(getSocketFactory());
        }
        httpsURLConnection.setHostnameVerifier(hostnameVerifier);
    }
}
