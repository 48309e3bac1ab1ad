/*
 * Shows a fixed title and message with a single confirm button that dismisses the dialog once
 * ClickThrottle allows the click. Both texts are given at construction and written into the views
 * in onCreate, after binding.
 */
package com.calrino.calrino.components.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrino.calrino.R;
import com.calrino.calrino.util.ClickThrottle;

public class DebugErrorDialog extends Dialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    @BindView(R.id.tv_queding)
    TextView tvQueding;

    private String title;
    private String message;

    public DebugErrorDialog(Context context, String title, String message) {
        super(context, R.style.CommonDialogTheme);
        this.title = title;
        this.message = message;
    }

    public void onConfirmClick() {
        dismiss();
    }

    @OnClick({R.id.tv_queding})
    public void onClick(View view) {
        if (!ClickThrottle.allowClick(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.tv_queding:
                onConfirmClick();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_debug_error);
        ButterKnife.bind(this);

        // Touching outside does not dismiss the dialog. The back key still cancels it, since
        // setCancelable is left at its default.
        setCanceledOnTouchOutside(false);
        // TextView shows empty text when handed a null title or message.
        tvTitle.setText(title);
        tvTishi.setText(message);
    }
}
