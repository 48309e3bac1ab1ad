/*
 * Starts the order screens from their own intents against the shop server and checks the list,
 * detail, payment and review flows. Results are read back as order status through ApiClient.
 * placeAnOrder signs in, saves a default address, creates an order for two units of one SKU and
 * submits it with that address, which leaves it unpaid. The last test instead points the app at a
 * MockWebServer with four queued replies and checks the paths and bodies of the requests. find
 * walks the view tree for shown text, so buttons and rows are located by their labels.
 */
package com.calrino.calrino.module.mine.activity;

import static com.calrino.calrino.ShopServerRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.calrino.calrino.R;
import com.calrino.calrino.ShopServerRule;
import com.calrino.calrino.module.car.activity.PaySelectActivity;
import com.calrino.calrino.module.mine.fragment.OrderFragment;
import com.calrino.calrino.network.api.ApiClient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The native order screens, reached only from one another: each started from its own intent. */
@RunWith(RobolectricTestRunner.class)
public class OrderScreensTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /** An order waiting for payment, as order confirmation and the payment dialog make it. */
    private String placeAnOrder() {
        rule.signIn("13800009999");
        ApiClient api = ApiClient.getExistingInstance();
        api.saveAddress("张三", "13800009999", true, "浙江省", "杭州市", 330106, "西湖区", "文三路100号").toBlocking().first();
        // createOrder returns a list of order numbers, and the first is the one submitted below.
        String orderSn = api.createOrder(0, 0, 1, JSON.parseArray("[{\"skuSn\":\"P3002-1\",\"amount\":2}]"))
                .toBlocking().first().getData().get(0).getOrderSN();
        String addressId = api.getAddressList().toBlocking().first().getData().getList().get(0).getId();
        // Builds the submit body by string concatenation from the new address id and the order
        // number, listing the same SKU with an empty remark.
        api.submitOrder("{\"addressId\":\"" + addressId + "\",\"type\":0,\"orderSubmitSubBO\":{\"orderSn\":\""
                + orderSn + "\",\"orderItemList\":[{\"skuSn\":\"P3002-1\",\"remark\":\"\"}]}}").toBlocking().first();
        return orderSn;
    }

    private static int status(String orderSn) {
        return ApiClient.getExistingInstance().getOrderDetail(orderSn).toBlocking().first().getData().getStatus();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The shown view holding the text, or null. */
    private static View find(View root, String text) {
        // A view that is not VISIBLE is skipped together with all of its children, so hidden
        // labels are never matched.
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        // Searches depth-first through the children in order and returns the first match. For a
        // view that is not a group, the loop ends immediately.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void listShowsTheUnpaidOrderAndCancelsIt() {
        String orderSn = placeAnOrder();
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class,
                new Intent(app, MyOrderActivity.class).putExtra("index", 1)).setup().get();
        // Picks the OrderFragment whose status is 1 from the activity's fragments. The intent's
        // index is 1 as well.
        Fragment unpaid = orders.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof OrderFragment && ((OrderFragment) page).getStatus() == 1)
                .findFirst().get();
        // Waits until both the order number and the cancel label are shown inside that page.
        idleUntil(() -> find(unpaid.getView(), orderSn) != null && find(unpaid.getView(), "取消订单") != null);
        assertEquals("待付款", text(unpaid.getView(), R.id.tv_status));

        tap(find(unpaid.getView(), "取消订单"));
        idleUntil(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        idleUntil(() -> unpaid.getView().findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        // Cancelling moves the order from status 1, which placeAnOrder left, to status 7.
        assertEquals(7, status(orderSn));
    }

    @Test
    public void detailLoadsAndCancelsWithConfirm() {
        String orderSn = placeAnOrder();
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent(app, OrderDetailActivity.class).putExtra("orderId", orderSn)).setup().get();
        idleUntil(() -> text(detail.getWindow().getDecorView(), R.id.tv_all_money).length() > 0);
        assertEquals("张三", text(detail.getWindow().getDecorView(), R.id.tv_name));
        assertEquals("浙江省杭州市西湖区文三路100号", text(detail.getWindow().getDecorView(), R.id.tv_address));

        tap(detail.findViewById(R.id.tv_right));
        // The right button of the confirm dialog carries out the cancel.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.text_two_right));
        // The detail's right-hand action hides once the order is cancelled.
        idleUntil(() -> detail.findViewById(R.id.tv_right).getVisibility() == View.GONE);
        assertEquals(7, status(orderSn));
    }

    @Test
    public void payPageShowsTheTimeLeftAndAlipayLeavesTheOrderUnpaid() {
        String orderSn = placeAnOrder();
        PaySelectActivity pay = Robolectric.buildActivity(PaySelectActivity.class,
                new Intent(app, PaySelectActivity.class).putExtra("payMoney", 258.0).putExtra("orderSn", orderSn)
                        .putExtra("isRecharge", "1")).setup().get();
        // payMoney 258.0 is shown with two decimals as "258.00". isRecharge is passed as the
        // string "1", not as a number.
        idleUntil(() -> "258.00".equals(text(pay.getWindow().getDecorView(), R.id.tv_pay_money)));

        tap(pay.findViewById(R.id.tv_pay));
        // The payment attempt ends in the failure toast, and the order stays at status 1.
        idleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, status(orderSn));

        PayResultActivity result = Robolectric.buildActivity(PayResultActivity.class, new Intent(app, PayResultActivity.class)
                .putExtra("type", "2").putExtra("status", 2).putExtra("payMoney", 258.0)).setup().get();
        assertEquals("支付失败", text(result.getWindow().getDecorView(), R.id.tv_result));
        assertEquals("¥258.00", text(result.getWindow().getDecorView(), R.id.tv_pay_money));
    }

    @Test
    public void confirmsReceiptAndReviews() throws Exception {
        MockWebServer shop = new MockWebServer();
        // One order reply template whose status is filled in by String.format: 4 before receipt
        // and 5 after.
        String order = "{\"code\":\"0\",\"data\":{\"status\":%d,\"payAmount\":\"238.00\",\"freightAmount\":\"0.00\","
                + "\"couponAmount\":\"0.00\",\"useIntegral\":\"0\",\"accountPeriodStatus\":0,\"isUseAccountPeriod\":0,"
                + "\"memberAddress\":{\"name\":\"张三\",\"phone\":\"13800009999\",\"address\":\"浙江省杭州市西湖区\","
                + "\"detailAddress\":\"文三路100号\"},\"orderInfoVos\":[{\"mealProductId\":\"0\",\"orderItemList\":"
                + "[{\"productId\":11,\"productSkuId\":11,\"productName\":\"青禾 陶瓷餐具套装\",\"quantity\":2,\"price\":119}]}]}}";
        // Replies are served in queue order: detail at status 4, receipt success, detail at status
        // 5, comment success.
        shop.enqueue(new MockResponse().setBody(String.format(order, 4)));
        shop.enqueue(new MockResponse().setBody("{\"code\":\"0\",\"message\":\"success\"}"));
        shop.enqueue(new MockResponse().setBody(String.format(order, 5)));
        shop.enqueue(new MockResponse().setBody("{\"code\":\"0\",\"message\":\"success\"}"));
        shop.start();
        HttpUrl base = shop.url("/");
        // Points the app's requests at this server for the rest of the test. The finally block
        // shuts it down even when an assertion fails.
        ShopServerRule.sendTo(base);
        try {
            OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                    new Intent(app, OrderDetailActivity.class).putExtra("orderId", "S1")).setup().get();
            idleUntil(() -> "确认收货".equals(text(detail.getWindow().getDecorView(), R.id.tv_confirm)));
            tap(detail.findViewById(R.id.tv_confirm));
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.text_two_right));
            // The first recorded request is the detail load, and the second is the receipt call
            // checked below.
            shop.takeRequest();
            RecordedRequest receipt = shop.takeRequest();
            assertEquals("/api/confirmReceipt", receipt.getPath());
            assertTrue(receipt.getBody().readUtf8().contains("\"orderSn\":\"S1\""));
            // After confirming, the detail reloads at status 5 and the button label changes, which
            // is the cue for the next tap.
            idleUntil(() -> !"确认收货".equals(text(detail.getWindow().getDecorView(), R.id.tv_confirm)));

            Thread.sleep(1000); // the button takes one tap a second
            // At status 5 the same button opens CommentActivity.
            tap(detail.findViewById(R.id.tv_confirm));
            CommentActivity comment = Robolectric.buildActivity(CommentActivity.class,
                    shadowOf(detail).getNextStartedActivity()).setup().get();
            tap(comment.findViewById(R.id.tv_common_right));
            // Saving with an empty comment is refused with a toast.
            assertEquals("请输入商品评价", ShadowToast.getTextOfLatestToast());
            ((EditText) comment.findViewById(R.id.et_comment)).setText("很好用");
            tap(comment.findViewById(R.id.tv_common_right));
            idleUntil(() -> comment.findViewById(R.id.ll_comment_success).getVisibility() == View.VISIBLE);
            // Skips the third request, the detail reload, to reach the comment submission.
            shop.takeRequest();
            RecordedRequest review = shop.takeRequest();
            assertEquals("/api/submitOrderComment", review.getPath());
            String sent = review.getBody().readUtf8();
            // The body must carry the typed comment and productId 11, which comes from the order's
            // item list in the queued reply.
            assertTrue(sent.contains("\"comment\":\"很好用\"") && sent.contains("\"productId\":11"));
        } finally {
            shop.shutdown();
        }
    }
}
