/*
 * Back-button handler for the bank web page; it ends the payment by returning the cancellation
 * code LE1006 to the merchant through the channel's context.
 */
package com.garlevel.mobilebank.payment;

import android.view.View;

import com.garlevel.base.util.BaseUtil;

import org.json.JSONException;
import org.json.JSONObject;

class BocBackClickListener implements View.OnClickListener
{
    final BocPayChannel channel;

    BocBackClickListener(BocPayChannel channel)
    {
        this.channel = channel;
    }

    @Override
    public void onClick(View v)
    {
        try
        {
            BaseUtil.returnMerchant(new JSONObject("{'ret_code':'LE1006','ret_msg':'用户中途取消支付操作'}"),
                    true, channel.context);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }
}
