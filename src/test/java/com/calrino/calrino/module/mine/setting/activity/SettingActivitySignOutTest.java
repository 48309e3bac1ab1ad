/*
 * Signs a member in and confirms that a cart request is accepted. It then signs out through the
 * settings screen's logout button and its confirmation dialog. It checks that the token and user
 * record are gone, that the screen closes and opens RegisterActivity, and that the same cart
 * request is now refused.
 */
package com.calrino.calrino.module.mine.setting.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.calrino.calrino.R;
import com.calrino.calrino.ShopServerRule;
import com.calrino.calrino.module.login.activity.RegisterActivity;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.network.bean.UserData;
import com.calrino.calrino.util.AppPrefs;
import com.calrino.calrino.util.ValidationUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivitySignOutTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    @Test
    public void signOutForgetsTheMemberAndOpensSignIn() {
        Application app = RuntimeEnvironment.getApplication();
        rule.signIn("13800002222");
        AppPrefs.saveUserData(app, new UserData.DataBean());
        // Code 0 on the cart call shows the session works before sign-out, so the 401 at the end
        // is caused by the sign-out itself.
        assertEquals("0", ApiClient.getExistingInstance().getCarGoods().toBlocking().first().getCode());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class,
                new Intent(app, SettingActivity.class).putExtra("from", 0)).setup().get();

        settings.findViewById(R.id.tv_logout).performClick();
        // The right-hand button of the latest dialog confirms the logout. Here performClick is
        // called directly, without the shared click helper.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_two_right).performClick();

        assertTrue(ValidationUtils.isEmpty(AppPrefs.getToken(app)));
        assertNull(AppPrefs.getUserData(app));
        assertTrue(settings.isFinishing());
        assertEquals(RegisterActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertEquals("401", ApiClient.getExistingInstance().getCarGoods().toBlocking().first().getCode());
    }
}
