// Stand-in for the ICBC pay result screen (com.icbc.pay), which keeps the ICBC app's last answer. No payment reaches
// the ICBC app here, so there is never an answer: the pay service reads that as unpaid.
package com.icbc.pay;

import com.icbc.paysdk.model.PayResp;
import com.icbc.paysdk.model.ReqErr;

public final class PayResultHandler {

    public static ReqErr reqErr;
    public static PayResp payResp;

    private PayResultHandler() {
    }
}
