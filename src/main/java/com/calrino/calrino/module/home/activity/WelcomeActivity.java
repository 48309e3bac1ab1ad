/*
 * Launch screen whose initData collects startup state and then takes one of three exits.
 * UserInfoPresenter callbacks save the instalment and credit flags and, when a token exists, the
 * user data. InstallSdk install and wake-up data fill the AppPrefs channel entries and productSn.
 * When AppPrefs.isSplash is true, an agreement panel appears after 500 ms and clicks drive what
 * follows; a notification extra goes straight to main; otherwise main opens after a 3 s countdown.
 * Every exit to main goes through toMain, which posts productSn as a sticky TitleHolder before
 * finishing.
 */
package com.calrino.calrino.module.home.activity;

import am.widget.multiactiontextview.MultiActionTextView;
import am.widget.multiactiontextview.MultiActionClickableSpan;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calrino.calrino.R;
import com.calrino.calrino.base.BaseRVActivity;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.components.view.MyOutWebView;
import com.calrino.calrino.components.view.SplashView;
import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.event.ReloadMarker;
import com.calrino.calrino.event.TitleHolder;
import com.calrino.calrino.module.home.MainActivity;
import com.calrino.calrino.module.home.presenter.UserInfoPresenter;
import com.calrino.calrino.module.home.view2.CreditView;
import com.calrino.calrino.network.bean.GuidanceData;
import com.calrino.calrino.network.bean.ShowCreditBean;
import com.calrino.calrino.network.bean.ShowInstalmentBean;
import com.calrino.calrino.network.bean.UserData;
import com.calrino.calrino.util.ActivityStack;
import com.calrino.calrino.util.AppPrefs;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.CommonUtils;
import com.calrino.calrino.util.PushManager;
import com.calrino.calrino.util.ValidationUtils;
import com.calrino.calrino.util.VerifyCodeTimer;
import com.qiyukf.unicorn.api.Unicorn;

import org.greenrobot.eventbus.EventBus;

import share.install.sdk.InstallSdk;
import share.install.sdk.listener.InstallListener;
import share.install.sdk.listener.WakeUpListener;
import share.install.sdk.model.InstallData;

