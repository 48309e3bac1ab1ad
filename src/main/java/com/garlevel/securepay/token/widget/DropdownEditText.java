package com.garlevel.securepay.token.widget;

import android.content.Context;

/**
 * Input field of the SDK screens that takes a value from a list (phone, validity).
 */
public class DropdownEditText extends InputEditText {
    /**
     * Adds nothing to InputEditText yet.
     */
    public DropdownEditText(Context context) {
        super(context);
    }
}
