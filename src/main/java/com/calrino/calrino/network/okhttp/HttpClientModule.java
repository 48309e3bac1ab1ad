/*
 * Builds the app's OkHttpClient and the API client on top of it. createOkHttpClient sets 60-second
 * timeouts, retry on connection failure, a disk cache and the inner HeadersInterceptor. It also
 * adds a socket factory built from the platform trust manager when ApiConfig.usesDefaultHost is
 * set. The interceptor adds app, device and token headers to each request, saves any token the
 * server sends back, sends the user to RegisterActivity when the Status header is 401, and logs
 * request and response bodies. provideService hands the finished client to ApiClient.getInstance.
 */
package com.calrino.calrino.network.okhttp;

import android.content.Intent;

import com.calrino.calrino.BaseApplication;
import com.calrino.calrino.config.ApiConfig;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.util.AppInfo;
import com.calrino.calrino.util.AppPrefs;
import com.calrino.calrino.util.LogUtils;
import com.calrino.calrino.util.ValidationUtils;
import com.calrino.calrino.module.login.activity.RegisterActivity;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSource;

/**
 * 缓存、拦截器
 */
public class HttpClientModule {

    /**
     * These four values are read once, when the module is constructed, and every request from
     * clients of this instance sends the same values.
     */
    private String appVersion = AppInfo.getVersionName();
    private String packageId = AppInfo.getProcessName();
    private String channelType = AppInfo.getChannel();
    private String deviceNumber = AppInfo.getAndroidId();


    class HeadersInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            // Falls back to an empty string, so the Authorization header is sent on every request
            // even when no token is stored.
            String tokens = "";
            if (ValidationUtils.isNotNull(AppPrefs.getToken(BaseApplication.getInstance())))
                tokens = AppPrefs.getToken(BaseApplication.getInstance());


            // addHeader appends rather than replaces, so a header of the same name already on the
            // original request is kept next to the new one.
            Request authorised = originalRequest.newBuilder()
                    .addHeader("packageId", packageId)
                    .addHeader("Authorization", tokens)
                    .addHeader("appVersion", appVersion)
                    .addHeader("appType", "1")
                    .addHeader("channelType", channelType)
                    .addHeader("deviceNumber", deviceNumber)
                    .method(originalRequest.method(), originalRequest.body())
                    .url(originalRequest.url())
                    .build();

            Response response = chain.proceed(authorised);
            // The body is written into its own buffer purely for logging, after the call has
            // already returned. Empty bodies are not logged.
            RequestBody requestBody = authorised.body();
            if (requestBody != null) {
                okio.Buffer buffer = new okio.Buffer();
                requestBody.writeTo(buffer);

                // UTF-8 is the default; a charset declared in the content type takes its place.
                Charset charset = Charset.forName("UTF-8");
                MediaType contentType = requestBody.contentType();
                if (contentType != null) {
                    charset = contentType.charset(Charset.forName("UTF-8"));
                }
                String reqString = buffer.readString(charset);
                if (ValidationUtils.isNotEmpty(reqString)) {
                    LogUtils.logRequestStart(authorised.url().toString(), reqString);
                }
            }
            // A token in the response's Authorization header is stored before the 401 check below,
            // so that check sees the new token.
            if (ValidationUtils.isNotEmpty(response.header("Authorization"))) {
                AppPrefs.saveToken(BaseApplication.getInstance(), response.header("Authorization"));
            }

            String status = response.header("Status");
            if (ValidationUtils.equalsSameLength("401", status)) {
                // Acts only when a token is stored, so a 401 while no token is saved changes
                // nothing. Otherwise the "UserData" and "token" entries go to AppPrefs.clearSaved
                // and the register screen is started.
                if (ValidationUtils.isNotEmpty(AppPrefs.getToken(BaseApplication.getInstance()))) {
                    AppPrefs.clearSaved("UserData", BaseApplication.getInstance());
                    AppPrefs.clearSaved("token", BaseApplication.getInstance());
                    Intent intent = new Intent(BaseApplication.getInstance(), RegisterActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
                    // application context rather than from an activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("isReturn", false);
                    BaseApplication.getInstance().startActivity(intent);
                }
            }


            ResponseBody responseBody = response.body();

            BufferedSource source = responseBody.source();
            MediaType contentType = responseBody.contentType();
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            okio.Buffer buffer = source.buffer();
            Charset charset = Charset.forName("UTF-8");
            if (contentType != null)
                charset = contentType.charset(Charset.forName("UTF-8"));

            // Reading from a clone of the buffer leaves the original bytes in place, so the caller
            // can still read the response body after this interceptor returns it.
            String rps = buffer.clone().readString(charset);
            LogUtils.logRequestResult(authorised.url().toString(), authorised.method(), rps);
            return response;
        }
    }

    /**
     * This one trust manager goes both into the SSL context and into OkHttp's sslSocketFactory
     * call, so both see the same trusted certificates.
     */
    private final X509TrustManager trustManager = systemTrustManager();

    private static X509TrustManager systemTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            // The first X509TrustManager found is returned; if none is found or setup fails,
            // IllegalStateException is thrown.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    private SSLSocketFactory createSslSocketFactory() {
        SSLSocketFactory sSLSocketFactory = null;

        try {
            SSLContext sc = SSLContext.getInstance("SSL");
            sc.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            sSLSocketFactory = sc.getSocketFactory();
        } catch (Exception e) {
            // On any failure the exception is posted to the crash reporter and the method returns
            // null.
            CrashReport.postCatchedException(e);
        }
        return sSLSocketFactory;
    }

    public OkHttpClient createOkHttpClient() {
        // The cache lives in a ShopHttpCache folder under the app's cache directory and is capped
        // at 100 * 1024 * 1024 = 104,857,600 bytes.
        File httpCacheDirectory = new File(BaseApplication.getInstance().getCacheDir().getAbsolutePath(), "ShopHttpCache");
        //设置缓存 100M
        Cache cache = new Cache(httpCacheDirectory, 100 * 1024 * 1024);
        OkHttpClient mOkHttpClient;
        //是否需要https
        if (ApiConfig.usesDefaultHost) {
            // Only this branch sets the socket factory; the other keeps OkHttp's default TLS
            // setup. Apart from that, the two builders share the same timeouts, retry setting,
            // interceptor and cache.
            mOkHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)   //连接超时时间
                    .readTimeout(60, TimeUnit.SECONDS)   //读取超时时间
                    .writeTimeout(60, TimeUnit.SECONDS)  //设置写的超时时间
                    .sslSocketFactory(createSslSocketFactory(), trustManager)
                    .addInterceptor((new HeadersInterceptor()))
                    .retryOnConnectionFailure(true)
                    .cache(cache)
                    .build();
        } else {
            mOkHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)   //连接超时时间
                    .readTimeout(60, TimeUnit.SECONDS)   //读取超时时间
                    .writeTimeout(60, TimeUnit.SECONDS)  //设置写的超时时间
                    .retryOnConnectionFailure(true)
                    .addInterceptor((new HeadersInterceptor()))
                    .cache(cache)
                    .build();
        }

        return mOkHttpClient;
    }

    /**
     * Provides the Api Service
     *
     * @param client OkHttpClient object
     * @return Api Service
     */
    protected ApiClient provideService(OkHttpClient client) {
        // Returns whatever ApiClient.getInstance gives for this client; ApiServiceFactory
        // null-checks the result.
        return ApiClient.getInstance(client);
    }


}
