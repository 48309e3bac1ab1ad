/*
 * Sends the push library's notification-opened broadcast to the app under Robolectric and checks
 * which activities it starts for different extras. It also checks that a signed-in member's id is
 * broadcast as the push alias when WelcomeActivity starts. openNotification turns every started
 * activity into a sorted list of "short class name plus productId extra" strings and keeps each
 * Intent in intents. ShopServerRule starts a server for each test and routes the app's client to
 * it.
 */
package com.calrino.calrino.components.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.calrino.calrino.ShopServerRule;
import com.calrino.calrino.module.home.activity.WelcomeActivity;
import com.calrino.calrino.network.bean.BannerListItemBean;
import com.calrino.calrino.util.AppPrefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every Intent started during one test, in start order. The jump test reads the jumpTo extra
     * from it.
     */
    private final List<Intent> intents = new ArrayList<>();

    /** The push service's broadcast for a tapped notification; returns the screens the app starts. */
    private List<String> openNotification(String extras) {
        // setPackage limits the broadcast to this app's receivers.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, extras));
        // Receivers run on the main looper, so it is idled before the started activities are
        // collected.
        ShadowLooper.idleMainLooper();
        List<String> started = new ArrayList<>();
        // getNextStartedActivity removes each Intent it returns, so the loop empties the record
        // and a later call sees only screens started after it.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            intents.add(next);
            started.add(next.getComponent().getShortClassName() + " " + next.getStringExtra("productId"));
        }
        // Sorting makes the assertion independent of the order in which screens start. sort(null)
        // uses natural String order.
        started.sort(null);
        return started;
    }

    @Test
    public void anOpenedNotificationOpensTheLauncherOrItsJumpTarget() {
        // Empty extras open the welcome screen, with SettingActivity started alongside.
        assertEquals(List.of(".module.home.activity.WelcomeActivity null", ".module.mine.setting.activity.SettingActivity null"),
                openNotification("{}"));
        // jumpType 6 with a productSn opens the goods detail and passes that value as its
        // productId extra.
        assertEquals(List.of(".module.goods.activity.GoodsDetailActivity P1001",
                        ".module.mine.setting.activity.SettingActivity null"),
                openNotification("{\"jumpType\":6,\"jump\":{\"productSn\":\"P1001\"}}"));
    }

    @Test
    public void aMemberCentreNotificationOpenedSignedOutOpensTheLoginScreenWithItsJump() {
        // Signed out, jumpType 10 starts RegisterActivity twice, plus SettingActivity. At least
        // one of these intents carries the jump as a serializable "jumpTo".
        assertEquals(List.of(".module.login.activity.RegisterActivity null", ".module.login.activity.RegisterActivity null",
                        ".module.mine.setting.activity.SettingActivity null"),
                openNotification("{\"jumpType\":10,\"jump\":{\"nativePage\":1}}"));
        // orElseThrow fails the test if no started intent carried a jumpTo bean.
        BannerListItemBean jumpTo = intents.stream().map(intent -> (BannerListItemBean) intent.getSerializableExtra("jumpTo"))
                .filter(bean -> bean != null).findFirst().orElseThrow();
        assertEquals(10, jumpTo.getJumpType());
        assertEquals(1, jumpTo.getJump().getNativePage());
    }

    @Test
    public void theMembersAliasIsBoundAtStart() throws InterruptedException {
        // Saves a token for this phone's member, so WelcomeActivity starts signed in.
        rule.signIn("13800002222");
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Intent bound = null;
        // Polls up to 100 times, 50 ms apart (about five seconds), idling the main looper each
        // round until an ACTION_RECEIVE_MESSAGE broadcast appears.
        for (int i = 0; i < 100 && bound == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            bound = shadowOf(app).getBroadcastIntents().stream()
                    .filter(intent -> JPushInterface.ACTION_RECEIVE_MESSAGE.equals(intent.getAction()))
                    .findFirst().orElse(null);
        }
        // If no broadcast appeared, bound is still null and this line throws instead of failing
        // the assertion.
        assertEquals(AppPrefs.getUserData(app).getMemberId(), bound.getStringExtra("alias"));
    }
}
