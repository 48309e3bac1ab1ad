/*
 * Checks how ApiClient builds signed requests and parses replies, by pointing it at a
 * MockWebServer and inspecting what arrives. Each test queues one canned response and makes one
 * call. It then reads the recorded request to compare the path, the sign and appKey headers and
 * the JSON body. The expected sign is recomputed with CommonUtils.generateSign from the request's
 * own timestamp header, so the tests do not depend on the clock.
 */
package com.calrino.calrino.network.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calrino.calrino.base.bean.BaseBean;
import com.calrino.calrino.network.bean.HttpParams;
import com.calrino.calrino.network.bean.MyPartnerList;
import com.calrino.calrino.util.CommonUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.adapter.rxjava.HttpException;
import rx.observers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    private MockWebServer server;
    private ApiClient client;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // ApiConfig's host stays as configured; the client sends every request to the local server.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    // The interceptor keeps the path and query and swaps only scheme, host and
                    // port, so the recorded path still shows which endpoint ApiClient chose.
                    HttpUrl local = chain.request().url().newBuilder()
                            .scheme("http").host(server.getHostName()).port(server.getPort()).build();
                    return chain.proceed(chain.request().newBuilder().url(local).build());
                })
                .build();
        client = new ApiClient(okHttpClient);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void requestIsSignedAndListResponseIsParsed() throws Exception {
        server.enqueue(new MockResponse().setBody(
                "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"pageNum\":2,\"pages\":3,"
                        + "\"list\":[{\"account\":\"138****0000\",\"memberCount\":\"5\"}]}}"));

        // toBlocking().single() waits for the one parsed reply, and it throws if the observable
        // emits none or more than one.
        MyPartnerList result = client.getMyPartnerList(2, 10).toBlocking().single();

        RecordedRequest request = server.takeRequest();
        assertEquals("/api/queryMyPartnerChannelSummary", request.getPath());
        String timestamp = request.getHeader("timestamp");
        // The paging values travel in the body, but the expected sign is built from empty params,
        // so they are not part of the signed set for this endpoint.
        assertEquals(CommonUtils.generateSign(new HttpParams(), timestamp), request.getHeader("sign"));
        assertEquals("YOUR_APP_KEY", request.getHeader("appKey"));
        JSONObject body = JSON.parseObject(request.getBody().readUtf8());
        assertEquals(2, body.getIntValue("pageNo"));
        assertEquals(10, body.getIntValue("pageSize"));

        assertEquals("200", result.getCode());
        assertEquals(3, result.getData().getPages());
        assertEquals("138****0000", result.getData().getList().get(0).getAccount());
    }

    @Test
    public void signCoversTheSignedFieldsAndCodeMessageIsParsed() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"500\",\"message\":\"订单不存在\"}"));

        BaseBean result = client.oneMoreOrder("SN001").toBlocking().single();

        RecordedRequest request = server.takeRequest();
        HttpParams signed = new HttpParams();
        signed.put("orderSn", "SN001");
        // Here orderSn is the only signed field, so the sign must match params holding just that
        // pair.
        assertEquals(CommonUtils.generateSign(signed, request.getHeader("timestamp")), request.getHeader("sign"));
        assertEquals("SN001", JSON.parseObject(request.getBody().readUtf8()).getString("orderSn"));
        // A business error code in a body sent with HTTP 200 still arrives as a normal value, not
        // as an error.
        assertEquals("500", result.getCode());
        assertEquals("订单不存在", result.getMessage());
    }

    @Test
    public void errorStatusReachesOnError() {
        server.enqueue(new MockResponse().setResponseCode(500));
        TestSubscriber<MyPartnerList> subscriber = new TestSubscriber<>();

        // The assertions follow subscribe directly, so they rely on the call having finished by
        // the time subscribe returns.
        client.getMyPartnerList(1, 10).subscribe(subscriber);

        subscriber.assertNoValues();
        assertEquals(1, subscriber.getOnErrorEvents().size());
        // An HTTP 500 status surfaces as Retrofit's HttpException, with no value emitted.
        assertTrue(subscriber.getOnErrorEvents().get(0) instanceof HttpException);
    }
}
