package com.garlevel.securepay.token.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Message dialog with two buttons, made by DialogFactory.
 */
public class ConfirmDialog extends AlertDialog {

    /**
     * Package-private, so dialogs are made only through DialogFactory.
     */
    ConfirmDialog(Context context) {
        super(context);
    }

    public void setTitleText(String title) {
        setTitle(title);
    }
}
