/*
 * Screen that moves the account to a new phone number in two phases, tracked by
 * isVerifyingOldPhone. In the first phase the stored number loaded in initData is shown read-only,
 * and a code is requested for it and checked through the presenter. A successful dealCheckMsgCode
 * then swaps in the editable number field, resets the code input and the get-code button, and
 * clears the flag. In the second phase the entered number is checked, a code is sent to it, and
 * modifyPhone submits the number and code. On success dealModifyPhone writes the new number into
 * the saved user data, posts a ClearMarker event and closes the screen; each response handler
 * first dismisses the loading dialog.
 */
package com.calrino.calrino.module.mine.setting.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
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
import com.calrino.calrino.event.ClearMarker;
import com.calrino.calrino.module.mine.presenter2.ModifyPhonePresenter;
import com.calrino.calrino.module.mine.view2.ModifyPhoneView;
import com.calrino.calrino.network.bean.MsgCode;
import com.calrino.calrino.network.bean.UserData;
import com.calrino.calrino.util.AppPrefs;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.CommonUtils;
import com.calrino.calrino.util.KeyboardUtils;
import com.calrino.calrino.util.ToastUtils;
import com.calrino.calrino.util.ValidationUtils;
import com.calrino.calrino.util.VerifyCodeTimer;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改手机号
 */
public class ModifyPhoneActivity extends BaseRVActivity<ModifyPhonePresenter> implements ModifyPhoneView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_modify_phone)
    ClearEditText etPhone;
    @BindView(R.id.et_modify_code)
    ClearEditText etCode;
    @BindView(R.id.tv_modify_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_modify_next)
    TextView tvNext;
    private VerifyCodeTimer countDownTimer;
    /**
     * True during the first phase, while the stored number is being verified. Only a successful
     * dealCheckMsgCode sets it to false, and nothing sets it back for the life of this screen.
     */
    private boolean isVerifyingOldPhone = true;
    /**
     * 原认证手机号
     */
    private String originalPhone;
    /**
     * 新手机号
     */
    private String newPhone;
    /**
     * Saved user data read in initData and kept so dealModifyPhone can update its mobile and save
     * it again; it stays null when nothing is stored.
     */
    private UserData.DataBean userData;

    @OnClick({R.id.ll_back, R.id.tv_modify_get_code, R.id.tv_modify_next})
    public void onClick(View v) {
        KeyboardUtils.hideKeyboard(this);
        if (!ClickThrottle.allowClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_modify_get_code:
                // First phase: the code is requested for the number loaded in initData, not for
                // the text field's content.
                if (isVerifyingOldPhone) {
                    // 获取原手机号验证码
                    showDialog();
                    presenter.requestOriginalMsgCode(originalPhone, "4");
                    return;
                }
                String phone = etPhone.getText().toString();
                if (CommonUtils.isPhoneInvalid(phone)) {
                    // 手机号无效
                    ToastUtils.getInstance().showToastRes(this, R.string.hint_return_phone_invalid);
                    return;
                }
                showDialog();
                // The second phase uses the same presenter method as the first, with the typed
                // number in place of the stored one.
                presenter.requestOriginalMsgCode(phone, "4");
                break;
            case R.id.tv_modify_next:
                // Read once for both phases. In the first phase only emptiness is checked before
                // the code is sent for verification.
                String msgCode = etCode.getText().toString();
                if (isVerifyingOldPhone) {
                    // 认证原手机号
                    if (ValidationUtils.isEmpty(msgCode)) {
                        // 验证码为空
                        ToastUtils.getInstance().showToastRes(this, R.string.hint_return_code);
                        return;
                    }
                    showDialog();
                    presenter.checkOriginalMsgCode(originalPhone, msgCode);
                    return;
                }
                // newPhone is stored before it is checked and is overwritten on each confirm tap,
                // so dealModifyPhone saves the value from the last submit.
                newPhone = etPhone.getText().toString();
                if (CommonUtils.isPhoneInvalid(newPhone)) {
                    // 手机号无效
                    ToastUtils.getInstance().showToastRes(this, R.string.hint_return_phone_invalid);
                    return;
                }
                if (ValidationUtils.isEmpty(msgCode)) {
                    // 验证码为空
                    ToastUtils.getInstance().showToastRes(this, R.string.hint_return_code);
                    return;
                }
                showDialog();
                presenter.modifyPhone(newPhone, msgCode);
                break;
            default:
                break;
        }
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ModifyPhoneActivity.class));
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        AppComponentImpl2.builder().setModule(appComponent).build().injectModifyPhoneActivity(this);
    }

    @Override
    public void complete() {
        dismissDialog();
    }

    @Override
    public void configViews() {
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.colorBgNormal).navigationBarColor(R.color.colorBgNormal).statusBarDarkFont(true).init();

        tvTitle.setText(R.string.title_modify_phone);
    }

    @Override
    public void dealCheckMsgCode(BaseBean baseBean) {
        dismissDialog();
        // Acts only while the first phase is still running; a success code that arrives after the
        // switch falls through to the message toast.
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, baseBean.getCode()) && isVerifyingOldPhone) {
            tvPhone.setVisibility(View.GONE);
            etPhone.setVisibility(View.VISIBLE);
            // The code field is emptied because the next code belongs to the new number.
            etCode.setText("");
            etCode.clearFocus();
            // The first phase's countdown is cancelled and the button is restored by hand:
            // clickable, default text and blue colour. A code for the new number can then be
            // requested at once.
            if (ValidationUtils.isNotNull(countDownTimer)) {
                countDownTimer.cancel();
            }
            tvGetCode.setClickable(true);
            tvGetCode.setText(R.string.hint_get_code);
            tvGetCode.setTextColor(getResources().getColor(R.color.colorBlue));
            tvNext.setText(R.string.hint_confirm);
            isVerifyingOldPhone = false;
            return;
        }
        ToastUtils.getInstance().showToast(this, baseBean.getMessage());
    }

    @Override
    public void dealModifyPhone(BaseBean baseBean) {
        dismissDialog();
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, baseBean.getCode())) {
            ToastUtils.getInstance().showToast(this, "修改成功");
            // The saved profile is updated only if initData found one; the event and finish run
            // either way.
            if (ValidationUtils.isNotNull(userData)) {
                userData.setMobile(newPhone);
                AppPrefs.saveUserData(this, userData);
            }
            // Notifies EventBus subscribers of the change before the screen closes.
            EventBus.getDefault().post(new ClearMarker());
            finish();
            return;
        }
        ToastUtils.getInstance().showToast(this, baseBean.getMessage());
    }

    @Override
    public void dealMsgCode(MsgCode msgCode) {
        dismissDialog();
        // The success toast and the countdown show only on the success code; otherwise the
        // server message is shown.
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, msgCode.getCode())) {
            ToastUtils.getInstance().showToast(this, "发送成功");
            // Built once and restarted on each successful send, so in the second phase this reuses
            // the timer that was cancelled during the phase switch.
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
        // userData is assigned inside the condition. originalPhone and the read-only label are set
        // only when stored data exists; otherwise originalPhone stays null.
        if (ValidationUtils.isNotNull(userData = AppPrefs.getUserData(this))) {
            originalPhone = userData.getMobile();
            tvPhone.setText(originalPhone);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_phone;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (ValidationUtils.isNotNull(countDownTimer)) {
            countDownTimer.cancel();
        }
    }

    public void showDialog() {
        showDialog("");
    }

    @Override
    public void showError(String msg, Throwable throwable) {
        dismissDialog();
        CommonUtils.showRequestError(this, msg, throwable);
    }
}
