/*
 * Collects a phone number for sign-in or registration and requests an SMS code for it. configViews
 * binds the views and click handlers. initData reads the isReturn and jumpTo extras, sets up the
 * agreement links and adds a watcher that formats input as 3-4-4 digits and enables the button
 * only at full length. onClick strips the spaces, checks the number and calls requestAuthCode on
 * the presenter; dealAuthCode then opens RegisterPreActivity with the spaced number, both extras
 * and a countdown value. The phone field carries the number from the click to the response.
 */
package com.calrino.calrino.module.login.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import am.widget.multiactiontextview.MultiActionClickableSpan;
import am.widget.multiactiontextview.MultiActionTextView;

import com.calrino.calrino.R;
import com.calrino.calrino.base.BaseRVActivity;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.components.view.ClearEditText;
import com.calrino.calrino.components.view.MyOutWebView;
import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.module.register.presenter.RegisterPresenter;
import com.calrino.calrino.module.register.view.RegisterView;
import com.calrino.calrino.network.bean.BannerListItemBean;
import com.calrino.calrino.network.bean.MsgCode;
import com.calrino.calrino.network.bean.UserData;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.CommonUtils;
import com.calrino.calrino.util.KeyboardUtils;
import com.calrino.calrino.util.ToastUtils;
import com.calrino.calrino.util.ValidationUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * First step of phone login/registration: the user enters a phone number and requests the SMS
 * code; the code itself is entered in RegisterPreActivity.
 */
public class RegisterActivity extends BaseRVActivity<RegisterPresenter> implements RegisterView {

    /**
     * Bound in configViews, so they are null until it has run.
     */
    ClearEditText etRegisterPhone;
    TextView tvRegisterGetCode;
    MultiActionTextView tvRegisterAgreement;

    /**
     * Set when the code is requested and read in dealAuthCode, still in its spaced display form.
     */
    private String phone;
    private BannerListItemBean jumpTo;
    private boolean isReturn;

    /**
     * isReturn: after login the calling screen is kept and told to submit, instead of reloading
     * the others.
     */
    public static void startActivity(Context context, boolean isReturn) {
        // Delegates with no jump target.
        startActivity(context, isReturn, null);
    }

