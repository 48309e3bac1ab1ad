/*
 * Hosts the bank payment page: onCreate registers the activity with SDKActivityManager and starts
 * a PaymentHandler chosen by the bank code in MobileBankState. The back key and the title back
 * button both report LE0002 to the merchant. Each onResume asks the handler for its result and
 * returns it to the merchant once there is one.
 */
package com.garlevel.mobilebank.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.garlevel.base.SDKActivityManager;
import com.garlevel.base.util.BaseUtil;
import com.garlevel.mobilebank.R;
import com.garlevel.mobilebank.data.MobileBankState;
import com.garlevel.mobilebank.payment.PayChannelFactory;
import com.garlevel.mobilebank.payment.PaymentHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class MobileBankActivity extends Activity {

    private PaymentHandler page;

    /**
     * 展示支付页
     */
    private void showPage() {
        // The handler is created once and kept in page so that onResume can later ask it for a
        // result.
        PaymentHandler pay = page;
        if (pay == null) {
            pay = PayChannelFactory.createChannel(this,
                    MobileBankState.getBankCode());
            page=pay;
        }
        pay.startPay();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SDKActivityManager.getInstance().addActivity(this);
        showPage();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down event is consumed; repeats from a held back key fall through to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            JSONObject result;

            try {
                result = new JSONObject(
                        "{'ret_code':'LE0002','ret_msg':'交易在WAP中处理完成'}");
                BaseUtil.returnMerchant(result, true, this);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // The lookup runs in onPostCreate, after onCreate has finished; if the current layout has
        // no such view, no click listener is attached.
        View backButton = findViewById(R.id.mb_iv_title_back);
        if(backButton != null){
            backButton.setOnClickListener(new BackClickListener(this));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        PaymentHandler pay = page;
        if (pay != null) {
            // This also runs on the first resume right after onCreate, and a null result sends
            // nothing.
            JSONObject json = pay.getPayResult();
            if (json != null) {
                BaseUtil.returnMerchant(json, true, this);
            }
        }

    }

}
