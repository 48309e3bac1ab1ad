/*
 * Runs two member-center flows under Robolectric against the rule's server, each signed in with a
 * different phone number. The first checks a platinum member's card type, growth text and goods
 * list, then fills the gift dialog and waits for the share board. The second starts with a member
 * without a card and pays for the red card. It posts the payment sheet's add-card event to reach
 * card binding, then follows the bind through to the failing bank step. Taps and lookups inside
 * popups and dialogs go through MineFragmentTest's click and shown helpers.
 */
package com.calrino.calrino.module.mine.activity;

import static com.calrino.calrino.ShopServerRule.idleUntil;
import static com.calrino.calrino.module.mine.fragment.MineFragmentTest.click;
import static com.calrino.calrino.module.mine.fragment.MineFragmentTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrino.calrino.R;
import com.calrino.calrino.ShopServerRule;
import com.calrino.calrino.event.CountNameHolder;
import com.calrino.calrino.module.home.MainActivityTest;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MemberCenterTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    @Before
    public void setUp() throws Exception {
        MainActivityTest.freshClicks();
    }

    @Test
    public void aPlatinumMemberSeesTheCardsBenefitsAndGoodsAndGivesARedCard() throws Exception {
        rule.signIn("13900000001");
        MemberCenterActivity activity = Robolectric.buildActivity(MemberCenterActivity.class).setup().get();
        TextView cardType = activity.findViewById(R.id.tv_card_type);
        RecyclerView goods = activity.findViewById(R.id.rl_member_goods);
        // Both the card type and the goods come from the server, so the test waits for both before
        // asserting on either.
        idleUntil(() -> cardType.length() > 0 && goods.getAdapter().getItemCount() > 0);

        assertEquals("白金会员", cardType.getText().toString());
        assertEquals("保级1000/升级5000", ((TextView) activity.findViewById(R.id.tv_keep_growth)).getText().toString());
        // The new-member footer stays hidden for a card holder; the second test waits for the
        // opposite.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_new_member_foot).getVisibility());
        assertEquals(17, goods.getAdapter().getItemCount());

        // The gift dialog's fields live in their own window, not the activity's view tree, so they
        // are found with shown rather than findViewById.
        click(activity.findViewById(R.id.ll_share_item1_1));
        ((EditText) shown(R.id.et_current_nick_name)).setText("小禾");
        ((EditText) shown(R.id.et_friend_nick_name)).setText("阿北");
        click(shown(R.id.tv_confirm));
        // The server takes the gift and the share board opens for the message to the friend.
        idleUntil(() -> {
            // shown declares a checked ReflectiveOperationException, so the condition rethrows it
            // as an unchecked exception.
            try {
                return shown(R.id.recyclerview_share) != null;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
        assertNotNull(shown(R.id.recyclerview_share));
    }

    @Test
    public void aNonMemberBuysTheRedCardWithACardBoundWhilePayingAndTheBankAnswersFailed() throws Exception {
        rule.signIn("13900000003");
        MemberCenterActivity activity = Robolectric.buildActivity(MemberCenterActivity.class).setup().get();
        View footer = activity.findViewById(R.id.ll_new_member_foot);
        // The footer shows for a member without a card, and the red card's order is made for it.
        idleUntil(() -> footer.getVisibility() == View.VISIBLE && ReflectionHelpers.getField(activity, "orderSn") != null);
        click(activity.findViewById(R.id.btn_payment));
        // Tapping pay must open the payment sheet dialog before the sheet's event is posted.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // The payment sheet's "add a card" row.
        EventBus.getDefault().post(new CountNameHolder(-100, "Lianlianpay", 0));
        // Posting the event directly, without tapping a row, must start the binding screen, and
        // the intent passes on the red card's order number (starting with "M").
        Intent bind = shadowOf(activity).getNextStartedActivity();
        assertEquals(BindBankCardActivity.class.getName(), bind.getComponent().getClassName());
        assertTrue(bind.getStringExtra("orderSn").startsWith("M"));

        // Built from the very intent that was started, so the binding screen receives the same
        // orderSn.
        BindBankCardActivity binding = Robolectric.buildActivity(BindBankCardActivity.class, bind).setup().get();
        ((EditText) binding.findViewById(R.id.et_user_name)).setText("小北");
        ((EditText) binding.findViewById(R.id.et_id_card)).setText("110101199203071235");
        ((EditText) binding.findViewById(R.id.et_bank_card_num)).setText("6217001234567890");
        TextView bank = binding.findViewById(R.id.et_bank_name);
        // The bank name is filled in after the card number is entered, so the test waits until it
        // is non-empty.
        idleUntil(() -> bank.length() > 0);
        assertEquals("中国建设银行", bank.getText().toString());
        click(binding.findViewById(R.id.tv_confirm_bind));

        // The order's trade goes to the bank's quick pay (com.garlevel), which answers failed here.
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("READ_PHONE_STATE"));
        // After the failed payment the binding screen stays open rather than finishing.
        assertFalse(binding.isFinishing());
    }
}
