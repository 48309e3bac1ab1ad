/*
 * Screen that resets the account password with a verification code: the user enters a phone
 * number, requests a code, types the code and the new password twice, and submits. onClick checks
 * the input locally and hands each request to the injected presenter. The presenter answers
 * through dealMsgCode, dealModifyPassword, complete or showError, and each of those dismisses the
 * loading dialog that showDialog opened before the request. A VerifyCodeTimer on the get-code
 * button is built on the first successful code send and is cancelled in onDestroy. configViews
 * wires the empty-field hints, and initData wires the focus listeners that show each password
 * field's clear icon and eye toggle.
 */
package com.calrino.calrino.module.mine.setting.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrino.calrino.R;
import com.calrino.calrino.base.BaseRVActivity;
import com.calrino.calrino.base.bean.BaseBean;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.components.view.ClearEditText;
import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.module.mine.presenter2.ModifyPasswordPresenter;
import com.calrino.calrino.module.mine.view2.ModifyPasswordView;
import com.calrino.calrino.network.bean.MsgCode;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.CommonUtils;
import com.calrino.calrino.util.KeyboardUtils;
import com.calrino.calrino.util.ToastUtils;
import com.calrino.calrino.util.ValidationUtils;
import com.calrino.calrino.util.VerifyCodeTimer;

/**
 * 修改密码
 */
