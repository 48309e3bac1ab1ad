/*
 * Lazily built singleton holding one Retrofit service for downloads. It is backed by an OkHttp
 * client whose network interceptor swaps every response body for a ProgressResponseBody, so
 * downloads report progress as they are read.
 */
package com.calrino.calrino.module.home.view.p;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

class RetrofitClient {


    private static RetrofitClient instance;
    private DownloadService service;

    private RetrofitClient() {
        // The @Url argument of downloadStream replaces this base address when it is absolute, so
        // the base matters only for relative addresses.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://github.com/example/")
                .client(createClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        service = retrofit.create(DownloadService.class);
    }

    private static OkHttpClient createClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addNetworkInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Response response = chain.proceed(chain.request());
                // Wrapping at the network layer means the bytes are counted as they stream to the
                // caller.
                return response.newBuilder().body(new ProgressResponseBody(response.body())).build();
            }
        });

        return builder.build();
    }

    static final RetrofitClient getInstance() {
        // Double-checked creation under the class lock builds the client and service once.
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    DownloadService getService() {
        return service;
    }

    public interface DownloadService {

        @GET
        @Streaming
        Call<ResponseBody> downloadStream(@Url String url);
    }
}
