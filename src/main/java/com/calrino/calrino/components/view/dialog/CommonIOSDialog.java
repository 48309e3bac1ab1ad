/*
 * A bottom-anchored choice dialog with two option texts and a cancel entry, each of which simply
 * dismisses it once ClickThrottle allows the click. onCreate sets the layout and binds the views,
 * then replaces an option label only when firstText or secondText is non-empty, otherwise the
 * layout's text stays.
 */
package com.calrino.calrino.components.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrino.calrino.R;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.ValidationUtils;

public class CommonIOSDialog extends Dialog {
    @BindView(R.id.text_first)
    TextView mTextFirst;
    @BindView(R.id.text_second)
    TextView mTextSecond;

    private String firstText;
    private String secondText;

    public CommonIOSDialog(Context context) {
        super(context, R.style.CenteredDialog);
    }

    /**
     * 取消按钮
     */
    public void onCancelClick() {
        dismiss();
    }

    public void onFirstClick() {
        dismiss();
    }

    public void onSecondClick() {
        dismiss();
    }

    /**
     * A click refused by the throttle for its view id is dropped before the switch.
     */
    @OnClick({R.id.text_cancel, R.id.text_first, R.id.text_second})
    public void onClick(View view) {
        if (!ClickThrottle.allowClick(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.text_cancel:
                onCancelClick();
                break;

            case R.id.text_first:
                onFirstClick();
                break;

            case R.id.text_second:
                onSecondClick();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_ios);
        ButterKnife.bind(this);

        // Must come after ButterKnife.bind, since mTextFirst and mTextSecond are null before
        // binding.
        if (ValidationUtils.isNotEmpty(firstText)) {
            mTextFirst.setText(firstText);
        }

        if (ValidationUtils.isNotEmpty(secondText)) {
            mTextSecond.setText(secondText);
        }

        Window window = this.getWindow();
        if (ValidationUtils.isNotNull(window)) {
            // Only gravity and animation are changed here, so the window size comes from the
            // theme.
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BottomDialogAnimation);
        }
    }
}
