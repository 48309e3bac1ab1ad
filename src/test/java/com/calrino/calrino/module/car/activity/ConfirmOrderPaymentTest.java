/*
 * Robolectric tests of the payment dialog that ConfirmOrderActivity shows after submitting an
 * order. The @Before method signs in, saves an address, and opens the activity for one P1001-1. It
 * then waits until the total, the address, both channel lists and the dialog's instalment fields
 * are set. `payment` submits the order again and returns the dialog content, `tapRow` selects a
 * channel or instalment row by its text, and `confirmPayment` presses the confirm button. Each
 * test checks where one payment channel leads: the WeChat or Alipay SDK, bank-card binding,
 * Huabei, the credit web page, or dealTradeInfo called directly.
 */
package com.calrino.calrino.module.car.activity;

import static com.calrino.calrino.ShopServerRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.calrino.calrino.R;
import com.calrino.calrino.ShopServerRule;
import com.calrino.calrino.components.view.MyWebView;
import com.calrino.calrino.config.UrlConfig;
import com.calrino.calrino.module.mine.activity.BindBankCardActivity;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.network.bean.TradeInfoBean;
import com.calrino.calrino.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ConfirmOrderPaymentTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    /**
     * Set afresh by confirmAnOrder before each test and shared by the helpers and tests.
     */
    private ConfirmOrderActivity confirm;

    @Before
    public void confirmAnOrder() {
        Application app = RuntimeEnvironment.getApplication();
        rule.signIn("13800006666");
        ApiClient.getExistingInstance().saveAddress("张三", "13800006666", true, "浙江省", "杭州市", 330106, "西湖区",
                "文三路100号").toBlocking().first();
        confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, new Intent(app, ConfirmOrderActivity.class)
                .putExtra("list", "[{\"skuSn\":\"P1001-1\",\"amount\":1}]").putExtra("orderType", 1).putExtra("type", 0))
                .setup().get();
        idleUntil(() -> ((TextView) confirm.findViewById(R.id.tv_all_money)).length() > 0
                && ((TextView) confirm.findViewById(R.id.tv_name)).length() > 0
                && ((java.util.Map<?, ?>) ReflectionHelpers.getField(confirm, "payChannelMap")).size() == 2);
        // The instalment terms are asked for once the order is made; the payment dialog reads them as it opens.
        Object paymentDialog = ReflectionHelpers.getField(confirm, "orderDialog");
        // Reads the private orderDialog object and its installmentInfo and selectedInstallment
        // fields by reflection, so renaming any of them breaks this wait.
        idleUntil(() -> ReflectionHelpers.getField(paymentDialog, "installmentInfo") != null
                && ReflectionHelpers.getField(paymentDialog, "selectedInstallment") != null);
    }

    /** Opens the payment dialog (submitting the order) and gives its content. */
    private View payment() throws InterruptedException {
        Thread.sleep(1000); // the button takes one tap a second
        confirm.findViewById(R.id.tv_order_confirm).performClick();
        // Runs the queued main-looper work so the dialog is shown before it is fetched as the
        // latest one.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.findViewById(android.R.id.content);
    }

    /** Taps the row of the dialog's visible list that shows the text. */
    private static void tapRow(View root, String text) {
        // Looks in installmentList first, then bankCardList. A list is searched only while it is
        // VISIBLE, and each list has its own label id. The first row whose label matches exactly
        // is clicked. If no row matches, an AssertionError names the text.
        for (int id : new int[]{R.id.installmentList, R.id.bankCardList}) {
            ViewGroup list = root.findViewById(id);
            for (int i = 0; list.getVisibility() == View.VISIBLE && i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                TextView label = row.findViewById(id == R.id.installmentList ? R.id.tv_ordinary_category : R.id.tv_pay_type);
                // Rows without a label view are skipped, not treated as a mismatch.
                if (label != null && text.equals(label.getText().toString())) {
                    row.performClick();
                    ShadowLooper.idleMainLooper();
                    return;
                }
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static void confirmPayment(View root) {
        root.findViewById(R.id.confirmButton).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void eachFullPaymentReachesItsSdkAndStaysUnpaid() throws Exception {
        View dialog = payment();
        // 1949 is P1001-1's price of 1999 less 50, the same 50 deducted in the cart test's total.
        assertEquals("1949", ((TextView) dialog.findViewById(R.id.tv_remaning_amount_huabei)).getText().toString());
        tapRow(dialog, "微信支付");
        confirmPayment(dialog);
        // With no WeChat app present, the SDK logs "sendReq failed" under its tag, and that log
        // marks that the request reached the SDK.
        idleUntil(() -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(log -> log.msg.startsWith("sendReq failed")));
        // Had WeChat answered "paid", the app would ask the shop, which knows the order unpaid.
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        // The callback activity is built on its own and handed an OK response directly, since no
        // WeChat app would deliver one.
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(paid);
        idleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

        // Each later payment() call submits the order again from the same screen, after the
        // one-second wait the button needs.
        dialog = payment();
        tapRow(dialog, "支付宝");
        confirmPayment(dialog);
        // The Alipay path ends with the toast 支付未完成, the order still unpaid.
        idleUntil(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));

        dialog = payment();
        tapRow(dialog, "银行卡支付"); // a member without a bound card adds one while paying
        // The binding screen gets keyValue "Lianlianpay" and the order number of the newest order
        // on the server.
        Intent bind = shadowOf(confirm).getNextStartedActivity();
        assertEquals(BindBankCardActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals("Lianlianpay", bind.getStringExtra("keyValue"));
        assertEquals(ApiClient.getExistingInstance().getOrderList(1, "", 1, 5).toBlocking().first()
                .getData().getList().get(0).getOrderSn(), bind.getStringExtra("orderSn"));
    }

    @Test
    public void instalmentsGoToHuabeiOrToTheCreditApplication() throws Exception {
        View dialog = payment();
        // The tap on ixlelorLayout switches the dialog to instalments. The fee line then reads a
        // fee of ￥0.00.
        dialog.findViewById(R.id.ixlelorLayout).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("内含￥0.00 分期手续费", ((TextView) dialog.findViewById(R.id.tv_huabei_info)).getText().toString());
        confirmPayment(dialog); // Huabei, the first instalment channel: Alipay's SDK
        idleUntil(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));

        dialog = payment();
        tapRow(dialog, "快捷分期");
        confirmPayment(dialog);
        // peekNextStartedActivity waits without consuming the intent; getNextStartedActivity then
        // takes it for the checks.
        idleUntil(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        Intent credit = shadowOf(confirm).getNextStartedActivity();
        assertEquals(MyWebView.class.getName(), credit.getComponent().getClassName());
        String orderSn = ApiClient.getExistingInstance().getOrderList(1, "", 1, 5).toBlocking().first()
                .getData().getList().get(0).getOrderSn();
        // The credit page URL is fqlExtUrl followed by the order number, then payType=Fenqile,
        // periods=3 and creditState=0.
        assertEquals(UrlConfig.fqlExtUrl + orderSn + "&payType=Fenqile&periods=3&creditState=0", credit.getStringExtra("mWebUrl"));
    }

    @Test
    public void theInstalmentServiceAndTheBankQuickPayAnswerUnpaid() {
        // dealTradeInfo is fed a hand-made reply for the 分期乐 channel whose orderString is itself
        // JSON, with orderSn "1" and periods 3; the result is the unpaid toast.
        confirm.dealTradeInfo(JSON.parseObject("{\"code\":\"0\",\"data\":{\"paymentChannel\":\"分期乐\","
                + "\"orderString\":\"{\\\"orderSn\\\":\\\"1\\\",\\\"periods\\\":3}\"}}", TradeInfoBean.class));
        idleUntil(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));

        // The bank's SDK checks the phone-state permission, which the app never asks for.
        confirm.dealTradeInfo(JSON.parseObject("{\"code\":\"0\",\"data\":{\"paymentChannel\":\"连连支付\","
                + "\"orderString\":\"https://localhost:9/securepay?token=T1\"}}", TradeInfoBean.class));
        // The toast names READ_PHONE_STATE as the permission that could not be obtained.
        idleUntil(() -> "获取手机权限失败(READ_PHONE_STATE)".equals(ShadowToast.getTextOfLatestToast()));
    }
}
