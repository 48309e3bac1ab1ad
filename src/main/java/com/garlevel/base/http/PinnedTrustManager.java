/*
 * Validates server certificates in two stages. First the platform's default X509 trust manager
 * must accept the chain. Then at least one certificate in the chain must have an issuer whose
 * first "CN=" entry hashes, via String.hashCode, to a value in trustedIssuerHashes. Client checks
 * and the accepted-issuer list go straight to the default manager. TlsSocketFactory installs this
 * class as the only trust manager of its TLS context.
 */
package com.garlevel.base.http;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * SSL信任授权 Trust Manager
 *
 */
class PinnedTrustManager implements X509TrustManager {
    // hashCode values of the accepted issuer "CN=..." entries
    private static final int[] trustedIssuerHashes = {
            943410953,
            -370598622,
            955279878,
            379081966,
            1842888066,
            494681940,
            1419151147,
            -159746311,
            1417123947,
            -118953413,
            -2104797486,
            -362026088
    };

    /**
     * Set once in the constructor and never null afterwards, because construction fails when no
     * trust manager exists.
     */
    private X509TrustManager defaultTrustManager = null;

    public PinnedTrustManager() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {

        final TrustManager[] trustManagers;

        // Setting up the trust manager factory with the platform's default trust store
        TrustManagerFactory tmf;
        tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // Only the first manager returned is kept. The cast assumes it is an X509TrustManager and
        // throws ClassCastException otherwise.
        tmf.init((KeyStore) null);
        trustManagers = tmf.getTrustManagers();

        if (trustManagers.length == 0) {
            throw new NoSuchAlgorithmException("no trust manager found");
        }

        this.defaultTrustManager = (X509TrustManager) trustManagers[0];
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        defaultTrustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException {
        if (certs == null || certs.length <= 0) {
            throw new CertificateException();
        }
        // The default chain check runs first and throws on its own. The pin check below can only
        // narrow what the platform already accepts.
        defaultTrustManager.checkServerTrusted(certs, authType);
        boolean validFlag = false;
        for (int i = 0; i < certs.length; i++) {
            if (validFlag) {
                break;
            }
            X509Certificate certificate = certs[i];
            // Splits the issuer name on commas and takes the first part containing "CN=". The
            // whole part, e.g. "CN=Some CA", is hashed, so spacing and case in the name change the
            // result.
            String[] subjects = certificate.getIssuerX500Principal().getName().split(",");
            // Stays 0 when the issuer has no CN entry. 0 is not in the table, so such a
            // certificate never matches.
            int issuerCommonNameInt = 0;
            for (int j =0; j < subjects.length; j++) {
                if (subjects[j].contains("CN=")) {
                    String issuerCommonNameStr = subjects[j];
                    issuerCommonNameInt = issuerCommonNameStr.hashCode();
                    break;
                }
            }

            for (int validIssuerHash : trustedIssuerHashes) {
                if (validIssuerHash == issuerCommonNameInt) {
                    validFlag = true;
                    break;
                }
            }
        }

        // The chain passes if any one certificate's issuer matches, not necessarily the leaf's.
        if (!validFlag) {
            throw new CertificateException();
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return this.defaultTrustManager.getAcceptedIssuers();
    }
}
