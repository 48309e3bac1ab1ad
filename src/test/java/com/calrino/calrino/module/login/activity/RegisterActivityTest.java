/*
 * Follows SMS sign-up from the phone screen through the code screen, and checks that items queued
 * before sign-in reach the cart afterwards. A JSON list holding one SKU is stored with
 * AppPrefs.saveSkuAdd before the activity starts. After sign-in the test waits for that queue to
 * empty, then reads the cart back through ApiClient. RegisterPreActivity is built from the intent
 * RegisterActivity fired, so it receives whatever extras that screen passed on.
 */
package com.calrino.calrino.module.login.activity;

import static com.calrino.calrino.ShopServerRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.calrino.calrino.R;
import com.calrino.calrino.ShopServerRule;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.network.bean.CarGoods;
import com.calrino.calrino.util.AppPrefs;
import com.calrino.calrino.util.ValidationUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    @Test
    public void smsCodeSignsInAndThePendingItemsReachTheCart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppPrefs.saveSkuAdd(app, "[{\"skuSn\":\"P2001-1\",\"quantity\":2}]");
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class,
                new Intent(app, RegisterActivity.class).putExtra("isReturn", true)).setup().get();
        EditText phone = register.findViewById(R.id.et_register_phone);

        // Ten digits is one short of a valid mobile number, so the code request is refused with a
        // toast and the server records no SMS.
        phone.setText("1380000111");
        register.findViewById(R.id.tv_register_get_code).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertNull(rule.server.lastSms());

        Thread.sleep(1100); // the button takes one tap a second
        phone.setText("13800001111");
        register.findViewById(R.id.tv_register_get_code).performClick();
        idleUntil(() -> shadowOf(register).peekNextStartedActivity() != null);
        RegisterPreActivity pre = Robolectric.buildActivity(RegisterPreActivity.class,
                shadowOf(register).getNextStartedActivity()).setup().get();
        EditText code = pre.findViewById(R.id.et_msg_code);

        String sent = rule.server.lastSms();
        // Picks a code certain to differ from the one sent: all ones if the sent code is all
        // zeros, otherwise all zeros.
        code.setText(sent.equals("000000") ? "111111" : "000000");
        pre.findViewById(R.id.tv_confirm).performClick();
        idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code must leave no token stored.
        assertTrue(ValidationUtils.isEmpty(AppPrefs.getToken(app)));

        code.setText(sent);
        pre.findViewById(R.id.tv_confirm).performClick();
        idleUntil(pre::isFinishing);
        // Only the correct code signs in: the screen finishes and the stored user carries the
        // number typed earlier.
        assertEquals("13800001111", AppPrefs.getUserData(app).getMobile());
        // The queued SKU list is emptied once its items are added. The cart must then hold that
        // single line, with quantity 2 as queued.
        idleUntil(() -> ValidationUtils.isEmpty(AppPrefs.getSkuAdd(app)));
        CarGoods cart = ApiClient.getExistingInstance().getCarGoods().toBlocking().first();
        assertEquals(1, cart.getData().size());
        assertEquals("P2001-1", cart.getData().get(0).getSkuSn());
        assertEquals(2, cart.getData().get(0).getQuantity());
    }
}
