/*
 * Walks a first start in Robolectric from the welcome screen through the agreement, the start-up
 * update dialog and coupon popup, every bottom tab, and sign-up by SMS code against the
 * ShopServerRule's server, ending with the stored mobile number. Each step taps a view with
 * ScreenCheck.tap and then runs the main looper. Each next screen is built from the intent the
 * screen before it started, so the steps only work in this order.
 */
package com.calrino.calrino.module.home;

import static com.calrino.calrino.ShopServerRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.calrino.calrino.R;
import com.calrino.calrino.ScreenCheck;
import com.calrino.calrino.ShopServerRule;
import com.calrino.calrino.module.car.fragment.CarFragment;
import com.calrino.calrino.module.goods.fragment.GoodsTabFragment;
import com.calrino.calrino.module.home.activity.WelcomeActivity;
import com.calrino.calrino.module.home.fragment.HomeFragment;
import com.calrino.calrino.module.login.activity.RegisterActivity;
import com.calrino.calrino.module.login.activity.RegisterPreActivity;
import com.calrino.calrino.module.mine.fragment.MineFragment;
import com.calrino.calrino.module.mine.setting.dialog.UpdateDialog;
import com.calrino.calrino.util.AppPrefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** A first start on a 360x740dp phone, by touch: each control on the way in has a size, lies on the screen and takes the touch. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalkFromTheStartTest {

    /**
     * Supplies the server whose lastSms() fills the code field; idleUntil also comes from
     * ShopServerRule.
     */
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    /**
     * Running the main looper after each tap lets posted click work, fragment transactions and
     * activity starts happen before the next check reads them.
     */
    private static void tap(View view) {
        ScreenCheck.tap(view);
        ShadowLooper.idleMainLooper();
    }

    /**
     * getNextStartedActivity removes the intent from the shadow's queue. The intent's target is
     * checked before that same intent builds the activity, so the new screen receives its extras
     * in onCreate.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The check passes if any fragment of the given type is visible after the tap; the class's
     * simple name becomes the failure message.
     */
    private static void showsTab(MainActivity main, int tab, Class<? extends Fragment> page) {
        tap(main.findViewById(tab));
        assertTrue(page.getSimpleName(), main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(fragment -> page.isInstance(fragment) && fragment.isVisible()));
    }

    @Test
    public void theAgreementStartUpDialogsTabsAndSignInAreSeenAndTouched() throws Exception {
        MainActivityTest.freshClicks();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Runs main-looper tasks posted up to 600 ms ahead, so delayed work from the welcome
        // screen's start is done before the agree tap.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        tap(welcome.findViewById(R.id.agree));
        tap(welcome.findViewById(R.id.tv_button));
        MainActivity main = next(welcome, MainActivity.class);

        // The update dialog and the coupon popup both have to appear before either is closed, so
        // the wait covers both.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        Dialog update = ShadowDialog.getLatestDialog();
        tap(update.findViewById(R.id.image_close));
        assertFalse(update.isShowing());
        PopupWindow coupon = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(coupon.getContentView().findViewById(R.id.tv_cancel));
        assertFalse(coupon.isShowing());

        showsTab(main, R.id.tv_menu_goods, GoodsTabFragment.class);
        showsTab(main, R.id.tv_menu_car, CarFragment.class);
        showsTab(main, R.id.tv_menu_home, HomeFragment.class);
        showsTab(main, R.id.tv_menu_mine, MineFragment.class);
        tap(main.findViewById(R.id.iv_user));

        RegisterActivity register = next(main, RegisterActivity.class);
        EditText phone = register.findViewById(R.id.et_register_phone);
        for (char key : "13900000001".toCharArray()) phone.append(String.valueOf(key)); // a key at a time: the field spaces the number
        tap(register.findViewById(R.id.tv_register_get_code));
        // Peeking leaves the started intent in the queue, so next() can still take it after the
        // wait.
        idleUntil(() -> shadowOf(register).peekNextStartedActivity() != null);
        RegisterPreActivity code = next(register, RegisterPreActivity.class);
        ((EditText) code.findViewById(R.id.et_msg_code)).setText(shop.server.lastSms());
        tap(code.findViewById(R.id.tv_confirm));
        // The wait ends once confirm finishes the code screen. After that, the stored mobile
        // matches the digits typed, with no spaces.
        idleUntil(code::isFinishing);
        assertEquals("13900000001", AppPrefs.getUserData(code).getMobile());
    }
}
