/*
 * Exercises the OkHttpClient that HttpClientModule builds, against a MockWebServer, to check how
 * its interceptors handle the login token. One test checks two things: the saved token goes out in
 * the Authorization header, and a token in the reply's Authorization header replaces it. The other
 * checks that a reply header Status of 401 signs the member out and opens RegisterActivity.
 */
package com.calrino.calrino.network.okhttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.calrino.calrino.BaseApplication;
import com.calrino.calrino.module.login.activity.RegisterActivity;
import com.calrino.calrino.network.bean.UserData;
import com.calrino.calrino.util.AppPrefs;
import com.calrino.calrino.util.ValidationUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class HttpClientModuleTest {

    private MockWebServer server;
    private OkHttpClient client;
    private BaseApplication app;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        app = BaseApplication.getInstance();
        client = new HttpClientModule().createOkHttpClient();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void call() throws Exception {
        // The response is closed straight away because only its headers matter, and closing
        // releases the connection.
        client.newCall(new Request.Builder().url(server.url("/api/queryMemberBaseInfo")).build()).execute().close();
    }

    @Test
    public void savedTokenIsSentAndNewTokenKept() throws Exception {
        AppPrefs.saveToken(app, "token-1");
        server.enqueue(new MockResponse().setBody("{}").setHeader("Authorization", "token-2"));

        call();

        assertEquals("token-1", server.takeRequest().getHeader("Authorization"));
        assertEquals("token-2", AppPrefs.getToken(app));
    }

    @Test
    public void status401ClearsTheLoginAndOpensRegister() throws Exception {
        AppPrefs.saveToken(app, "token-1");
        AppPrefs.saveUserData(app, new UserData.DataBean());
        // The 401 is sent as a response header while the HTTP status stays 200, so this test only
        // passes if the interceptor reads that header.
        server.enqueue(new MockResponse().setBody("{}").setHeader("Status", "401"));

        call();

        assertTrue(ValidationUtils.isEmpty(AppPrefs.getToken(app)));
        assertNull(AppPrefs.getUserData(app));
        // The register screen is started from the application, so its intent is read from the
        // application's shadow.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), started.getComponent().getClassName());
    }
}
