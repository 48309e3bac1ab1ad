/*
 * Tip dialog that the back key cannot cancel and that shows a phone label next to
 * PaySession.getOrderId() masked by TextCodec.maskSecondaryField. The positive button starts
 * SignCardActivity and finishes the host activity. The negative button passes a JSON result
 * holding ReturnInfo.CODE1006's code and message to BaseUtil.returnMerchant. handleAction
 * re-renders the message when given "modifyPhone".
 */
package com.garlevel.securepay.token.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.garlevel.base.model.ReturnInfo;
import com.garlevel.base.util.BaseUtil;
import com.garlevel.securepay.token.activity.SignCardActivity;
import com.garlevel.securepay.token.model.PaySession;
import com.garlevel.securepay.token.model.UiText;
import com.garlevel.securepay.token.util.TextCodec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the user to confirm the bank-reserved phone before four-element signing: "next" opens the
 * sign screen, "cancel" ends the flow.
 */
public class PhoneConfirmDialog extends AlertDialog {
    private final Activity activity;

    public PhoneConfirmDialog(final Activity activity) {
        super(activity);
        this.activity = activity;
        setTitle(UiText.tipTitle);
        // Back and outside taps are ignored, so the flow can only go on through one of the two
        // buttons.
        setCancelable(false);
        showPhone();
        setButton(DialogInterface.BUTTON_POSITIVE, UiText.nextStep, (d, which) -> {
            activity.startActivity(new Intent(activity, SignCardActivity.class));
            // Finishing the host removes it from the back stack, so going back from the sign
            // screen does not return to it.
            activity.finish();
        });
        setButton(DialogInterface.BUTTON_NEGATIVE, UiText.cancel, (d, which) -> {
            JSONObject result = new JSONObject();
            try {
                // If put fails, the exception is only printed and returnMerchant still gets the
                // partly filled object.
                result.put("ret_code", ReturnInfo.CODE1006.retCode);
                result.put("ret_msg", ReturnInfo.CODE1006.retMsg);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            BaseUtil.returnMerchant(result);
        });
    }

    private void showPhone() {
        // Reads PaySession on every call, so a later call shows the value current at that time.
        setMessage(UiText.phoneLabel + ": " + TextCodec.maskSecondaryField(PaySession.getOrderId()));
    }

    /**
     * "modifyPhone": the phone was changed, so the shown number is refreshed.
     */
    public void handleAction(String action) {
        // Any other action, null included, is ignored.
        if ("modifyPhone".equals(action)) {
            showPhone();
        }
    }
}
