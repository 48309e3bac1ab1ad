/*
 * Builds the card-signing form in code: a title bar above a scroll view, whose single padded
 * column holds the card details, the expiry, CVV2, phone and code rows, the agreement row, a
 * slider view and the submit button. Every view the activity needs to read or change gets a fixed
 * id from ViewIds, and labels come from UiText. The layout itself sets no listeners and keeps no
 * state.
 */
package com.garlevel.securepay.token.layout;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garlevel.securepay.token.model.UiText;
import com.garlevel.securepay.token.model.ViewIds;
import com.garlevel.securepay.token.screen.HeaderView;
import com.garlevel.securepay.token.util.ResourceHelper;
import com.garlevel.securepay.token.widget.ActionTextView;
import com.garlevel.securepay.token.widget.DropdownEditText;
import com.garlevel.securepay.token.widget.InputEditText;
import com.garlevel.securepay.token.widget.LLCheckBox;
import com.garlevel.securepay.token.widget.LinkTextView;

/**
 * Card signing screen: the card the order names, expiry and CVV2 rows (credit cards), phone, SMS
 * code with its send button, agreement and submit.
 */
public class SignCardScreen extends LinearLayout {

    public SignCardScreen(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // The app must define a colour named "ll_bg_activity"; an unknown name makes the lookup
        // throw.
        setBackgroundColor(ResourceHelper.getColor(context, "ll_bg_activity"));
        addView(new HeaderView(context));
        ScrollView scrollView = new ScrollView(context);
        // MATCH_PARENT height fills what the header leaves, so only the form scrolls while the
        // header stays in place.
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(VERTICAL);
        // Converts 15 dp to pixels, rounded; at density 2.0 this is 30 px on all four sides.
        int margin = ResourceHelper.scaleDimension(context, 15);
        content.setPadding(margin, margin, margin, margin);
        // A ScrollView takes only one direct child, so every later row goes into this column
        // rather than into the scroll view.
        scrollView.addView(content);

        // Groups the five card fields under one id so they can be reached together; their texts
        // are left empty here.
        LinearLayout bankInfo = new LinearLayout(context);
        bankInfo.setId(ViewIds.bankInfoLayout);
        bankInfo.setOrientation(VERTICAL);
        bankInfo.addView(text(context, ViewIds.bankNameText));
        bankInfo.addView(text(context, ViewIds.cardNumberText));
        bankInfo.addView(text(context, ViewIds.ownerNameText));
        bankInfo.addView(text(context, ViewIds.idNumberText));
        bankInfo.addView(text(context, ViewIds.cardTypeText));
        content.addView(bankInfo);

        LinkTextView expiry = new LinkTextView(context);
        expiry.setId(ViewIds.expiryPicker);
        // The expiry and CVV2 rows get their own ids so the whole row, not just its input, can be
        // found; the phone and code rows pass NO_ID.
        content.addView(row(context, ViewIds.expiryRow, UiText.validityLabel, expiry));

        InputEditText cvv = new InputEditText(context);
        cvv.setId(ViewIds.cvvInput);
        cvv.setHint(UiText.cvv2Hint);
        cvv.setInputType(InputType.TYPE_CLASS_NUMBER);
        content.addView(row(context, ViewIds.cvvRow, UiText.cvv2Label, cvv));

        DropdownEditText phone = new DropdownEditText(context);
        phone.setId(ViewIds.phoneInput);
        phone.setHint(UiText.reservedPhoneHint);
        phone.setInputType(InputType.TYPE_CLASS_PHONE);
        content.addView(row(context, View.NO_ID, UiText.phoneLabel, phone));

        InputEditText code = new InputEditText(context);
        code.setId(ViewIds.smsCodeInput);
        code.setHint(UiText.smsCodeHint);
        LinearLayout codeRow = row(context, View.NO_ID, UiText.verifyCodeLabel, code);
        Button send = new Button(context);
        send.setId(ViewIds.sendCodeButton);
        send.setText(UiText.getVerifyCode);
        // Added after the code input, so the button sits at the row's end at its default
        // wrap-content size, while the input's weight of 1 takes the width between label and
        // button.
        codeRow.addView(send);
        content.addView(codeRow);

        LinearLayout agreementRow = new LinearLayout(context);
        LLCheckBox agree = new LLCheckBox(context);
        agree.setId(ViewIds.agreeCheckBox);
        agreementRow.addView(agree);
        TextView agreement = new TextView(context);
        agreement.setId(ViewIds.agreementText);
        agreementRow.addView(agreement);
        content.addView(agreementRow);

        ActionTextView slider = new ActionTextView(context);
        slider.setId(ViewIds.sliderView);
        content.addView(slider);

        Button submit = new Button(context);
        submit.setId(ViewIds.submitButton);
        submit.setText(UiText.agreeAndBindCard);
        content.addView(submit);
    }

    /**
     * Returns a plain TextView carrying only an id; its text and style are set later by whoever
     * uses the screen.
     */
    private static TextView text(Context context, int id) {
        TextView view = new TextView(context);
        view.setId(id);
        return view;
    }

    /**
     * Builds one horizontal row: a label of fixed 90 dp width, then the input at zero width with
     * weight 1, so the input takes all remaining width. For example, a 360 dp column minus 30 dp
     * of padding leaves the input 240 dp. Pass View.NO_ID when the row needs no id.
     */
    private static LinearLayout row(Context context, int id, String label, View input) {
        LinearLayout row = new LinearLayout(context);
        row.setId(id);
        row.setOrientation(HORIZONTAL);
        TextView labelView = new TextView(context);
        labelView.setText(label);
        row.addView(labelView, new LayoutParams(ResourceHelper.scaleDimension(context, 90), LayoutParams.WRAP_CONTENT));
        row.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return row;
    }
}
