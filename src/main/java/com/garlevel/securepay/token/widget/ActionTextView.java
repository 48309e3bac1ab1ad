package com.garlevel.securepay.token.widget;

import android.content.Context;
import android.widget.TextView;

/**
 * TextView of the SDK screens built in code.
 */
public class ActionTextView extends TextView {
    /**
     * Adds nothing to TextView. The class exists so the screens can use it by its own type.
     */
    public ActionTextView(Context context) {
        super(context);
    }
}
