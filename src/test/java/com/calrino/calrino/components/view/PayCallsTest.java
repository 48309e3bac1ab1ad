/*
 * Drives a web page's JavaScript pay calls through MyWebView under Robolectric and checks the
 * script each call evaluates into the page's callback cb1. Before each test, the active network is
 * set to a connected Wi-Fi that has a type name. payFromPage opens a page from a bare Activity,
 * calls LGL.<method> with the order info and waits about ten seconds for any evaluated script. The
 * quick pay (garlevelPay) depends on the READ_PHONE_STATE permission and on a token in the order
 * address. The instalment pay (lxpay) answers -1.
 */
package com.calrino.calrino.components.view;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/** The pay calls of a web page: each reaches its SDK, which answers unpaid or failed. */
@RunWith(RobolectricTestRunner.class)
public class PayCallsTest {

    @Before
    public void phoneOnWifi() {
        // A phone's network has a type name; Robolectric's default one has none.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // Set by reflection because ShadowNetworkInfo.newInstance takes no type name.
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(wifi);
    }

    /** The page's pay call; returns what its callback got. */
    private String payFromPage(String method, String orderInfo) throws InterruptedException {
        // A plain Activity is the launching context, and openedPage finds the MyWebView started
        // from it.
        Activity from = Robolectric.setupActivity(Activity.class);
        MyWebView.startActivity(from, "https://app.mall.example/#/goods/qrOrder?orderType=1", "");
        MyWebView page = WebPagesTest.openedPage(from);
        WebPagesTest.call(page, "LGL." + method, orderInfo, "cb1");
        // Up to 200 rounds of 50 ms, about ten seconds. The main looper is idled each round so
        // that answers posted to it can run.
        for (int i = 0; i < 200 && WebPagesTest.page(page).getLastEvaluatedJavascript() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Null if nothing was evaluated in time, which makes the caller's contains throw.
        return WebPagesTest.page(page).getLastEvaluatedJavascript();
    }

    @Test
    public void theBankServiceAnswersTheQuickPayFailed() throws InterruptedException {
        // With the permission granted and a token in the address, the call passes both checks and
        // reaches the bank service, whose failure message comes back.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        assertTrue(payFromPage("garlevelPay", "https://localhost:1/gateway?token=T1")
                .contains("window['cb1'](\"网络链接繁忙\")"));
    }

    @Test
    public void theQuickPayChecksThePhonePermissionAndTheOrdersAddress() throws InterruptedException {
        // Without the permission, the call stops at the permission check, and the message names
        // READ_PHONE_STATE.
        assertTrue(payFromPage("garlevelPay", "https://localhost:1/gateway?token=T1")
                .contains("window['cb1'](\"获取手机权限失败(READ_PHONE_STATE)\")"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The permission is granted, but an address without a token query fails the merchant
        // parameter check.
        assertTrue(payFromPage("garlevelPay", "https://localhost:1/gateway")
                .contains("window['cb1'](\"商户请求参数校验错误\")"));
    }

    @Test
    public void theInstalmentPayAnswersUnpaid() throws InterruptedException {
        // lxpay reaches FqlPaySDK, which posts CODE_UNPAID (-1) on the main looper, and the page's
        // callback gets that number.
        assertTrue(payFromPage("lxpay", "{\"orderSn\":\"SN1\",\"amount\":\"12.00\"}").contains("window['cb1'](-1)"));
    }
}
