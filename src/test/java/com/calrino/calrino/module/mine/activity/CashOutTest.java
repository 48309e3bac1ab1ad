/*
 * Cashes out part of a partner's available income and checks that the balance drops by the amount
 * withdrawn. open() builds CashOutActivity and waits for the balance and bank texts to load. Each
 * amount is entered before the SMS code is requested, so the amount is validated at that point.
 * The SMS code the server recorded is typed back in, and a second open() shows the new balance.
 */
package com.calrino.calrino.module.mine.activity;

import static com.calrino.calrino.ShopServerRule.idleUntil;
import static com.calrino.calrino.module.mine.fragment.MineFragmentTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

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
public class CashOutTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    private static CashOutActivity open() throws InterruptedException {
        CashOutActivity activity = Robolectric.buildActivity(CashOutActivity.class).setup().get();
        // The wait ends only when the balance text no longer contains "null" and the bank text
        // contains the tail-number marker, so both have been filled from the server.
        idleUntil(() -> activity.findViewById(R.id.tv_available_amount) != null
                && !((TextView) activity.findViewById(R.id.tv_available_amount)).getText().toString().contains("null")
                && ((TextView) activity.findViewById(R.id.tv_bank_info)).getText().toString().contains("尾号"));
        return activity;
    }

    @Test
    public void aPartnerCashesOutPartOfTheConfirmedIncomeWithTheSmsCode() throws Exception {
        rule.signIn("13900000001");
        CashOutActivity activity = open();
        assertEquals("当前可提现总额169.25元", ((TextView) activity.findViewById(R.id.tv_available_amount)).getText().toString());
        EditText amount = activity.findViewById(R.id.et_amount);

        // A lone dot is not an amount, so no SMS is sent.
        amount.setText(".");
        click(activity.findViewById(R.id.tv_obtain_sms_code));
        assertNull(rule.server.lastSms());

        amount.setText("500");
        click(activity.findViewById(R.id.tv_obtain_sms_code));
        // 500 exceeds the 169.25 available and is refused with a toast before any SMS is sent.
        assertEquals("提现金额须小于可提现金额", ShadowToast.getTextOfLatestToast());

        amount.setText("150");
        click(activity.findViewById(R.id.tv_obtain_sms_code));
        idleUntil(() -> rule.server.lastSms() != null);
        ((EditText) activity.findViewById(R.id.et_sms_code)).setText(rule.server.lastSms());
        click(activity.findViewById(R.id.tv_withdraw));
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("提交成功，当前提现处理中", ((TextView) done.findViewById(R.id.text_content_second)).getText().toString());

        CashOutActivity again = open();
        // 169.25 minus the 150 withdrawn leaves 19.25, read from a newly opened screen.
        assertEquals("当前可提现总额19.25元", ((TextView) again.findViewById(R.id.tv_available_amount)).getText().toString());
    }
}