public class WelcomeActivity extends BaseRVActivity<UserInfoPresenter> implements CreditView {

    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.tv_read_agreement)
    MultiActionTextView tvReadAgreement;
    @BindView(R.id.ll_agreement)
    NestedScrollView llAgreement;
    @BindView(R.id.tv_logo)
    TextView tvLogo;
    @BindView(R.id.tv_button)
    TextView tvButton;

    /**
     * Set from install data only while AppPrefs.isSplash is true, and from any non-empty wake-up
     * payload. toMain posts whatever is here, which is null if neither source has set it.
     */
    private String productSn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        // The presenter that initData calls comes from this injection, through
        // WelcomeActivity_MembersInjector.
        AppComponentImpl2.builder()
                .setModule(appComponent)
                .build()
                .injectWelcomeActivity(this);
    }

    @Override
    public void complete() {

    }

    @Override
    public void configViews() {
        mImmersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.color_00FFFFFF)
                .transparentNavigationBar()
                .init();
    }


    @Override
    public void dealCreditEnter(ShowCreditBean result) {
        // Any code other than success stores false, so a failed check replaces a previously saved
        // true rather than keeping it.
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, result.getCode())) {
            //展示授信申请入口
            AppPrefs.saveCredit(this, result.getData().getShowCredit());
        } else {
            AppPrefs.saveCredit(this, false);
        }
    }

    @Override
    public void dealIsShowInstalment(ShowInstalmentBean result) {
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, result.getCode())) {
            AppPrefs.saveInstalment(this, result.getData());
        } else {
            AppPrefs.saveInstalment(this, false);
        }
    }

    @Override
    public void dealUserInfo(UserData data) {
        // On success it stores the user data and registers for push with the member id.
        // PushManager.sequence is incremented before bind, so each request gets a new sequence
        // number. An unauthorized code clears both the saved user and the saved token.
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, data.getCode())) {
            AppPrefs.saveUserData(this, data.getData());
            //数据加载成功，绑定推送
            PushManager.Request params = new PushManager.Request();
            params.action = 2;
            PushManager.sequence++;
            params.alias = data.getData().getMemberId();
            params.append = true;
            PushManager.getInstance().bind(this, PushManager.sequence, params);
        } else if (ValidationUtils.equalsSameLength(NetworkConstants.unauthorizedCode, data.getCode())) {
            // Codes that are neither success nor unauthorized leave the saved user data and token
            // untouched.
            AppPrefs.clearSaved("UserData", this);
            AppPrefs.clearSaved("token", this);
        }
    }

    @Override
    public void initData() {
        // The reset comes first, so the stored flag reads false until dealIsShowInstalment saves a
        // result, never a value from an earlier launch.
        AppPrefs.saveInstalment(this, false);

        if (ValidationUtils.isNotEmpty(AppPrefs.getToken(this))) {
            //如果token存在数据，则获取会员信息
            presenter.loadUserInfo();
        }

        // The result is handled in this callback. productSn set here reaches TitleHolder only if
        // the callback runs before toMain.
        InstallSdk.requestInstall(new InstallListener() {
            @Override
            public void onResult(InstallData appData) {
                //获取渠道数据
                String channelData = appData.getChannel();
                if (ValidationUtils.isNotEmpty(channelData)) {
                    //保存渠道号
                    AppPrefs.saveInstallChannel(WelcomeActivity.this, channelData);
                }

                // The whole data string is saved as share-channel data. If it has a
                // shareChannelCode, that code overwrites the channel just saved from getChannel.
                // Malformed JSON makes JSON.parseObject throw inside the callback.
                String shareChannel = appData.getData();
                if (ValidationUtils.isNotEmpty(shareChannel)) {
                    JSONObject jsonObject = JSON.parseObject(shareChannel);
                    String shareData = jsonObject.getString("shareChannelCode");
                    if (AppPrefs.isSplash(WelcomeActivity.this)) {
                        productSn = jsonObject.getString("productSn");
                    }
                    //shareChannel为整个json数据
                    AppPrefs.saveShareChannelData(WelcomeActivity.this, shareChannel);
                    if (ValidationUtils.isNotEmpty(shareData)) {
                        //渠道号直接保存渠道
                        AppPrefs.saveInstallChannel(WelcomeActivity.this, shareData);
                        AppPrefs.saveShareChannel(WelcomeActivity.this, shareData);
                    }
                }
            }
        });
        // Wake-up data from the launching intent goes to shareListener, and onNewIntent does the
        // same for each later intent while this activity is alive.
        InstallSdk.handleWakeUp(getIntent(), shareListener);

        presenter.loadInstalmentEnter();

        presenter.loadCreditEnter();

        // The span bounds are character offsets into label_user_read_agreement_desc: 14 to 26
        // opens the user agreement and 27 to 39 the privacy policy. Editing that string means
        // moving these numbers.
        MultiActionClickableSpan clickableSpan1 = new MultiActionClickableSpan(14, 26, Color.parseColor("#E03F3F"), false, true,
                this::openUserAgreement);
        MultiActionClickableSpan clickableSpan2 = new MultiActionClickableSpan(27, 39, Color.parseColor("#E03F3F"), false, true,
                this::openPrivacyPolicy);
        tvReadAgreement.setText(R.string.label_user_read_agreement_desc,
                clickableSpan1, clickableSpan2);

        Intent intent = getIntent();
        // First run shows the agreement panel after 500 ms and waits for clicks. A launch carrying
        // the notify-content extra goes to main, calls Unicorn.openServiceActivity and swaps in an
        // empty intent so later getIntent calls no longer see the extra. Any other launch counts
        // down on tvFinish and calls toMain after 3000 ms.
        if (AppPrefs.isSplash(this)) {
            Handler handler = new Handler();
            handler.postDelayed(() -> showAgreementPanel(), 500);
        } else if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            //判断是否是云信通知跳转
            toMain();
            Unicorn.openServiceActivity(this, "", null);
            setIntent(new Intent());
        } else {
            tvFinish.setVisibility(View.VISIBLE);
            VerifyCodeTimer timer = new VerifyCodeTimer(tvFinish, 3 * 1000,
                    1 * 1000, "#9097A3");
            timer.setUseDarkColor(true);
            timer.start();

            Handler handler = new Handler();
            handler.postDelayed(() -> jumpToMainDelayed(), 3 * 1000);
        }
    }

    /**
     * Always takes productSn from a non-empty payload. It keeps shareId across wake-ups: when the
     * new data has none, the shareId from the saved JSON is copied in before saving. Example:
     * saved {"shareId":"a"} and incoming {"productSn":"p"} are stored as
     * {"productSn":"p","shareId":"a"}. With nothing saved yet, the payload is stored as it came.
     */
    WakeUpListener shareListener = new WakeUpListener() {
        @Override
        public void onResult(InstallData appData) {

            //获取渠道数据
            String channelData = appData.getChannel();

            //获取唤醒参数
            String shareChannel = appData.getData();

            if (ValidationUtils.isNotEmpty(shareChannel)) {
                //存储数据id
                JSONObject shareObject = JSON.parseObject(shareChannel);
                String shareData = shareObject.getString("shareChannelCode");
                productSn = shareObject.getString("productSn");
                if (ValidationUtils.isNotEmpty(shareObject.getString("shareId"))) {
                    AppPrefs.saveShareChannelData(WelcomeActivity.this, shareChannel);
                } else {
                    //获取保存shareChannel
                    String jsonData = AppPrefs.getShareChannelData(WelcomeActivity.this);
                    if (ValidationUtils.isNotEmpty(jsonData)) {
                        //转换成json格式数据
                        JSONObject jsonObject = JSON.parseObject(jsonData);
                        String shareId = jsonObject.getString("shareId");
                        shareObject.put("shareId", shareId);
                        //重新塞回去
                        AppPrefs.saveShareChannelData(WelcomeActivity.this, shareObject.toJSONString());
                    } else {
                        //存储数据,首次登陆
                        AppPrefs.saveShareChannelData(WelcomeActivity.this, shareChannel);
                    }
                }

                //更新数据
                EventBus.getDefault().post(new ReloadMarker());

                if (ValidationUtils.isNotEmpty(shareData)) {
                    AppPrefs.saveInstallChannel(WelcomeActivity.this, shareData);
                    AppPrefs.saveShareChannel(WelcomeActivity.this, shareData);
                }
            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        shareListener = null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        InstallSdk.handleWakeUp(intent, shareListener);
    }

    @OnClick({R.id.tv_button, R.id.tv_disagree, R.id.agree})
    public void onViewClicked(View view) {
        // Taps that ClickThrottle rejects for this view id are ignored, on top of the debouncing
        // the binding's listeners already apply.
        if (!ClickThrottle.allowClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            //进入首页
            case R.id.tv_button:
                toMain();
                AppPrefs.markSplashShown(this);
                break;
            //不同意
            case R.id.tv_disagree:
                ActivityStack.getInstance().finishAllSafely();
                break;
            //同意
            case R.id.agree:
                // Hiding the panel reveals tv_button, so on first run the user must tap agree and
                // then tv_button. That second tap is the one that marks the splash as shown.
                llAgreement.setVisibility(View.GONE);
                llAgreement.setAnimation(AnimationUtils.loadAnimation(this, R.anim.option_out));
                tvButton.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void showAdvertisement(GuidanceData.DataBean dataBean) {
        if (ValidationUtils.isNotEmpty(dataBean.getImgUrl())) {
            // SplashView.show receives 3 and the ad data. toMain runs when the ad finishes, and
            // also on an ad click when the ad has an httpUrl.
            SplashView.show(this, 3, dataBean, new SplashView.AdListener() {
                @Override
                public void onAdClick() {
                    //判断是否点击了广告，并且拿到广告的对应参数
                    if (ValidationUtils.isNotEmpty(dataBean.getHttpUrl())) {
                        toMain();
                    }
                }

                @Override
                public void onAdFinish(boolean clickAd) {
                    toMain();
                }
            });
        } else {
            toMain();
        }
    }

    /**
     * Both span handlers ignore their arguments and open a fixed page with its title in
     * MyOutWebView.
     */
    private void openUserAgreement(View widget, MultiActionClickableSpan info) {
        MyOutWebView.startActivity(this, "https://app.shopmate.example/user.html", "Shopmate用户协议");
    }

    private void openPrivacyPolicy(View widget, MultiActionClickableSpan info) {
        MyOutWebView.startActivity(this, "https://app.shopmate.example/privacy.html", "Shopmate隐私政策");
    }

    private void showAgreementPanel() {
        llAgreement.setVisibility(View.VISIBLE);
        llAgreement.setAnimation(AnimationUtils.loadAnimation(this, R.anim.option_in));
        tvLogo.setVisibility(View.GONE);
    }

    /**
     * 跳转到主页面
     */
    private void jumpToMainDelayed() {
        toMain();
    }

    public void showDialog() {
        showDialog("");
    }

    @Override
    public void showError(String errorMsg, Throwable throwable) {
        dismissDialog();
        CommonUtils.showRequestError(this, errorMsg, throwable);
    }


    public void showGuidance(GuidanceData result) {
        // Only a success code with non-null data leads to the advertisement. Every other case goes
        // straight to toMain.
        if (NetworkConstants.successCode.equals(result.getCode())) {
            if (result.getData() != null) {
                showAdvertisement(result.getData());
            } else {
                toMain();
            }
        } else {
            toMain();
        }
    }

    //统一前往首页
    public void toMain() {
        MainActivity.startActivity(this);
        // 通知自定义APP分享渠道
        EventBus.getDefault().postSticky(new TitleHolder(productSn));
        finish();
    }

}