public class ModifyPasswordActivity extends BaseRVActivity<ModifyPasswordPresenter>
        implements ModifyPasswordView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_phone)
    ClearEditText etPhone;
    @BindView(R.id.et_new)
    ClearEditText etNew;
    @BindView(R.id.et_confirm)
    ClearEditText etConfirm;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_code)
    ClearEditText etCode;
    /**
     * 显示新密码
     */
    @BindView(R.id.ll_eye_new)
    LinearLayout llEyeNew;
    /**
     * 显示确认密码
     */
    @BindView(R.id.ll_eye_confirm)
    LinearLayout llEyeConfirm;
    /**
     * 为 true 时新密码以密文显示
     */
    private boolean isNewPasswordMasked = true;
    /**
     * 为 true 时确认密码以密文显示
     */
    private boolean isConfirmPasswordMasked = true;
    @BindView(R.id.tv_hint_phone)
    TextView tvHintPhone;
    @BindView(R.id.tv_hint_code)
    TextView tvHintCode;
    @BindView(R.id.tv_hint_new)
    TextView tvHintNew;
    @BindView(R.id.tv_hint_confirm)
    TextView tvHintConfirm;
    @BindView(R.id.iv_eye_new)
    ImageView ivEyeNew;
    @BindView(R.id.iv_eye_confirm)
    ImageView ivEyeConfirm;
    /**
     * Created on the first successful code send and reused after that; it stays null until then,
     * which is why onDestroy checks it before cancelling.
     */
    private VerifyCodeTimer countDownTimer;

    /**
     * Turns textView into a hint that is shown when ValidationUtils.isEmpty reports the field's
     * text empty and hidden otherwise. It reacts only to text changes, so before the first edit
     * the hint keeps whatever visibility the layout gives it.
     */
    private void bindHintVisibility(EditText editText, TextView textView) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (ValidationUtils.isEmpty(s.toString())) {
                    textView.setVisibility(View.VISIBLE);
                } else {
                    textView.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.ll_back, R.id.tv_get_code, R.id.tv_next, R.id.ll_eye_new, R.id.ll_eye_confirm})
    public void onClick(View v) {
        // The keyboard is hidden before the throttle check, so even a rejected tap closes it.
        KeyboardUtils.hideKeyboard(this);
        // ClickThrottle is asked with the tapped view's id; when it refuses, the tap does nothing
        // more. This check comes on top of the debouncing listener that the binding class
        // installs.
        if (!ClickThrottle.allowClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_get_code:
                // The number is checked locally first; an invalid one only shows a toast, and no
                // dialog or request is started.
                String originalPhone = etPhone.getText().toString();
                if (CommonUtils.isPhoneInvalid(originalPhone)) {
                    // 手机号无效
                    ToastUtils.getInstance().showToastRes(this, R.string.hint_return_phone_invalid);
                    return;
                }
                showDialog();
                // The loading dialog opened just before stays up until dealMsgCode, complete or
                // showError dismisses it.
                presenter.requestMsgCode(originalPhone, "4");
                break;
            case R.id.ll_eye_new:
                // true selects PasswordTransformationMethod, false shows plain text.
                isNewPasswordMasked = !isNewPasswordMasked;
                // The icon follows the flag: ic_eye_open while the text is masked, ic_eye_close
                // while it is visible.
                ivEyeNew.setImageResource(isNewPasswordMasked ?
                        R.drawable.ic_eye_open : R.drawable.ic_eye_close);
                etNew.setTransformationMethod(isNewPasswordMasked ?
                        PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
                // Puts the caret back at the end of the text after the transformation method is
                // replaced, so typing continues after the last character.
                etNew.setSelection(etNew.getText().length());
                break;
            case R.id.ll_eye_confirm:
                isConfirmPasswordMasked = !isConfirmPasswordMasked;
                ivEyeConfirm.setImageResource(isConfirmPasswordMasked ?
                        R.drawable.ic_eye_open : R.drawable.ic_eye_close);
                etConfirm.setTransformationMethod(isConfirmPasswordMasked ?
                        PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
                etConfirm.setSelection(etConfirm.getText().length());
                break;
            case R.id.tv_next:
                // Checks run in a fixed order: phone, code, both passwords, then whether they
                // match. The first failure shows its toast and returns before any dialog or
                // request. Example: a valid phone with an empty code field stops at the code
                // check, even if both passwords are invalid.
                String phone = etPhone.getText().toString();
                if (CommonUtils.isPhoneInvalid(phone)) {
                    // 手机号无效
                    ToastUtils.getInstance().showToastRes(this, R.string.hint_return_phone_invalid);
                    return;
                }
                String msgCode = etCode.getText().toString();
                if (ValidationUtils.isEmpty(msgCode)) {
                    // 验证码为空
                    ToastUtils.getInstance().showToastRes(this, R.string.hint_return_code);
                    return;
                }
                String newPassword = etNew.getText().toString();
                String confirmPassword = etConfirm.getText().toString();
                if (CommonUtils.isPasswordInvalid(newPassword) || CommonUtils.isPasswordInvalid(confirmPassword)) {
                    // 密码无效
                    ToastUtils.getInstance().showToastRes(this, R.string.hint_return_password_invalid);
                    return;
                }
                if (!ValidationUtils.equalsSameLength(newPassword, confirmPassword)) {
                    // 密码不一致
                    ToastUtils.getInstance().showToastRes(this, R.string.hint_return_password_inconsistent);
                    return;
                }
                showDialog();
                // confirmPassword is sent; the equalsSameLength check above has just matched it
                // against newPassword.
                presenter.modifyPassword(phone, msgCode, confirmPassword, "4");
                break;
            default:
                break;
        }
    }

    /**
     * Shows the clear icon only while the field has focus and holds text, and shows the eye toggle
     * only while it has focus. Losing focus hides both.
     */
    private void onNewPasswordFocusChanged(View view, boolean hasFocus) {
        etNew.setClearIconVisible(hasFocus && etNew.getText().length() > 0);
        llEyeNew.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
    }

    private void onConfirmPasswordFocusChanged(View view, boolean hasFocus) {
        etConfirm.setClearIconVisible(hasFocus && etConfirm.getText().length() > 0);
        llEyeConfirm.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ModifyPasswordActivity.class));
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        AppComponentImpl2.builder().setModule(appComponent).build().injectModifyPasswordActivity(this);
    }

    @Override
    public void complete() {
        dismissDialog();
    }

    @Override
    public void configViews() {
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.colorBlue).navigationBarColor(R.color.colorBgNormal).statusBarDarkFont(false).init();

        tvTitle.setText(R.string.title_modify_password);
        bindHintVisibility(etPhone, tvHintPhone);
        bindHintVisibility(etCode, tvHintCode);
        bindHintVisibility(etNew, tvHintNew);
        bindHintVisibility(etConfirm, tvHintConfirm);
    }

    @Override
    public void dealModifyPassword(BaseBean baseBean) {
        dismissDialog();
        // Success means the response code matches NetworkConstants.successCode, and the screen
        // then closes. Otherwise the server's message is toasted and the form stays filled for
        // another try.
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, baseBean.getCode())) {
            ToastUtils.getInstance().showToast(this, "修改成功");
            finish();
            return;
        }
        ToastUtils.getInstance().showToast(this, baseBean.getMessage());
    }

    @Override
    public void dealMsgCode(MsgCode msgCode) {
        dismissDialog();
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, msgCode.getCode())) {
            ToastUtils.getInstance().showToastRes(this, R.string.hint_return_verification_code_success);
            // The timer is built once, bound to tvGetCode, and restarted on every later successful
            // send.
            if (ValidationUtils.isNull(countDownTimer)) {
                countDownTimer = new VerifyCodeTimer(tvGetCode, 60000, 1000, "#5C7AAE");
            }
            countDownTimer.start();
            return;
        }
        ToastUtils.getInstance().showToast(this, msgCode.getMessage());
    }

    @Override
    public void initData() {
        // Each password field reports to its own focus handler, so focus on one field never
        // changes the other field's icons.
        etNew.setOnFocusChangeListener((view, hasFocus) -> onNewPasswordFocusChanged(view, hasFocus));
        etConfirm.setOnFocusChangeListener((view, hasFocus) -> onConfirmPasswordFocusChanged(view, hasFocus));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_password;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so it does not keep running after the activity is destroyed. The
        // null check covers a screen where no code was ever sent successfully.
        if (ValidationUtils.isNotNull(countDownTimer)) {
            countDownTimer.cancel();
        }
    }

    /**
     * Opens the base class's loading dialog with an empty message. Both request paths in onClick
     * call this before the presenter call.
     */
    public void showDialog() {
        showDialog("");
    }

    @Override
    public void showError(String msg, Throwable throwable) {
        // The loading dialog is closed before CommonUtils reports the failure, so a failed request
        // does not leave it open.
        dismissDialog();
        CommonUtils.showRequestError(this, msg, throwable);
    }
}
