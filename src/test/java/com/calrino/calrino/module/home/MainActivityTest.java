/*
 * Checks MainActivity's start-up: the upgrade dialog, the newcomer and trial-membership popups,
 * hot-word saving, tab switching and binding a saved channel invite code. Dialogs and popups are
 * read from Robolectric's latest-shown records, which can still hold an earlier activity's. For
 * that reason popup and of follow a view's context back through ContextWrapper base contexts to
 * the activity under test. freshClicks resets the static click guards before each test, and other
 * test classes call it too.
 */
package com.calrino.calrino.module.home;

import static com.calrino.calrino.ShopServerRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.calrino.calrino.R;
import com.calrino.calrino.ShopServerRule;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.event.PageHolder;
import com.calrino.calrino.module.car.fragment.CarFragment;
import com.calrino.calrino.module.goods.fragment.GoodsTabFragment;
import com.calrino.calrino.module.login.activity.RegisterActivity;
import com.calrino.calrino.module.mine.activity.MemberCenterActivity;
import com.calrino.calrino.module.mine.setting.dialog.UpdateDialog;
import com.calrino.calrino.network.bean.UpdateData;
import com.calrino.calrino.util.AppPrefs;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public ShopServerRule shop = new ShopServerRule();

    @Before
    public void setUp() throws Exception {
        freshClicks();
    }

    /** The app's click guards are static: a click of an earlier test must not block this one's. */
    public static void freshClicks() throws ReflectiveOperationException {
        ClickThrottle.allowClick(0);
        // ButterKnife's DebouncingOnClickListener keeps its enabled flag in a static field;
        // setting it back to true lets the next click through.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The null target is allowed because the field is static.
        enabled.setBoolean(null, true);
    }

    /** The latest popup, if the activity showed it (an earlier test's may still be the latest). */
    private static PopupWindow popup(MainActivity main) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // A popup whose context does not lead back to this activity is treated as not shown.
        return popup != null && of(popup.getContentView().getContext(), main) ? popup : null;
    }

    private static boolean of(Context context, MainActivity main) {
        while (context != main && context instanceof ContextWrapper) context = ((ContextWrapper) context).getBaseContext();
        return context == main;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void firstStartOffersTheUpgradeAndTheNewcomerCouponSavesHotWordsAndSwitchesTabs() throws Exception {
        AppPrefs.saveInstalment(RuntimeEnvironment.getApplication(), false); // as WelcomeActivity does first
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // All four come from separate start-up requests, so they are awaited together before any
        // is checked.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog
                && of(ShadowDialog.getLatestDialog().getContext(), main) && popup(main) != null
                && AppPrefs.getHotWords(main) != null);
        Dialog update = ShadowDialog.getLatestDialog();
        // The version text is looked up again from the dialog's root view.
        assertEquals("v1.3.4", text(update.findViewById(R.id.tv_version_name).getRootView(), R.id.tv_version_name));
        assertEquals(List.of("手机", "T恤", "坚果", "咖啡"), AppPrefs.getHotWords(main).getData());
        View coupon = popup(main).getContentView();
        assertEquals("新人专享礼券", text(coupon, R.id.tv_popup_title));
        // The newcomer coupon's confirm sends a signed-out user to registration.
        coupon.findViewById(R.id.tv_confirm).performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The coupon tap just used the click guard, so it is reset before the update button.
        freshClicks();
        update.findViewById(R.id.btn_update).performClick();
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // Tapping update ends in a package-install Intent, awaited because it is started later.
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        assertFalse(update.isShowing());

        // Posting PageHolder(1) on the default EventBus switches to the goods tab once the looper
        // runs.
        EventBus.getDefault().post(new PageHolder(1));
        ShadowLooper.idleMainLooper();
        assertTrue(main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(fragment -> fragment instanceof GoodsTabFragment && fragment.isVisible()));
        main.findViewById(R.id.tv_menu_car).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(fragment -> fragment instanceof CarFragment && fragment.isVisible()));
    }

    @Test
    public void upgradeIsOfferedOnlyForANewerVersion() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog before = ShadowDialog.getLatestDialog();
        UpdateData same = JSON.parseObject("{\"versionName\":\"1.3.3\"}", UpdateData.class);
        main.dealNewVersion(same);
        // A versionName of 1.3.3 leaves the latest dialog unchanged, while 1.4.0 below shows
        // UpdateDialog.
        assertEquals(before, ShadowDialog.getLatestDialog());
        main.dealNewVersion(JSON.parseObject("{\"versionName\":\"1.4.0\"}", UpdateData.class));
        assertTrue(ShadowDialog.getLatestDialog() instanceof UpdateDialog);
    }

    @Test
    public void signedInStartOffersTheTrialMembershipThenTheUpgrade() throws Exception {
        shop.signIn("13800001111");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A signed-in start shows the trial-membership popup instead of the newcomer coupon.
        idleUntil(() -> popup(main) != null && popup(main).isShowing());
        View trial = popup(main).getContentView();
        assertEquals("会员免费试用", text(trial, R.id.tv_popup_title));

        trial.findViewById(R.id.tv_confirm).performClick();
        // Confirming closes the popup and opens the member centre.
        idleUntil(() -> !popup(main).isShowing());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MemberCenterActivity.class.getName(), next.getComponent().getClassName());

        MainActivity later = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> popup(later) != null && popup(later).isShowing());
        // A second start for the same user shows the trial-expiring popup, and the activity stays
        // open.
        assertEquals("试用会员即将到期", text(popup(later).getContentView(), R.id.tv_popup_title));
        assertFalse(later.isFinishing());
    }

    @Test
    public void signedInStartBindsTheSharedChannelInviteCode() throws Exception {
        // The dispatcher adds from the server's thread while the test thread streams over the
        // list, so a copy-on-write list is used.
        List<RecordedRequest> sent = new CopyOnWriteArrayList<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                sent.add(request);
                return new MockResponse().setBody("{\"code\":\"0\"}");
            }
        });
        server.start();
        HttpUrl base = server.url("/");
        ShopServerRule.sendTo(base);
        AppPrefs.saveToken(RuntimeEnvironment.getApplication(), "t0ken");
        // A saved token plus saved share-channel data makes start-up bind the invite code.
        AppPrefs.saveShareChannelData(RuntimeEnvironment.getApplication(), "{\"channelInviteCode\":\"C2024\"}");

        Robolectric.buildActivity(MainActivity.class).setup();
        idleUntil(() -> sent.stream().anyMatch(request -> request.getPath().endsWith("/invitePartner")));
        RecordedRequest bind = sent.stream().filter(request -> request.getPath().endsWith("/invitePartner")).findFirst().get();
        // The bind request's body carries the code from the saved channel data.
        assertEquals("C2024", JSON.parseObject(bind.getBody().readUtf8()).getString("channelInviteCode"));
        // No newcomer-welfare query is sent in this signed-in start.
        assertFalse(sent.stream().anyMatch(request -> request.getPath().endsWith("/queryNewerWelfareInfo")));
        server.shutdown();
    }
}
