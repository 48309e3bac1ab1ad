/*
 * Shows a full-screen splash dialog with a logo that a touch outside does not close. onCreate
 * inflates the layout, stretches the window, binds the logo and sets its drawable, and onStart
 * hides the status and navigation bars each time the dialog is shown.
 */
package com.calrino.calrino.components.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrino.calrino.R;

public class WelcomeLoadingDialog extends Dialog {

    @BindView(R.id.iv_welcome_logo)
    ImageView ivWelcomeLogo;

    public WelcomeLoadingDialog(Context context) {
        super(context, R.style.WelcomeLoadingDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_welcome_loading);

        // Set after setContentView so the window fills the screen instead of wrapping the layout.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);

        ivWelcomeLogo.setImageResource(R.drawable.welcome_logo_blue);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The layout flags size the content as if the bars were hidden, and IMMERSIVE keeps
        // navigation hidden until the user swipes in from an edge.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
}
