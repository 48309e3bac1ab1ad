/*
 * A centred dialog with a number input, a calculate label, a result label and a cancel icon.
 * Clicks go through ClickThrottle: calculate receives the trimmed input text, and cancel calls
 * closeDialog, which dismisses. dismiss is overridden to hide the soft keyboard first when a text
 * view has focus. In onCreate, the window gets centred gravity and the BottomDialogAnimation
 * style.
 */
package com.calrino.calrino.module.mine.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrino.calrino.R;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.ValidationUtils;

public class CalculatorDialog extends Dialog {
    @BindView(R.id.tv_calculate)
    TextView tvCalculate;
    @BindView(R.id.tv_calculate_result)
    TextView tvCalculateResult;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.et_input_number)
    EditText etInputNumber;
    private String firstNumber;
    private String secondNumber;

    /**
     * The constructor is protected, so only this package or subclasses can create the dialog.
     */
    protected CalculatorDialog(Context context) {
        super(context);
    }

    @OnClick({R.id.tv_calculate, R.id.iv_cancel})
    public void onClick(View view) {
        if (ClickThrottle.allowClick(view.getId())) {
            switch (view.getId()) {
                case R.id.tv_calculate:
                    // The input is trimmed before it is passed on, so an empty or blank field
                    // arrives as an empty string, never null.
                    calculate(etInputNumber.getText().toString().trim());
                    break;
                case R.id.iv_cancel:
                    closeDialog();
                    break;
            }
        }
    }

    public void closeDialog() {
        dismiss();
    }

    public void calculate(String rate) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_calculator);
        ButterKnife.bind(this);
        ValidationUtils.isNotEmpty(firstNumber);
        ValidationUtils.isNotEmpty(secondNumber);
        //设置显示动画
        Window window = this.getWindow();
        // getWindow can return null, so gravity and animation are set only when a window exists.
        if (ValidationUtils.isNotNull(window)) {
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.BottomDialogAnimation);
        }
    }

    @Override
    public void dismiss() {
        //关闭软键盘
        View currentFocus = getCurrentFocus();
        // EditText extends TextView, so a focused input field matches here. Any other focused view
        // skips the keyboard hide.
        if (currentFocus instanceof TextView) {
            //获取InputMethodManager，隐藏软键盘
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        // The keyboard is hidden before super.dismiss, while the focused view is still attached
        // and has its window token.
        super.dismiss();
    }
}
