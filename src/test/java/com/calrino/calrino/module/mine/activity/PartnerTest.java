/*
 * Covers three partner flows under Robolectric, each signed in as a different account on the
 * rule's server. The first applies for partnership with three invited members, leaves a comment,
 * confirms, and checks the partner centre that opens next. The second reads an existing partner's
 * income totals, today's and history lists, and first- and second-level partner counts. The third
 * opens the card-batch screen from the partner activity and checks the web address launched for a
 * batch. Each step waits with idleUntil for server data to render, then compares text read through
 * the text helper, adapter counts or started intents.
 */
package com.calrino.calrino.module.mine.activity;

import static com.calrino.calrino.ShopServerRule.idleUntil;
import static com.calrino.calrino.module.mine.fragment.MineFragmentTest.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrino.calrino.R;
import com.calrino.calrino.ShopServerRule;
import com.calrino.calrino.network.bean.UserData;
import com.calrino.calrino.util.AppPrefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PartnerTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    /**
     * Reads a view's text by id; it throws if the id is missing or is not a TextView, which turns
     * a wrong id into a plain test failure.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aMemberWithThreeInvitedMembersBecomesAPartner() throws Exception {
        rule.signIn("13900000006");
        AskForPartnerActivity apply = Robolectric.buildActivity(AskForPartnerActivity.class).setup().get();
        // The invited count comes from the server, so the test waits for it to read "3" before
        // acting.
        idleUntil(() -> text(apply, R.id.tv_has_invited).equals("3"));

        // The first submit has an empty comment, so the only outcome is the reminder toast awaited
        // next.
        click(apply.findViewById(R.id.tv_comment_submit));
        idleUntil(() -> "请填写您的建议".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) apply.findViewById(R.id.et_comment)).setText("希望多些合伙人培训");
        Thread.sleep(1000); // the screen takes one tap a second
        // Because of the sleep above, this second tap lands more than a second after the first and
        // is not ignored.
        click(apply.findViewById(R.id.tv_comment_submit));
        idleUntil(() -> text(apply, R.id.tv_comment).equals("希望多些合伙人培训"));

        click(apply.findViewById(R.id.tv_confirm));
        // Confirming finishes the application screen; the intent it started is read only once
        // finishing is seen.
        idleUntil(apply::isFinishing);
        Intent centre = shadowOf(apply).getNextStartedActivity();
        assertEquals(MarketPartnerActivity.class.getName(), centre.getComponent().getClassName());

        MarketPartnerActivity partner = Robolectric.buildActivity(MarketPartnerActivity.class, centre).setup().get();
        RecyclerView goods = partner.findViewById(R.id.recyclerView);
        // The level, goods and red-card count can fill at different times, so all three are
        // awaited together.
        idleUntil(() -> text(partner, R.id.tv_current_level).length() > 0 && goods.getAdapter().getItemCount() > 0
                && text(partner, R.id.tv_red_card_num).length() > 0);
        assertEquals("V1合伙人", text(partner, R.id.tv_current_level));
        assertEquals("3", text(partner, R.id.tv_people_num));
        // A platinum member gives one red card, a first-level partner two more.
        assertEquals("x3张", text(partner, R.id.tv_red_card_num));
        // Ten goods are expected in the partner centre's list.
        assertEquals(10, goods.getAdapter().getItemCount());
    }

    @Test
    public void aPartnerSeesItsIncomeByLevelAndPeriodAndItsPartners() throws Exception {
        rule.signIn("13900000001");
        // As well as signing in, a user record with the same mobile is saved to prefs before the
        // income screen opens.
        UserData.DataBean user = new UserData.DataBean();
        user.setMobile("13900000001");
        AppPrefs.saveUserData(RuntimeEnvironment.getApplication(), user);

        MyInviteActivity income = Robolectric.buildActivity(MyInviteActivity.class,
                new Intent().putExtra("flag", 0)).setup().get();
        idleUntil(() -> text(income, R.id.tv_account_amount).length() > 0);
        assertEquals("22.50", text(income, R.id.tv_account_amount));
        assertEquals("169.25", text(income, R.id.tv_pre_get_income));
        // findViewById under the pager returns the first recycler_view it meets, which the test
        // treats as today's list.
        RecyclerView today = income.findViewById(R.id.viewPager).findViewById(R.id.recycler_view);
        idleUntil(() -> today.getAdapter().getItemCount() > 0);
        assertEquals(1, today.getAdapter().getItemCount());

        click(income.findViewById(R.id.tv_history));
        // The history tab refills that same list, so the same adapter is expected to grow from 1
        // to 4 items.
        idleUntil(() -> today.getAdapter().getItemCount() == 4);

        MyPartnerActivity partners = Robolectric.buildActivity(MyPartnerActivity.class).setup().get();
        idleUntil(() -> text(partners, R.id.tv_first_partner_total).length() > 0);
        assertEquals("1", text(partners, R.id.tv_first_partner_total));
        assertEquals("1", text(partners, R.id.tv_second_partner_total));
    }

    @Test
    public void aSecondLevelPartnerStartsACardBatchFromThePartnerActivity() throws Exception {
        rule.signIn("13900000001");
        MarketPartnerActivity partner = Robolectric.buildActivity(MarketPartnerActivity.class).setup().get();
        // The activity entry turns visible only once the partner data has loaded, so it is tapped
        // only after that.
        idleUntil(() -> partner.findViewById(R.id.ll_activity).getVisibility() == android.view.View.VISIBLE);
        click(partner.findViewById(R.id.ll_activity));
        Intent next = shadowOf(partner).getNextStartedActivity();
        PartnerActiveActivity active = Robolectric.buildActivity(PartnerActiveActivity.class, next).setup().get();
        idleUntil(() -> text(active, R.id.item_delivery_list_tx_bronze).length() > 0);
        assertEquals("剩余：6/6", text(active, R.id.item_delivery_list_tx_bronze));
        assertEquals("剩余：2/2", text(active, R.id.item_delivery_list_tx_silver));

        // Tapping the bronze row's button must open a web page whose URL carries type=1 and that
        // row's batchDeliverySn.
        click(active.findViewById(R.id.item_delivery_list_tx_bronze_go));
        assertEquals("https://app.mall.example#/landing/extension?type=1&batchDeliverySn=BD100011",
                shadowOf(active).getNextStartedActivity().getStringExtra("mWebUrl"));
    }
}
