package com.garlevel.securepay.token.request;

import android.content.Context;

import com.garlevel.securepay.token.task.PayFlowCallbackBase;

/**
 * Pay request sent from the card-signing screen.
 */
public class PayRequestTask extends PayFlowCallbackBase {

    /**
     * Sends the same "payapply" request as PayFlowCallbackBase. Only the type differs.
     */
    public PayRequestTask(Context context, String msg) {
        super(context, msg);
    }
}
