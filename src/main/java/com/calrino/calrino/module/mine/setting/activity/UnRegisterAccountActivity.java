/*
 * Drives an account-deletion flow through four panels of one layout, with each step opened as a
 * new instance of this screen whose "flag" extra picks the panel: description, phone entry, code
 * entry or result. Phone entry sends a code request through the presenter, and dealAuthCode then
 * opens the code-entry instance with the phone and a countdown length. The confirm button there
 * calls unregisterAccount, whose reply opens the result instance carrying the response bean. On a
 * successful result, initData wipes the saved login data, cookies and web storage and posts logout
 * events, while phone, flag and countDownButton are shared by initData, the click handler and the
 * presenter callbacks.
 */
package com.calrino.calrino.module.mine.setting.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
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
import com.calrino.calrino.event.ActionMarker;
import com.calrino.calrino.event.IdHolder;
import com.calrino.calrino.module.mine.presenter2.UnregisterPresenter;
import com.calrino.calrino.module.mine.view2.UnregisterView;
import com.calrino.calrino.network.bean.MsgCode;
import com.calrino.calrino.util.ActivityStack;
import com.calrino.calrino.util.AppPrefs;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.CommonUtils;
import com.calrino.calrino.util.ToastUtils;
import com.calrino.calrino.util.VerifyCodeTimer;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebStorage;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import static com.calrino.calrino.util.ValidationUtils.equalsSameLength;
import static com.calrino.calrino.util.ValidationUtils.isEmpty;
import static com.calrino.calrino.util.ValidationUtils.isNotEmpty;
import static com.calrino.calrino.util.ValidationUtils.maskPhoneNumber;
import static com.calrino.calrino.util.ValidationUtils.isNotNull;
import static com.calrino.calrino.util.ValidationUtils.isNull;

public class UnRegisterAccountActivity extends BaseRVActivity<UnregisterPresenter> implements UnregisterView {


    @BindView(R.id.center_text)
    TextView centerText;

    @BindView(R.id.ll_text_desc)
    LinearLayout llTextDesc;
    @BindView(R.id.ll_send_msg)
    LinearLayout llSendMsg;
    @BindView(R.id.ll_deal_unregister)
    LinearLayout llDealUnregister;
    @BindView(R.id.ll_unregister_result)
    LinearLayout llUnregisterResult;

    @BindView(R.id.et_phone)
    ClearEditText etPhone;
    @BindView(R.id.tv_send_confirm)
    TextView tvSendConfirm;


