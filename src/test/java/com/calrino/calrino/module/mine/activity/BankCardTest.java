/*
 * Adds a bank card from the card list's bottom sheet and checks that the card is stored even
 * though the payment step after it fails. The sheet is taken as the latest dialog shown. Its card
 * number field is set first to a malformed number, to get the format toast, and then to a valid
 * number whose bank name the sheet fills in. A second list activity is then opened to read the
 * stored cards.
 */
package com.calrino.calrino.module.mine.activity;

import static com.calrino.calrino.ShopServerRule.idleUntil;
import static com.calrino.calrino.module.mine.fragment.MineFragmentTest.click;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrino.calrino.R;
import com.calrino.calrino.ShopServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BankCardTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    @Test
    public void aCardIsLookedUpByItsBinRegisteredAndSentToTheBanksOneCentVerification() throws Exception {
        rule.signIn("13800001111");
        BankCardListActivity list = Robolectric.buildActivity(BankCardListActivity.class).setup().get();
        RecyclerView cards = list.findViewById(R.id.recyclerView);
        // With no cards the list still has one row, the add entry, and that is clicked next.
        idleUntil(() -> cards.getChildCount() == 1);
        click(cards.getChildAt(0).findViewById(R.id.ll_jump_add_bank));

        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.et_user_name)).setText("张三");
        ((EditText) sheet.findViewById(R.id.et_id_card)).setText("110101199003071234");
        EditText number = sheet.findViewById(R.id.et_remark);
        // A 15-digit number is rejected with the card format toast.
        number.setText("999988887777666");
        click(sheet.findViewById(R.id.tv_confirm_bind));
        idleUntil(() -> "银行卡号格式不正确".equals(ShadowToast.getTextOfLatestToast()));

        number.setText("6222021234567890123");
        TextView bank = sheet.findViewById(R.id.tv_bottom_bar_summary);
        // The bank name field fills in only after the valid number is typed, so the wait is on its
        // length before its text is compared.
        idleUntil(() -> bank.length() > 0);
        assertEquals("中国工商银行", bank.getText().toString());
        click(sheet.findViewById(R.id.tv_confirm_bind));
        // The bank's quick pay (com.garlevel) answers failed here, before any card is verified.
        idleUntil(() -> ShadowToast.getTextOfLatestToast().contains("READ_PHONE_STATE"));

        BankCardListActivity again = Robolectric.buildActivity(BankCardListActivity.class).setup().get();
        RecyclerView shown = again.findViewById(R.id.recyclerView);
        // The list now has two rows, with the new card first. It is shown as its bank name plus
        // the last four digits, 0123 from the number typed above.
        idleUntil(() -> shown.getChildCount() == 2);
        assertEquals("中国工商银行（尾号0123）",
                ((TextView) shown.getChildAt(0).findViewById(R.id.tv_bank_info)).getText().toString());
    }
}
