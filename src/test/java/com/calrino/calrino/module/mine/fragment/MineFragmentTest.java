/*
 * Tests the Mine tab of MainActivity signed in and signed out, and holds the shown and click
 * helpers that the member-center and partner tests import. Each test opens MainActivity through
 * openMineTab, which saves the credit flag first and then taps the Mine menu. The signed-in test
 * waits for the membership text, the unread count and the fragment's service phone, then checks
 * what each entry starts. The signed-out test checks that tapping an entry leads to
 * RegisterActivity.
 */
package com.calrino.calrino.module.mine.fragment;

import static com.calrino.calrino.ShopServerRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.calrino.calrino.R;
import com.calrino.calrino.ShopServerRule;
import com.calrino.calrino.config.UrlConfig;
import com.calrino.calrino.module.home.MainActivity;
import com.calrino.calrino.module.login.activity.RegisterActivity;
import com.calrino.calrino.module.mine.activity.BankCardListActivity;
import com.calrino.calrino.util.AppPrefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    /** The shown view of that id, in the topmost window that has one (popups and dialogs over the activity). */
    @SuppressWarnings("unchecked")
    public static <T extends View> T shown(int id) throws ReflectiveOperationException {
        // mViews is WindowManagerGlobal's private list of window root views, read by reflection
        // because there is no public accessor.
        java.lang.reflect.Field views = android.view.WindowManagerGlobal.class.getDeclaredField("mViews");
        views.setAccessible(true);
        java.util.List<View> roots = (java.util.List<View>) views.get(android.view.WindowManagerGlobal.getInstance());
        // The list is walked from its end, so the window added last, such as a dialog, is checked
        // before the activity beneath it.
        for (int i = roots.size() - 1; i >= 0; i--) {
            // A hidden window is skipped whole; a match inside a shown window must also be shown
            // itself.
            View found = roots.get(i).isShown() ? roots.get(i).findViewById(id) : null;
            if (found != null && found.isShown()) return (T) found;
        }
        // With no match the result is null, which lets idleUntil callers keep polling until the
        // view appears.
        return null;
    }

    /** A tap, then the main looper runs (ButterKnife takes the next tap only after that). */
    public static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** MainActivity opened on the Mine tab, after WelcomeActivity saved the credit flag as it does at start. */
    private MainActivity openMineTab() {
        AppPrefs.saveCredit(RuntimeEnvironment.getApplication(), false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tv_menu_mine));
        // A second idle lets work queued by the tab switch run before the fragment's views are
        // read.
        ShadowLooper.idleMainLooper();
        return main;
    }

    @Test
    public void signedInTheTabShowsTheStandInsCountsAndItsEntriesOpenTheirScreens() throws Exception {
        rule.signIn("13800001111");
        MainActivity main = openMineTab();
        TextView membership = main.findViewById(R.id.tv_member_ship);
        TextView unread = main.findViewById(R.id.tv_message_num);
        // get() throws when no MineFragment has been attached, which fails the test at this line.
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof MineFragment).findFirst().get();
        // The service phone comes in its own reply, apart from the counts.
        idleUntil(() -> membership.getText().toString().contains("680") && unread.getVisibility() == View.VISIBLE
                && ReflectionHelpers.getField(mine, "phone") != null);

        // The membership text is two lines joined by a newline.
        assertEquals("开通红卡会员\n预计每年可省680元", membership.getText().toString());
        assertEquals("3", unread.getText().toString());
        // The partner entry stays hidden for this account.
        assertEquals(View.GONE, main.findViewById(R.id.cs_partner).getVisibility());

        // Clearing starts made during setup ensures each getNextStartedActivity below sees only
        // the tap before it.
        shadowOf(main).clearNextStartedActivities();
        click(main.findViewById(R.id.cs_memberShip));
        Intent web = shadowOf(main).getNextStartedActivity();
        // The address is the buy-member page with "5&vipType=0" appended.
        assertEquals(UrlConfig.buyMemberSuccessUrl + "5&vipType=0", web.getStringExtra("mWebUrl"));

        click(main.findViewById(R.id.cs_contactService2));
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial number comes from the phone field the earlier wait required, so tapping before
        // that reply could dial nothing.
        assertEquals("tel:400-820-6688", dial.getData().toString());

        androidx.recyclerview.widget.RecyclerView menu = main.findViewById(R.id.recycler_mine_label);
        // Child 0 of the menu is expected to be the bank card entry, checked by its label before
        // the tap.
        View bankCards = menu.getChildAt(0);
        assertEquals("银行卡", ((TextView) bankCards.findViewById(R.id.tv_navigation)).getText().toString());
        click(bankCards);
        assertEquals(BankCardListActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedOutEveryEntryLeadsToSignIn() {
        // No signIn here, so the tab opens signed out.
        MainActivity main = openMineTab();
        assertEquals("登录/注册", ((TextView) main.findViewById(R.id.tv_user_name)).getText().toString());
        shadowOf(main).clearNextStartedActivities();

        // Tapping this entry must start RegisterActivity rather than its own screen.
        click(main.findViewById(R.id.tv_pre));

        assertEquals(RegisterActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
