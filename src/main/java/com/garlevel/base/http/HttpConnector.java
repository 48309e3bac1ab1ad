/*
 * Opens an HttpURLConnection for a URL string, picking a plain connection or an HTTPS one whose
 * sockets come from TlsSocketFactory, depending on whether the string starts with "https". Plain
 * connections get timeouts chosen from substrings of the URL. HTTPS connections always get a fixed
 * 30-second pair. Both builders store their result in a static field before returning it, which is
 * why the public entry point is synchronized. Any failure is logged and returns null, so callers
 * must check for null.
 */
package com.garlevel.base.http;

import com.garlevel.base.util.LogUtil;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

/**
 * 创建Http或者Https连接
 *
 */
public class HttpConnector {
    /**
     * Shared slots that hold the latest result of each builder. Each build first resets its slot
     * to null, so a failed build returns null and never an earlier connection.
     */
    private static HttpURLConnection httpConnection;
    private static HttpsURLConnection httpsConnection;

    /**
     * 创建Http或者Https连接
     * @param httpUrl 远程地址
     * @return HttpURLConnection
     */
    public synchronized static HttpURLConnection openConnection(final String httpUrl) {
        return httpUrl.startsWith("https") ? createHttpsConnection(httpUrl) : createHttpConnection(httpUrl);
    }

    /**
     * 创建HTTP连接
     * @param httpUrl 远程地址
     * @return HttpURLConnection
     */
    private static HttpURLConnection createHttpConnection(String httpUrl) {
        httpConnection = null;

        try {
            URL url = new URL(httpUrl);
            httpConnection = (HttpURLConnection) url.openConnection();
            // Timeouts are in milliseconds and the checks run in order: a URL containing
            // "ebankPayBillQuery" gets 2 s, one containing either of the next two host fragments
            // gets 5 s, and any other gets 30 s.
            if (httpUrl != null && httpUrl.indexOf("ebankPayBillQuery") !=-1) {
                httpConnection.setConnectTimeout(2000);
                httpConnection.setReadTimeout(2000);
            } else if (httpUrl != null && (httpUrl.indexOf("ipst.lianlianpay") !=-1 ||
                    httpUrl.indexOf("haip.lianlianpay")!=-1)) {
                httpConnection.setConnectTimeout(5000);
                httpConnection.setReadTimeout(5000);
            } else {
                httpConnection.setConnectTimeout(30000);
                httpConnection.setReadTimeout(30000);
            }

        } catch (MalformedURLException e) {
            LogUtil.loge("HttpRequest", e.getMessage());
        } catch (IOException e) {
            LogUtil.loge("HttpRequest", e.getMessage());
        }

        return httpConnection;
    }

    /**
     * 创建https连接
     * @param httpUrl 远程地址
     * @return HttpsURLConnection
     */
    private static HttpsURLConnection createHttpsConnection(String httpUrl) {
        httpsConnection = null;

        try {
            extractHost(httpUrl);
            TlsSocketFactory tlsSocketFactory = new TlsSocketFactory();
            URL url = new URL(httpUrl);
            httpsConnection = (HttpsURLConnection) url.openConnection();
            httpsConnection.setSSLSocketFactory(tlsSocketFactory);
            httpsConnection.setConnectTimeout(30000);
            httpsConnection.setReadTimeout(30000);

        } catch (Exception e) {
            LogUtil.loge("HttpRequest", e.getMessage());
        }

        return httpsConnection;
    }

    /**
     * 解析远程服务器地址
     * @param httpUrl 远程地址
     * @return 远程服务器地址，解析失败时返回原地址
     */
    private static String extractHost(String httpUrl) {
        String hostName = httpUrl;

        try {
            URL url = new URL(httpUrl);
            hostName = url.getHost();
        } catch (MalformedURLException e) {
            LogUtil.loge("HttpRequest", e.getMessage());
        }

        return hostName;
    }
}
