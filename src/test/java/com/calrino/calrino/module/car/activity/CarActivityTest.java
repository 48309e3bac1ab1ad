/*
 * Exercises the cart screen against the shop server behind ShopServerRule. Each test signs in and
 * fills the server cart through ApiClient's blocking calls. It then starts CarActivity and uses
 * idleUntil to wait until the rows appear. Rows are found by their shown name text, and serverCart
 * reads the server's cart back to check that taps reached it. The sku test swaps in its own
 * MockWebServer that answers by path. Its shared sku array is changed by a cart edit, so the next
 * cart query returns the new sku.
 */
package com.calrino.calrino.module.car.activity;

import static com.calrino.calrino.ShopServerRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.calrino.calrino.R;
import com.calrino.calrino.ShopServerRule;
import com.calrino.calrino.module.login.activity.RegisterActivity;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.network.bean.CarGoods;
import com.calrino.calrino.components.view.ProductSkuDialog;
import com.calrino.calrino.util.AppPrefs;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class CarActivityTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    /**
     * Set by each test before row, text or find use it.
     */
    private CarActivity cart;

    @Before
    public void startUp() {
        AppPrefs.saveInstalment(RuntimeEnvironment.getApplication(), true); // as the start-up does
    }

    private void fill(String items) {
        // The items string is parsed as a JSON array; toBlocking().first() waits for the reply, so
        // the cart is full before the activity loads it.
        ApiClient.getExistingInstance().addShopCart(JSON.parseArray(items)).toBlocking().first();
    }

    /** The shown goods rows, by name. */
    private View row(String name) {
        ViewGroup list = cart.findViewById(R.id.recycler_view);
        // Only rows currently attached to the RecyclerView are searched, so a row that is off
        // screen or was removed gives null.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView tvName = list.getChildAt(i).findViewById(R.id.tv_name);
            if (tvName != null && name.equals(tvName.getText().toString())) return list.getChildAt(i);
        }
        return null;
    }

    private List<CarGoods.DataBean> serverCart() {
        // Blocking read of the cart as the server now holds it.
        return ApiClient.getExistingInstance().getCarGoods().toBlocking().first().getData();
    }

    /** Taps as a finger does: ButterKnife takes the next tap once the main looper has run. */
    private static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void quantitiesPickingTotalsFavouritesAndDelete() {
        rule.signIn("13800003333");
        fill("[{\"skuSn\":\"P1001-1\",\"quantity\":1},{\"skuSn\":\"P4002-1\",\"quantity\":11}]");
        cart = Robolectric.buildActivity(CarActivity.class).setup().get();
        // Both rows are awaited because the list fills asynchronously after the cart request
        // returns.
        idleUntil(() -> row("Aurora 黄油曲奇") != null && row("星辰 X1 智能手机 8+128G") != null);

        tap(row("Aurora 黄油曲奇").findViewById(R.id.iv_add));
        // The test expects the cookies at index 1 of the server's list; 11 plus one tap gives 12.
        idleUntil(() -> serverCart().get(1).getQuantity() == 12);
        tap(row("Aurora 黄油曲奇").findViewById(R.id.iv_add)); // the stock is 12
        // The refused add shows the stock toast and the row stays at 12, both awaited because they
        // arrive after the server's answer.
        idleUntil(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        idleUntil(() -> "12".equals(text(row("Aurora 黄油曲奇"), R.id.tv_quantity)));

        tap(cart.findViewById(R.id.iv_all_select));
        // With every item picked the total counts pieces, not rows: 1 phone plus 12 cookies gives
        // 13.
        assertEquals("共 13 件", text(cart.getWindow().getDecorView(), R.id.tv_total_amount));

        // Switches to manage mode, where picks drive collect and delete instead of checkout.
        tap(cart.findViewById(R.id.tv_manage_scroll));
        tap(row("星辰 X1 智能手机 8+128G").findViewById(R.id.iv_select)); // keep only the cookies picked
        tap(cart.findViewById(R.id.tv_add_collect));
        // The right button of the confirm dialog accepts the move to favourites.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.text_two_right));
        idleUntil(() -> row("Aurora 黄油曲奇") == null);
        // Moving the cookies to favourites removes them from the cart, so only the phone sku is
        // left at index 0.
        assertEquals("P1001-1", serverCart().get(0).getSkuSn());

        tap(row("星辰 X1 智能手机 8+128G").findViewById(R.id.iv_select));
        tap(cart.findViewById(R.id.tv_delete));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.text_two_right));
        // Waits for both the server cart to empty and the empty-cart view to replace the list.
        idleUntil(() -> serverCart().isEmpty() && cart.findViewById(R.id.tv_empty_go) != null);
        assertEquals("去逛逛", text(cart.getWindow().getDecorView(), R.id.tv_empty_go));
    }

    @Test
    public void aPickedItemCountsWhatTheShopKeepsWhenMoreIsRefused() {
        rule.signIn("13800005555");
        // Starts the item at 12, already the whole stock, so any add is refused.
        fill("[{\"skuSn\":\"P4002-1\",\"quantity\":12}]");
        cart = Robolectric.buildActivity(CarActivity.class).setup().get();
        idleUntil(() -> row("Aurora 黄油曲奇") != null);
        tap(row("Aurora 黄油曲奇").findViewById(R.id.iv_select));

        tap(row("Aurora 黄油曲奇").findViewById(R.id.iv_add)); // the stock is 12
        idleUntil(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        idleUntil(() -> "12".equals(text(row("Aurora 黄油曲奇"), R.id.tv_quantity)));
        // The picked item's total keeps the 12 the shop holds, not the 13 that was asked for.
        assertEquals("共 12 件", text(cart.getWindow().getDecorView(), R.id.tv_total_amount));
    }

    @Test
    public void checkoutHandsThePickedItemsToTheOrderOrAsksToSignIn() {
        rule.signIn("13800004444");
        fill("[{\"skuSn\":\"P2001-2\",\"quantity\":2},{\"skuSn\":\"P3004-1\",\"quantity\":1}]");
        cart = Robolectric.buildActivity(CarActivity.class).setup().get();
        idleUntil(() -> row("木野 纯棉短袖T恤") != null);

        tap(cart.findViewById(R.id.tv_buy_car));
        // Checkout with nothing picked only shows a toast and starts nothing.
        assertTrue(ShadowToast.showedToast("请选择商品"));

        tap(row("木野 纯棉短袖T恤").findViewById(R.id.iv_select));
        tap(cart.findViewById(R.id.tv_buy_now));
        Intent order = shadowOf(cart).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), order.getComponent().getClassName());
        // Only the picked item is passed on, as a JSON list of amount and skuSn; the unpicked
        // P3004-1 is left out.
        assertEquals("[{\"amount\":2,\"skuSn\":\"P2001-2\"}]", order.getStringExtra("list"));
        assertEquals(2, order.getIntExtra("orderType", 0));

        // With the token cleared, checkout sends the user to registration instead of the order.
        AppPrefs.clearSaved("token", cart);
        tap(cart.findViewById(R.id.tv_buy_car));
        assertEquals(RegisterActivity.class.getName(),
                shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
    }

    /** The app's own paths, answered as the shop answers them: the sku list and the recommendations come from the
     * goods area's paths, which are not part of this area's stand-in. */
    @Test
    public void changesAnItemsSkuAndShowsRecommendations() throws Exception {
        // An anonymous class can only capture effectively final locals, so the current sku and its
        // attribute live in an array the dispatcher can change.
        String[] sku = {"P1003-1", "Type-C"};
        // Keeps each cart edit's request body for the final check.
        List<String> edits = new ArrayList<>();
        MockWebServer shop = new MockWebServer();
        shop.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // Any path not matched below gets this plain success answer.
                String body = "{\"code\":\"0\",\"message\":\"success\"}";
                if (path.startsWith("/api/queryMyCarts")) {
                    body = "{\"code\":\"0\",\"data\":[{\"cartId\":1,\"skuSn\":\"" + sku[0] + "\",\"productSn\":\"P1003\","
                            + "\"productName\":\"快充数据线 1.5米\",\"productAttr\":\"" + sku[1] + "\",\"quantity\":2,\"salePrice\":29}]}";
                } else if (path.startsWith("/api/queryProductSkus")) {
                    body = "{\"code\":\"0\",\"data\":{\"pid\":3,\"skus\":["
                            + "{\"sid\":\"P1003-1\",\"stockQuantity\":12,\"price\":\"29\",\"attributes\":[{\"key\":\"接口\",\"value\":\"Type-C\"}]},"
                            + "{\"sid\":\"P1003-2\",\"stockQuantity\":12,\"price\":\"34\",\"attributes\":[{\"key\":\"接口\",\"value\":\"Lightning\"}]}]}}";
                } else if (path.startsWith("/api/queryRecommendList")) {
                    body = "{\"code\":\"0\",\"data\":[{\"productSn\":\"P4001\",\"productName\":\"Aurora 每日坚果 30袋\","
                            + "\"productPrice\":\"99.00\",\"marketPrice\":\"139.00\",\"icon\":\"\"}]}";
                } else if (path.startsWith("/api/editShopCart")) {
                    // The edit's body is saved before the sku changes, so the following cart query
                    // reports P1003-2 with Lightning.
                    edits.add(request.getBody().readUtf8());
                    sku[0] = "P1003-2";
                    sku[1] = "Lightning";
                } else if (path.startsWith("/api/queryMemberAddress")) {
                    // An empty address list answers the address query made while the screen loads.
                    body = "{\"code\":\"0\",\"data\":{\"list\":[]}}";
                }
                return new MockResponse().setBody(body);
            }
        });
        shop.start();
        HttpUrl base = shop.url("/");
        // Hands the server's base URL to ShopServerRule.sendTo, so the app's requests in this test
        // go to this dispatcher.
        ShopServerRule.sendTo(base);
        try {
            cart = Robolectric.buildActivity(CarActivity.class).setup().get();
            // The recommendation is searched across the whole window because it is not a cart row.
            idleUntil(() -> row("快充数据线 1.5米") != null && find(cart.getWindow().getDecorView(), "Aurora 每日坚果 30袋") != null);

            tap(row("快充数据线 1.5米").findViewById(R.id.tv_attr));
            // The sku picker opens only after the sku list request returns, so its appearance is
            // awaited.
            idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ProductSkuDialog);
            View dialog = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
            tap(find(dialog, "Lightning"));
            tap(dialog.findViewById(R.id.btn_submit));
            // The row's attribute text changes only after the edit and the cart reload both
            // finish.
            idleUntil(() -> "Lightning".equals(text(row("快充数据线 1.5米"), R.id.tv_attr)));
            // Parsed JSON objects are compared, so the key order of the sent body does not matter.
            assertEquals(JSON.parseObject("{\"cartId\":1,\"quantity\":2,\"skuSn\":\"P1003-2\"}"), JSON.parseObject(edits.get(0)));
        } finally {
            // Shut down in finally so a failed assertion still frees the server.
            shop.shutdown();
        }
    }

    /** The shown view holding the text, or null. */
    private static View find(View root, String text) {
        // Only each view's own visibility is checked; a hidden view cuts off its whole subtree.
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        // Depth-first over children in order; the first exact text match wins.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
