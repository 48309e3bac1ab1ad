package com.garlevel.securepay.token.widget;

import android.content.Context;
import android.widget.EditText;

/**
 * EditText of the SDK screens built in code.
 */
public class InputEditText extends EditText {
    /**
     * Adds nothing to EditText.
     */
    public InputEditText(Context context) {
        super(context);
    }
}
