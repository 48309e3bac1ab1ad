/*
 * Shows a dialog in the CenteredDialog theme, inflating dialog_centered and placing the window at
 * the screen center with the DialogAnimation enter and exit animations; it wires up no views or
 * handlers of its own.
 */
package com.calrino.calrino.components.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;

import butterknife.ButterKnife;

import com.calrino.calrino.R;
import com.calrino.calrino.util.ValidationUtils;

public class CenteredDialog extends Dialog {

    public CenteredDialog(Context context) {
        super(context, R.style.CenteredDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_centered);

        ButterKnife.bind(this);

        Window window = getWindow();
        // getWindow can return null, so the gravity and animation are set only when a window
        // exists.
        if (ValidationUtils.isNotNull(window)) {
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.DialogAnimation);
        }
    }
}
