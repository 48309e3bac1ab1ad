package com.garlevel.securepay.token.widget;

import android.content.Context;
import android.widget.CheckBox;

/**
 * CheckBox of the SDK screens built in code.
 */
public class LLCheckBox extends CheckBox {
    /**
     * Adds nothing to CheckBox.
     */
    public LLCheckBox(Context context) {
        super(context);
    }
}
