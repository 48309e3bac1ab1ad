/*
 * Second step of phone registration: the screen shows the phone number passed in by the caller,
 * runs a resend countdown on the "get code" button and enables confirm only once six characters
 * are typed. Confirm sends the phone, the code and any stored install or share-channel data to
 * RegisterPresenter. dealRegister then saves the user, binds a push alias, posts refresh events
 * and closes screens. initData must run before any click, because it builds the space-free phone
 * and the first countdown timer. The timer field is shared by initData, dealAuthCode, the tick
 * listener and onDestroy.
 */
package com.calrino.calrino.module.login.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calrino.calrino.R;
import com.calrino.calrino.base.BaseRVActivity;
import com.calrino.calrino.base.bean.BaseBean;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.components.view.ClearEditText;
import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.event.ActionMarker;
import com.calrino.calrino.event.IdHolder;
import com.calrino.calrino.event.ReloadMarker;
import com.calrino.calrino.event.SubmitMarker;
import com.calrino.calrino.module.register.presenter.RegisterPresenter;
import com.calrino.calrino.module.register.view.RegisterView;
import com.calrino.calrino.network.bean.BannerListItemBean;
import com.calrino.calrino.network.bean.MsgCode;
import com.calrino.calrino.network.bean.UserData;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.util.ActivityStack;
import com.calrino.calrino.util.AppPrefs;
import com.calrino.calrino.util.BannerJumper;
import com.calrino.calrino.util.CommonUtils;
import com.calrino.calrino.util.KeyboardUtils;
import com.calrino.calrino.util.PushManager;
import com.calrino.calrino.util.ToastUtils;
import com.calrino.calrino.util.ValidationUtils;
import com.calrino.calrino.util.VerifyCodeTimer;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterPreActivity extends BaseRVActivity<RegisterPresenter> implements RegisterView {
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.et_msg_code)
    ClearEditText etMsgCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Null until a countdown is built; the tick listener in initData sets it back to null so a
     * later successful code request builds a fresh timer.
     */
    private VerifyCodeTimer countDownTimer;
    private String phone, msgCode;
    private BannerListItemBean jumpTo;
    private boolean isReturn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_pre;
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        AppComponentImpl2.builder().setModule(appComponent).build().injectRegisterPreActivity(this);
    }

    @Override
    public void configViews() {
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @Override
    public void dealAuthCode(MsgCode msgCode) {
        dismissDialog();
        // Success is decided by matching the response code against NetworkConstants.successCode;
        // any other code shows the server message and leaves the button as it is.
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, msgCode.getCode())) {
            ToastUtils.getInstance().showToast(RegisterPreActivity.this, "验证码获取成功");

            // An existing timer is reused, so a second success while one is present restarts it
            // rather than creating another.
            if (ValidationUtils.isNull(countDownTimer)) {
                countDownTimer = new VerifyCodeTimer(tvGetCode,
                        60 * 1000,
                        1000,
                        "#5C7AAE");
            }

            countDownTimer.start();
        } else {
            ToastUtils.getInstance().showToast(RegisterPreActivity.this, msgCode.getMessage());
        }
    }

    /**
     * Only failures show a message; a successful check just closes the progress dialog.
     */
    public void dealCheckMsgCode(BaseBean baseBean) {
        dismissDialog();
        if (!ValidationUtils.equalsSameLength(NetworkConstants.successCode, baseBean.getCode())) {
            ToastUtils.getInstance().showToast(RegisterPreActivity.this, baseBean.getMessage());
        }
    }

    @Override
    public void dealRegister(UserData userData) {
        dismissDialog();
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, userData.getCode())) {
            // Runs before the user data is saved; its request is asynchronous and its result is
            // handled later on the main thread.
            uploadLocalInfo();

            AppPrefs.saveUserData(RegisterPreActivity.this, userData.getData());

            // 别名设置
            PushManager.Request request = new PushManager.Request();
            request.action = 2;
            // The shared sequence is bumped before binding, so each bind call carries a new
            // sequence number. The alias is the new member id.
            PushManager.sequence++;
            request.alias = userData.getData().getMemberId();
            request.append = true;
            PushManager.getInstance().bind(RegisterPreActivity.this, PushManager.sequence, request);

            EventBus.getDefault().post(new IdHolder(-1));
            EventBus.getDefault().post(new ActionMarker());

            // isReturn set by the caller: every activity but the top one is finished, SubmitMarker
            // is posted and this screen closes. Otherwise ReloadMarker is posted; with a jump
            // target the stack is cleared the same way and the target opens after finish; without
            // one finishOthers is called.
            if (isReturn) {
                ActivityStack.getInstance().finishAllExceptTop();
                EventBus.getDefault().post(new SubmitMarker());
                finish();
            } else {
                EventBus.getDefault().post(new ReloadMarker());
                if (ValidationUtils.isNotNull(jumpTo)) {
                    ActivityStack.getInstance().finishAllExceptTop();
                    finish();
                    BannerJumper.handleBannerJump(RegisterPreActivity.this, jumpTo);
                } else {
                    ActivityStack.getInstance().finishOthers();
                }
            }
        } else {
            // For code "204" the message field is itself a JSON text, and only its inner "message"
            // value is shown. Other failures show the message as it stands.
            if ("204".equals(userData.getCode())) {
                String msg = JSON.parseObject(userData.getMessage()).getString("message");
                ToastUtils.getInstance().showToast(RegisterPreActivity.this, msg);
            } else {
                ToastUtils.getInstance().showToast(RegisterPreActivity.this, userData.getMessage());
            }
        }
    }

    @Override
    public void initData() {
        // All extras come from startActivity. A missing "time" reads as 0, and a missing "phone"
        // makes the replaceAll below throw.
        isReturn = getIntent().getBooleanExtra("isReturn", false);
        jumpTo = (BannerListItemBean) getIntent().getSerializableExtra("jumpTo");

        phone = getIntent().getStringExtra("phone");
        int time = getIntent().getIntExtra("time", 0);
        tvPhoneNum.setText(phone);
        // The number is shown as passed, with spaces, but sent to the server without them, e.g.
        // "123 456" is displayed and "123456" is sent.
        phone = phone.replaceAll(" ", "");

        // -100 means a full 60-second countdown; any other value counts down that many seconds,
        // e.g. time 45 gives 45 * 1000 = 45000 ms, and 0 gives a zero-length countdown.
        if (time == -100) {
            if (ValidationUtils.isNull(countDownTimer)) {
                countDownTimer = new VerifyCodeTimer(tvGetCode,
                        60 * 1000,
                        1000,
                        "#DE1113");
            }
        } else {
            if (ValidationUtils.isNull(countDownTimer)) {
                countDownTimer = new VerifyCodeTimer(tvGetCode,
                        time * 1000,
                        1000,
                        "#DE1113");
            }
        }
        countDownTimer.start();

        // The listener is attached only to the timer built in initData. When it reports a change,
        // it cancels that timer and clears the field.
        countDownTimer.setTickListener(new VerifyCodeTimer.TimerListener() {
            @Override
            public void onTimeChanged(boolean changed, long currentTime) {
                if (changed) {
                    countDownTimer.cancel();
                    countDownTimer = null;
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
                // Confirm is clickable only at exactly six characters; five or seven both disable
                // it and switch to the unconfirm background.
                if (s.length() == 6) {
                    tvConfirm.setClickable(true);
                    tvConfirm.setBackgroundResource(R.drawable.btn_confirm);
                } else {
                    tvConfirm.setClickable(false);
                    tvConfirm.setBackgroundResource(R.drawable.btn_unconfirm);
                }
            }
        });
    }

    @OnClick({R.id.tv_get_code, R.id.tv_confirm, R.id.iv_back})
    public void onClick(View view) {
        // The keyboard is hidden for every handled click, before the switch.
        KeyboardUtils.hideKeyboard(RegisterPreActivity.this);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_get_code:
                showDialog();
                presenter.requestAuthCode(phone, "2");
                break;

            case R.id.tv_confirm:
                msgCode = etMsgCode.getText().toString();
                // An empty code stops here without showing the progress dialog or sending a
                // request.
                if (ValidationUtils.isEmpty(msgCode)) {
                    ToastUtils.getInstance().showToast(RegisterPreActivity.this, "请输入验证码");
                    return;
                }

                String installChannel = AppPrefs.getInstallChannel(RegisterPreActivity.this);
                String shareChannelData = AppPrefs.getShareChannelData(RegisterPreActivity.this);
                String shareMemberId = "";
                String channelInviteCode = "";
                String batchDeliverySn = "";
                // Without stored share-channel data all three share fields stay empty strings;
                // with it, each is read from the stored JSON object by key.
                if (ValidationUtils.isNotEmpty(shareChannelData)) {
                    JSONObject obj = JSON.parseObject(shareChannelData);
                    shareMemberId = obj.getString("shareMemberId");
                    channelInviteCode = obj.getString("channelInviteCode");
                    batchDeliverySn = obj.getString("batchDeliverySn");
                }
                showDialog();
                // The dialog shown before this call is closed by dealRegister, complete or
                // showError.
                presenter.register(phone, msgCode, installChannel, shareMemberId, channelInviteCode, batchDeliverySn, 1, "");

                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled before super.onDestroy so it stops updating tvGetCode once the
        // screen is gone.
        if (ValidationUtils.isNotNull(countDownTimer)) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Sends the cart items kept in local storage as a JSON array. Only a delivered response clears
     * the stored items and posts SubmitMarker; errors are ignored, so the stored items stay as
     * they were. Empty storage returns before any request.
     */
    private void uploadLocalInfo() {
        String skuJsonArray = AppPrefs.getSkuAdd(RegisterPreActivity.this);
        if (ValidationUtils.isEmpty(skuJsonArray)) {
            return;
        }

        JSONArray jsonArray = JSON.parseArray(skuJsonArray);
        ApiClient.getExistingInstance().addShopCart(jsonArray).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(BaseBean bean) {
                AppPrefs.saveSkuAdd(RegisterPreActivity.this, "");
                EventBus.getDefault().post(new SubmitMarker());
            }
        });
    }

    /**
     * Packs the extras that initData reads; jumpTo may be null, which leads dealRegister to call
     * finishOthers when isReturn is false.
     */
    public static void startActivity(Context context, String phone, boolean isReturn, int time, BannerListItemBean jumpTo) {
        Intent intent = new Intent(context, RegisterPreActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("isReturn", isReturn);
        intent.putExtra("time", time);
        intent.putExtra("jumpTo", jumpTo);
        context.startActivity(intent);
    }

    @Override
    public void complete() {
        dismissDialog();
    }

    @Override
    public void showError(String errorMsg, Throwable throwable) {
        // Closes the progress dialog first so the error display is not covered by it.
        dismissDialog();
        CommonUtils.showRequestError(RegisterPreActivity.this, errorMsg, throwable);
    }

    /**
     * Shows the progress dialog with an empty message.
     */
    public void showDialog() {
        showDialog("");
    }

}
