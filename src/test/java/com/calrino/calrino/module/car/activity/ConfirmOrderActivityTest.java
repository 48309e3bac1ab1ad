/*
 * Robolectric tests of ConfirmOrderActivity against the local shop server that ShopServerRule
 * supplies. Each test signs in, seeds an address (and a cart) through ApiClient with blocking
 * calls, and opens the activity with the goods as a JSON "list" extra. It then waits with
 * idleUntil until the asynchronous replies have filled the screen and the private payChannelMap.
 * The first test drives the coupon picker, a goods remark and order submission, then checks the
 * order the server stored. The second test points the client at an unreachable address before
 * submitting, to check the failure path.
 */
package com.calrino.calrino.module.car.activity;

import static com.calrino.calrino.ShopServerRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.calrino.calrino.R;
import com.calrino.calrino.ShopServerRule;
import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.module.home.MainActivityTest;
import com.calrino.calrino.module.mine.fragment.CouponFragment;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.network.bean.OrderDetail;
import com.calrino.calrino.network.bean.OrderList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import okhttp3.HttpUrl;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone's screen: the payment reads each goods row's remark from the list
public class ConfirmOrderActivityTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    /**
     * Casts without a null check, so a missing id fails the test with an exception instead of
     * returning text.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The coupon row of that name in the coupon picker's page, or null. */
    private static View coupon(Fragment page, String name) {
        // Only rows the RecyclerView has laid out as children are searched, so a coupon scrolled
        // off screen is not found. The first row whose name matches is returned.
        RecyclerView list = page.getView().findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(text(list.getChildAt(i), R.id.tv_name))) return list.getChildAt(i);
        }
        return null;
    }

    /** The coupon picker's page of that status (1 usable, 2 unusable). */
    private static Fragment couponPage(ConfirmOrderActivity confirm, int status) {
        // Looks among all fragments of the activity, so it returns null until the coupon picker
        // has been opened.
        for (Fragment page : confirm.getSupportFragmentManager().getFragments()) {
            if (page instanceof CouponFragment && page.getArguments().getInt("status") == status) return page;
        }
        return null;
    }

    @Test
    public void confirmsTheCartGoodsWithTheDefaultAddressTheBestCouponAndRemarks() {
        Application app = RuntimeEnvironment.getApplication();
        rule.signIn("13800005555");
        ApiClient api = ApiClient.getExistingInstance();
        // toBlocking().first() waits for the server's reply, so the address exists before the
        // activity asks for it.
        api.saveAddress("张三", "13800005555", true, "浙江省", "杭州市", 330106, "西湖区", "文三路100号").toBlocking().first();
        String goods = "[{\"skuSn\":\"P1001-1\",\"amount\":1},{\"skuSn\":\"P2001-2\",\"amount\":2}]";
        // The cart call takes the same goods under the key "quantity", so the one JSON string is
        // reused with the key renamed.
        api.addShopCart(JSON.parseArray(goods.replace("amount", "quantity"))).toBlocking().first();

        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class,
                new android.content.Intent(app, ConfirmOrderActivity.class).putExtra("list", goods)
                        .putExtra("orderType", 1).putExtra("type", 1)).setup().get();
        // The wait below reads the private payChannelMap by reflection; two entries mean both
        // channel lists have arrived.
        View screen = confirm.getWindow().getDecorView();
        // The address and the two payment-channel lists come in replies of their own.
        idleUntil(() -> "满500减50".equals(text(screen, R.id.tv_coupon_name)) && text(screen, R.id.tv_name).length() > 0
                && ((java.util.Map<?, ?>) ReflectionHelpers.getField(confirm, "payChannelMap")).size() == 2);
        assertEquals("张三", text(screen, R.id.tv_name));
        assertEquals("浙江省杭州市西湖区文三路100号", text(screen, R.id.tv_address));
        assertEquals("2117", text(screen, R.id.tv_all_money)); // 1999 + 2 x 84 - 50

        // Opening the picker adds two CouponFragments, told apart by their "status" argument: 1
        // for usable coupons and 2 for unusable ones.
        confirm.findViewById(R.id.rl_coupon).performClick();
        ShadowLooper.idleMainLooper();
        Fragment usable = couponPage(confirm, 1);
        Fragment unusable = couponPage(confirm, 2);
        assertNotNull(coupon(unusable, "满3000减300"));
        // Picking the 10-off coupon in place of the 50-off one moves the total to 1999 + 2 x 84 -
        // 10 = 2157.
        coupon(usable, "满100减10").findViewById(R.id.ll_bg).performClick();
        assertEquals("2157", text(screen, R.id.tv_all_money));

        // Row 1 is the second goods row, whose remark field gets the text the submitted order
        // should carry.
        RecyclerView items = confirm.recyclerView;
        ((EditText) items.getChildAt(1).findViewById(R.id.et_remark)).setText("请周末送货");
        // Submitting shows the payment dialog, which repeats the same 2157 total.
        confirm.findViewById(R.id.tv_order_confirm).performClick();
        Dialog payment = ShadowDialog.getLatestDialog();
        assertTrue(payment.isShowing());
        assertEquals("2157", text(payment.findViewById(android.R.id.content), R.id.tv_remaning_amount_huabei));

        // The cart empties once the order has been made. Only then is the newest order read back
        // (page 1, size 5, first entry) and checked on the server.
        idleUntil(() -> api.getCarGoods().toBlocking().first().getData().isEmpty());
        OrderList.OrderDetail order = api.getOrderList(1, "", 1, 5).toBlocking().first().getData().getList().get(0);
        // The server reports amounts with two decimals: 2157 on screen is "2157.00" here, and the
        // coupon is "10.00".
        assertEquals("2157.00", order.getPayAmount());
        OrderDetail.DataBean detail = api.getOrderDetail(order.getOrderSn()).toBlocking().first().getData();
        assertEquals("10.00", detail.getCouponAmount());
        assertEquals("文三路100号", detail.getMemberAddress().getDetailAddress());
        // Runs the callbacks still queued on the main looper before the rule ends the test.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void anOrderThatCannotBeSentClosesThePaymentAndSaysSo() throws Exception {
        MainActivityTest.freshClicks();
        rule.signIn("13800006666");
        ApiClient.getExistingInstance().saveAddress("李四", "13800006666", true, "浙江省", "杭州市", 330106, "西湖区", "文三路1号").toBlocking().first();
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, new android.content.Intent(
                RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class).putExtra("list", "[{\"skuSn\":\"P1001-1\",\"amount\":1}]")).setup().get();
        // Waits on the private payAmount and address fields and the channel map, so the order can
        // be sent as soon as the network is cut.
        idleUntil(() -> ReflectionHelpers.getField(confirm, "payAmount") != null && ReflectionHelpers.getField(confirm, "address") != null
                && ((java.util.Map<?, ?>) ReflectionHelpers.getField(confirm, "payChannelMap")).size() == 2);

        ShopServerRule.sendTo(HttpUrl.get("http://localhost:1/")); // the network is gone when the order is sent
        // The failed request closes the payment dialog and shows
        // NetworkConstants.networkUnavailableMsg as a toast.
        confirm.findViewById(R.id.tv_order_confirm).performClick();
        Dialog payment = ShadowDialog.getLatestDialog();
        idleUntil(() -> !payment.isShowing());
        assertEquals(NetworkConstants.networkUnavailableMsg, ShadowToast.getTextOfLatestToast());
    }
}