    /**
     * jumpTo is opened by BannerJumper once the login succeeds; it may be null.
     */
    public static void startActivity(Context context, boolean isReturn, BannerListItemBean jumpTo) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra("isReturn", isReturn);
        intent.putExtra("jumpTo", jumpTo);
        // A receiver's context (a notification opened while signed out) has no task to start in.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        AppComponentImpl2.builder().setModule(appComponent).build().injectRegisterActivity(this);
    }

    @Override
    public void configViews() {
        // White status and navigation bars with dark status icons, with the layout fitted inside
        // the system bars.
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init();
        etRegisterPhone = findViewById(R.id.et_register_phone);
        tvRegisterGetCode = findViewById(R.id.tv_register_get_code);
        tvRegisterAgreement = findViewById(R.id.tv_register_agreement);
        // Both clicks go through onClick, which throttles and hides the keyboard before acting.
        findViewById(R.id.iv_register_back).setOnClickListener(this::onClick);
        tvRegisterGetCode.setOnClickListener(this::onClick);
    }

    @Override
    public void initData() {
        // Missing extras give isReturn false and jumpTo null.
        isReturn = getIntent().getBooleanExtra("isReturn", false);
        jumpTo = (BannerListItemBean) getIntent().getSerializableExtra("jumpTo");

        // The same ranges and pages as the welcome screen's agreement text.
        MultiActionClickableSpan userSpan = new MultiActionClickableSpan(14, 26, Color.parseColor("#E03F3F"), false, true,
                (widget, info) -> MyOutWebView.startActivity(this, "https://app.shopmate.example/user.html", "Shopmate用户协议"));
        MultiActionClickableSpan privacySpan = new MultiActionClickableSpan(27, 39, Color.parseColor("#E03F3F"), false, true,
                (widget, info) -> MyOutWebView.startActivity(this, "https://app.shopmate.example/privacy.html", "Shopmate隐私政策"));
        // The span offsets, 14 to 26 and 27 to 39, index into this string resource, so rewording
        // it means moving both spans.
        tvRegisterAgreement.setText(R.string.label_user_read_agreement_desc, userSpan, privacySpan);

        etRegisterPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 按 3-4-4 格式在手机号中插入或删除空格
                int j = s.length();
                // A deletion (count 0) that leaves a trailing space trims it: deleting the 4 from
                // 123 4 leaves 123 plus a space (length 4), which is set to 123; length 9 does the
                // same for the second space.
                if (count == 0) {
                    if (j == 4) {
                        etRegisterPhone.setText(s.subSequence(0, 3));
                    }
                    if (j == 9) {
                        etRegisterPhone.setText(s.subSequence(0, 8));
                    }
                }
                // One typed character past a group inserts a space: 1234 (length 4) becomes 123 4,
                // and 123 45678 (length 9) becomes 123 4567 8. setText re-enters this watcher with
                // the whole text as the change, so count is then above 1 and no branch repeats.
                if (count == 1) {
                    if (j == 4) {
                        etRegisterPhone.setText(s.subSequence(0, 3) + " " + s.subSequence(3, j));
                    }
                    if (j == 9) {
                        etRegisterPhone.setText(s.subSequence(0, 8) + " " + s.subSequence(8, j));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // setText moves the cursor to the start, so it is put back at the end after every
                // change.
                etRegisterPhone.setSelection(etRegisterPhone.getText().toString().length());
                // 13 characters is 11 digits plus the two spaces, as in 123 4567 8901; only then
                // can the code be requested.
                if (s.length() == 13) {
                    tvRegisterGetCode.setClickable(true);
                    tvRegisterGetCode.setBackgroundResource(R.drawable.btn_confirm);
                } else {
                    tvRegisterGetCode.setClickable(false);
                    tvRegisterGetCode.setBackgroundResource(R.drawable.btn_unconfirm);
                }
            }
        });
    }

    public void onClick(View view) {
        // A click the throttle rejects for this view id is dropped before anything else runs.
        if (!ClickThrottle.allowClick(view.getId())) {
            return;
        }
        // Every accepted click hides the keyboard, back included.
        KeyboardUtils.hideKeyboard(RegisterActivity.this);
        switch (view.getId()) {
            case R.id.iv_register_back:
                finish();
                break;
            case R.id.tv_register_get_code:
                // phone keeps the spaced display form for the next screen; the request gets the
                // bare digits.
                phone = etRegisterPhone.getText().toString().trim();
                String phoneStr = phone.replaceAll(" ", "");
                // The check runs on the bare digits; an invalid number only shows a toast, with no
                // dialog and no request.
                if (CommonUtils.isPhoneInvalid(phoneStr)) {
                    ToastUtils.getInstance().showToastRes(this, R.string.hint_return_phone_invalid);
                    return;
                }
                // The progress dialog is closed by dealAuthCode, complete or showError, whichever
                // arrives.
                showDialog();
                presenter.requestAuthCode(phoneStr, "2");
                break;
            default:
                break;
        }
    }

    /**
     * A fresh code gives the next screen a full countdown (-100); "201" means a code was sent
     * recently, and data carries the seconds left, e.g. "{times=45.0, desc=...}".
     */
    @Override
    public void dealAuthCode(MsgCode msgCode) {
        dismissDialog();
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, msgCode.getCode())) {
            ToastUtils.getInstance().showToast(this, "验证码获取成功");
            RegisterPreActivity.startActivity(this, phone, isReturn, -100, jumpTo);
        } else if ("201".equals(msgCode.getCode())) {
            // The braces are stripped, the rest split on comma-space and each entry cut at its
            // first '=', so times=45.0 gives key times and value 45.0; entries with no '=' or an
            // empty key are skipped.
            Map<String, String> params = new HashMap<>();
            String data = String.valueOf(msgCode.getData()).replace("{", "").replace("}", "");
            for (String item : data.split(", ")) {
                int i = item.indexOf('=');
                if (i > 0) {
                    params.put(item.substring(0, i), item.substring(i + 1));
                }
            }
            String times = params.get("times");
            // 45.0 is parsed as a double and truncated to 45; with no times entry the next screen
            // gets -100, as on success.
            RegisterPreActivity.startActivity(this, phone, isReturn,
                    ValidationUtils.isNotEmpty(times) ? (int) Double.parseDouble(times) : -100, jumpTo);
            // The server's desc, when present, is shown after the next screen has been started.
            if (ValidationUtils.isNotEmpty(params.get("desc"))) {
                ToastUtils.getInstance().showToast(this, params.get("desc"));
            }
        } else {
            // Any other code shows the server's message and keeps the user on this screen.
            ToastUtils.getInstance().showToast(this, msgCode.getMessage());
        }
    }

    /**
     * Registration happens on RegisterPreActivity; this screen only requests the code.
     */
    @Override
    public void dealRegister(UserData userData) {
    }

    @Override
    public void complete() {
        // Closes the dialog when the request stream completes; dealAuthCode has already closed it
        // on a result.
        dismissDialog();
    }

    @Override
    public void showError(String errorMsg, Throwable throwable) {
        // A failed request closes the dialog and reports the error through CommonUtils with the
        // presenter's label.
        dismissDialog();
        CommonUtils.showRequestError(RegisterActivity.this, errorMsg, throwable);
    }

    public void showDialog() {
        showDialog("");
    }
}