    @BindView(R.id.et_msg_code)
    ClearEditText etMsgCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_unregister_confirm)
    TextView tvUnregisterConfirm;

    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;

    @BindView(R.id.iv_result_icon)
    ImageView ivResultIcon;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_failed_reason)
    TextView tvFailedReason;

    /**
     * Code typed in the code-entry panel, read when confirm is tapped and sent together with
     * phone.
     */
    private String msgCode;
    /**
     * Phone number without spaces once initData runs; in the phone-entry panel the send button
     * overwrites it with the typed text, spaces included, and the next instance strips them again.
     */
    private String phone;

    private int flag;//  0：注销说明界面，1：输入手机号界面，2：验证码输入界面，3：注销结果界面

    /**
     * Set only on the result panel from the response code; decides which ActivityStack call the
     * back button and back key make.
     */
    private boolean unregisterSuccess;

    /**
     * Countdown on the get-code button; set to null when it finishes so the next successful
     * request builds a fresh one.
     */
    private VerifyCodeTimer countDownButton;


    /**
     * Opens a new instance showing the panel chosen by flag, with no phone, countdown or result
     * extras.
     */
    public static void startActivity(Context context, int flag) {
        Intent intent = new Intent(context, UnRegisterAccountActivity.class);
        intent.putExtra("flag", flag);
        context.startActivity(intent);
    }

    /**
     * Opens the code-entry step: phone may still contain the formatting spaces, and time is the
     * countdown in seconds, where -100 means the full 60 seconds.
     */
    public static void startActivity(Context context, int flag, String phone, int time) {
        Intent intent = new Intent(context, UnRegisterAccountActivity.class);
        intent.putExtra("flag", flag);
        intent.putExtra("phone", phone);
        intent.putExtra("time", time);
        context.startActivity(intent);
    }

    /**
     * Opens the result step; data is read back with getSerializableExtra in initData, and its code
     * decides whether success or failure is shown.
     */
    public static void startActivity(Context context, int flag, BaseBean data) {
        Intent intent = new Intent(context, UnRegisterAccountActivity.class);
        intent.putExtra("flag", flag);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }


    @Override
    protected void injectComponent(AppComponent appComponent) {
        AppComponentImpl2
                .builder().setModule(appComponent)
                .build()
                .injectUnRegisterAccountActivity(this);
    }

    @Override
    public void complete() {
        dismissDialog();

    }

    @Override
    public void configViews() {
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).navigationBarColor(R.color.white).init();
    }

    /**
     * Handles the reply to a code request: a success code moves on or restarts the countdown, code
     * "201" carries a times value used as the countdown length, and anything else only shows the
     * server message.
     */
    @Override
    public void dealAuthCode(MsgCode msgCode) {
        dismissDialog();

        if (equalsSameLength(NetworkConstants.successCode, msgCode.getCode())) {

            AppPrefs.saveAgreement(this,1);

            // From phone entry, a new code-entry instance is opened with the -100 marker for a
            // full countdown; on the code-entry panel itself this is a resend, so the countdown
            // restarts here.
            if (flag == 1) {
                startActivity(this, 2, phone, -100);
            } else {
                if (isNull(countDownButton)) {
                    countDownButton = new VerifyCodeTimer(tvGetCode, 60000, 1000, "#DE1113");
                }
                countDownButton.start();
            }


            ToastUtils.getInstance().showToast(this, "验证码获取成功");
        } else if ("201".equals(msgCode.getCode())) {

            // Reads the data's text form as a key=value map: "{times=45.0, desc=Wait}" becomes
            // times "45.0" and desc "Wait" after stripping braces, splitting on ", " and cutting
            // each item at its first '='.
            String desc2 = msgCode.getData() + "";
            desc2 = desc2.replace("{", "");
            desc2 = desc2.replace("}", "");

            int times = 0;
            Map<String, String> params = new HashMap<>();
            if (null != desc2) {
                String[] item = desc2.split(", ");

                for (int i = 0; i < item.length; i++) {
                    int temp = item[i].indexOf('=');
                    String m = item[i].substring(temp + 1);
                    String key = item[i].substring(0, temp);
                    params.put(key, m);
                }
            }
            String t = params.get("times");
            String d = params.get("desc");
            // The value may be written as a decimal, so it is parsed as a double and truncated:
            // "45.0" gives 45 seconds for the new instance's timer.
            times = (int) Double.parseDouble(t);
            startActivity(this, 2, phone, times);
            if (isNotEmpty(d)) {
                ToastUtils.getInstance().showToast(this, d);
            }

        } else {
            ToastUtils.getInstance().showToast(this, msgCode.getMessage());
        }
    }

    @Override
    public void dealUnRegisterAccount(BaseBean baseBean) {
        dismissDialog();
        // Both the success code and "204" lead to the result panel, where initData shows success
        // only for the success code; "100" just shows the message, and any other code ends with
        // the dialog closed and nothing shown.
        if (equalsSameLength(NetworkConstants.successCode, baseBean.getCode()) || equalsSameLength("204", baseBean.getCode())) {

            startActivity(this, 3, baseBean);
        } else if ("100".equals(baseBean.getCode())) {
            ToastUtils.getInstance().showToast(this, baseBean.getMessage());
        }
    }

    @Override
    public void initData() {
        centerText.setText("账户注销");


        // A missing extra means 0, the description panel; a value outside 0 to 3 leaves the
        // layout's own visibilities.
        flag = getIntent().getIntExtra("flag", 0);

        if (flag == 0) {
            llTextDesc.setVisibility(View.VISIBLE);
            llSendMsg.setVisibility(View.GONE);
            llDealUnregister.setVisibility(View.GONE);
            llUnregisterResult.setVisibility(View.GONE);
        } else if (flag == 1) {
            llTextDesc.setVisibility(View.GONE);
            llSendMsg.setVisibility(View.VISIBLE);
            llDealUnregister.setVisibility(View.GONE);
            llUnregisterResult.setVisibility(View.GONE);
        } else if (flag == 2) {
            llTextDesc.setVisibility(View.GONE);
            llSendMsg.setVisibility(View.GONE);
            llDealUnregister.setVisibility(View.VISIBLE);
            llUnregisterResult.setVisibility(View.GONE);
        } else if (flag == 3) {
            llTextDesc.setVisibility(View.GONE);
            llSendMsg.setVisibility(View.GONE);
            llDealUnregister.setVisibility(View.GONE);
            llUnregisterResult.setVisibility(View.VISIBLE);
        }


        // The formatted number is 13 characters at full length: 11 digits plus two spaces.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String phoneStr = s.toString();
                int j = phoneStr.length();
                // 按 3-4-4 格式在手机号中插入或删除空格
                if (count == 0) {
                    // A deletion that leaves a trailing space drops that space too: "138 1"
                    // becomes "138 " and is cut to "138"; length 9 does the same for the second
                    // gap.
                    if (j == 4) {
                        etPhone.setText(s.subSequence(0, 3));
                    }
                    if (j == 9) {
                        etPhone.setText(s.subSequence(0, 8));
                    }
                }
                // One typed character past a group inserts the gap: "1381" becomes "138 1" and
                // "138 12345" becomes "138 1234 5"; setText re-enters this watcher with count
                // equal to the whole new length, which matches neither branch here.
                if (count == 1) {
                    if (j == 4) {
                        String beginSub = s.subSequence(0, 3).toString();
                        String endSub = s.subSequence(3, j).toString();
                        etPhone.setText(beginSub + " " + endSub);
                    }
                    if (j == 9) {
                        String beginSub = s.subSequence(0, 8).toString();
                        String endSub = s.subSequence(8, j).toString();
                        etPhone.setText(beginSub + " " + endSub);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

                // setText puts the cursor at the start, so it is moved back to the end after every
                // change.
                etPhone.setSelection(etPhone.getText().toString().length());
                // Only at 13 characters is the send button clickable and drawn with the active
                // background.
                if (s.length() == 13) {
                    tvSendConfirm.setClickable(true);
                    tvSendConfirm.setBackgroundResource(R.drawable.bg_red_solid3);
                } else {
                    tvSendConfirm.setClickable(false);
                    tvSendConfirm.setBackgroundResource(R.drawable.bg_fb8386_solid3);
                }
            }
        });

        phone = getIntent().getStringExtra("phone");
        int time = getIntent().getIntExtra("time", 0);

        // Spaces from the formatted phone field are removed before masking and before any request
        // uses phone.
        phone = isNotEmpty(phone) ? phone.replace(" ", "") : "";
        tvPhoneNum.setText("验证码已发送至" + maskPhoneNumber(phone) + "，请输入6位验证码");

        // -100 means a code was just sent, so the countdown runs the full 60 000 ms with 1 s
        // ticks; any other value is the remaining seconds, so 45 gives 45 000 ms.
        if (time == -100) {
            if (isNull(countDownButton)) {
                countDownButton = new VerifyCodeTimer(tvGetCode, 60000, 1000, "#DE1113");
            }
        } else {
            if (isNull(countDownButton)) {
                countDownButton = new VerifyCodeTimer(tvGetCode, time * 1000, 1000, "#DE1113");
            }
        }
        countDownButton.start();
        // When the countdown ends, the timer is cancelled and dropped, so the null checks above
        // and in dealAuthCode build a new one next time.
        countDownButton.setTickListener(new VerifyCodeTimer.TimerListener() {
            @Override
            public void onTimeChanged(boolean finish, long seconds) {
                if (finish) {
                    countDownButton.cancel();
                    countDownButton = null;
                }
            }
        });


        etMsgCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The confirm button is enabled only at exactly six characters, matching the
                // six-digit prompt.
                if (s.length() == 6) {
                    tvUnregisterConfirm.setClickable(true);
                    tvUnregisterConfirm.setBackgroundResource(R.drawable.bg_red_solid3);
                } else {
                    tvUnregisterConfirm.setClickable(false);
                    tvUnregisterConfirm.setBackgroundResource(R.drawable.bg_fb8386_solid3);
                }

            }
        });


        // Only result-step instances carry data; for the other panels this block is skipped.
        BaseBean data = (BaseBean) getIntent().getSerializableExtra("data");
        if (isNotNull(data)) {
            String code = data.getCode();
            // A successful deletion logs the user out locally: the saved user data and token are
            // cleared, and IdHolder(-1) and ActionMarker are posted to EventBus subscribers.
            if (equalsSameLength(NetworkConstants.successCode, code)) {
                ivResultIcon.setImageResource(R.mipmap.register_success);

                tvResult.setText("您已成功注销本账户");

                unregisterSuccess = true;

                AppPrefs.clearSaved("UserData", this);
                AppPrefs.clearSaved("token", this);
                EventBus.getDefault().post(new IdHolder(-1));
                EventBus.getDefault().post(new ActionMarker());

                // Cookies and web storage of the com.tencent.smtt web view are cleared. API 21 and
                // up use removeAllCookies and flush, while older levels use removeAllCookie and a
                // sync through CookieSyncManager, which is why that manager is created first.
                CookieSyncManager.createInstance(this);
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setAcceptCookie(true);
                cookieManager.removeSessionCookie();

                if (Build.VERSION.SDK_INT >= 21) {
                    cookieManager.removeAllCookies(null);
                    CookieManager.getInstance().flush();
                } else {
                    cookieManager.removeAllCookie();
                    CookieSyncManager.getInstance().sync();
                }

                WebStorage.getInstance().deleteAllData();


            } else {
                // A failure shows the server message as the reason and leaves stored data
                // untouched.
                ivResultIcon.setImageResource(R.mipmap.register_failed);

                tvResult.setText("账户注销失败");

                tvFailedReason.setText(data.getMessage());

                unregisterSuccess = false;
            }

        }


    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_un_register_account;
    }

    @OnClick({R.id.iv_back, R.id.tv_change_phone, R.id.tv_send_confirm, R.id.tv_get_code, R.id.tv_unregister_confirm})
    public void onClick(View v) {
        // ClickThrottle is keyed by view ID, so rapid repeat taps on one control are ignored
        // before any request starts.
        if (!ClickThrottle.allowClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                // On the result panel, back is delegated to ActivityStack rather than finishing
                // only this instance, and unregisterSuccess picks the call; every other panel
                // simply finishes.
                if (flag == 3) {

                    if (unregisterSuccess) {
                        ActivityStack.getInstance().finishOthers();
                    } else {
                        ActivityStack.getInstance().finishUnregisterAccount();
                    }

                } else {
                    finish();
                }
                break;

            case R.id.tv_send_confirm:
                // phone keeps the formatted text with spaces for the next instance, while the
                // request gets the digits only.
                phone = etPhone.getText().toString().trim();
                String phoneStr = phone.replaceAll(" ", "");
                if (CommonUtils.isPhoneInvalid(phoneStr)) {
                    ToastUtils.getInstance().showToast(this, "手机号格式不正确");
                    return;
                }
                showDialog();
                presenter.requestUnregisterMsgCode(phoneStr, "3");
                break;

            case R.id.tv_change_phone:
                startActivity(this, 1);
                break;


            case R.id.tv_get_code:


                // A resend from the code-entry panel uses the phone received in the intent,
                // already stripped of spaces.
                if (CommonUtils.isPhoneInvalid(phone)) {
                    ToastUtils.getInstance().showToast(this, "手机号格式不正确");
                    return;
                }


                showDialog();
                presenter.requestUnregisterMsgCode(phone, "3");


                break;

            case R.id.tv_unregister_confirm:
                // Only emptiness is checked here; the six-character rule is kept by the button's
                // clickable state.
                msgCode = etMsgCode.getText().toString();
                if (isEmpty(msgCode)) {
                    ToastUtils.getInstance().showToast(this, "请输入验证码");
                    return;
                }

                showDialog();
                presenter.unregisterAccount(phone, msgCode);


                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key repeats the back-button logic and always consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (flag == 3) {

                if (unregisterSuccess) {
                    ActivityStack.getInstance().finishOthers();
                } else {
                    ActivityStack.getInstance().finishUnregisterAccount();
                }

            } else {
                finish();
            }

            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }



    /**
     * Shows the progress dialog before each presenter call; complete, showError and each deal
     * callback dismiss it.
     */
    public void showDialog() {
        showDialog("");
    }

    @Override
    public void showError(String message, Throwable e) {
        dismissDialog();
        CommonUtils.showRequestError(this, message, e);
    }
}
