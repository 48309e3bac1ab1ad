/*
 * Builds a ConfirmDialog that the back key cannot cancel, with a message, a left (negative) button
 * and a right (positive) button. It shows the dialog and returns it so the caller can keep or
 * dismiss it.
 */
package com.garlevel.securepay.token.widget.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

/**
 * Builds and shows the SDK dialogs.
 */
public class DialogFactory {

    public static ConfirmDialog createConfirmDialog(Activity activity, String message,
                                                    final View.OnClickListener leftListener, String leftText,
                                                    final View.OnClickListener rightListener, String rightText) {
        ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        // Both listeners are called with a null View, so they must not use their argument. A null
        // listener throws when its button is tapped.
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, leftText, (d, which) -> leftListener.onClick(null));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, rightText, (d, which) -> rightListener.onClick(null));
        dialog.show();
        return dialog;
    }
}
