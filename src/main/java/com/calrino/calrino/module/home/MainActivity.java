/*
 * Hosts the four bottom tabs and the app's startup checks. Each tab's fragment is created on its
 * first visit and later hidden or shown rather than replaced, with currentIndex marking the
 * visible one. initData opens the first tab and asks the presenter for version and hot-word data,
 * then either the new-user offer or the user's data, popups and channel binding, depending on
 * whether a token is stored; results return through the deal callbacks. EventBus subscriptions,
 * registered in configViews and removed in onDestroy, switch tabs, open shared goods, track home
 * scrolling and refresh user data.
 */
package com.calrino.calrino.module.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.calrino.calrino.R;
import com.calrino.calrino.base.BaseRVActivity;
import com.calrino.calrino.base.bean.BaseBean;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.event.CloseMarker;
import com.calrino.calrino.event.HideMarker;
import com.calrino.calrino.event.PageHolder;
import com.calrino.calrino.event.ProgressHolder;
import com.calrino.calrino.event.ReloadMarker;
import com.calrino.calrino.event.ResetMarker;
import com.calrino.calrino.event.SaveMarker;
import com.calrino.calrino.event.TitleHolder;
import com.calrino.calrino.module.car.fragment.CarFragment;
import com.calrino.calrino.module.goods.activity.GoodsDetailActivity;
import com.calrino.calrino.module.goods.fragment.GoodsTabFragment;
import com.calrino.calrino.module.home.fragment.HomeFragment;
import com.calrino.calrino.module.home.presenter.AppStartPresenter;
import com.calrino.calrino.module.home.view.dialog.MemberAboutPopup;
import com.calrino.calrino.module.home.view.dialog.NewUserPopup;
import com.calrino.calrino.module.home.view.p.ApkUpgrader;
import com.calrino.calrino.module.home.view2.AppStartupView;
import com.calrino.calrino.module.mine.fragment.MineFragment;
import com.calrino.calrino.module.mine.setting.dialog.UpdateDialog;
import com.calrino.calrino.network.bean.AdvDialogBean;
import com.calrino.calrino.network.bean.HotWodrsBean;
import com.calrino.calrino.network.bean.MemberCardAdv;
import com.calrino.calrino.network.bean.UpdateData;
import com.calrino.calrino.network.bean.UserData;
import com.calrino.calrino.util.AppInfo;
import com.calrino.calrino.util.AppPrefs;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.CommonUtils;
import com.calrino.calrino.util.NumberMath;
import com.calrino.calrino.util.ValidationUtils;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

/**
 * 主页面: 首页、分类、购物车、我的四个tab, fragment 用 show/hide 切换; 启动时检查新版本、弹窗和热词
 */
public class MainActivity extends BaseRVActivity<AppStartPresenter> implements AppStartupView {

    /**
     * Index order matches fragments and createFragment: 0 home, 1 goods, 2 car, 3 mine.
     */
    private TextView[] tabs;
    private final Fragment[] fragments = new Fragment[4];
    /**
     * -1 before the first switch, so switchTab(0) is not skipped and nothing is hidden.
     */
    private int currentIndex = -1;
    // 首页列表是否滑过顶部(ProgressHolder), 此时点首页tab回到顶部
    private boolean homeScrolled;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        AppComponentImpl2.builder()
                .setModule(appComponent)
                .build()
                .injectMainActivity(this);
    }

    @Override
    public void configViews() {
        mImmersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.color_00FFFFFF)
                .navigationBarColor(R.color.white)
                .init();

        tabs = new TextView[]{findViewById(R.id.tv_menu_home), findViewById(R.id.tv_menu_goods),
                findViewById(R.id.tv_menu_car), findViewById(R.id.tv_menu_mine)};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this::onTabClick);
        }

        // Registered after tabs is filled, because homeScrollEvent writes to tabs[0].
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        switchTab(0);

        presenter.loadNewVersion();
        presenter.loadHotWords();

        if (ValidationUtils.isEmpty(AppPrefs.getToken(this))) {
            //未登录, 新人福利弹窗
            presenter.loadNewerWelfare();
        } else {
            presenter.loadUserInfo();
            presenter.loadActivityPopup();
            bindChannelInvite();
        }
    }

    private void onTabClick(View view) {
        // Throttled taps on the same view id are dropped before any switch.
        if (!ClickThrottle.allowClick(view.getId())) {
            return;
        }
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == view) {
                // When currentIndex is 0, fragments[0] was created by switchTab, so the cast
                // target is non-null; in every other case switchTab runs and ignores a tap on the
                // current tab.
                if (i == 0 && currentIndex == 0 && homeScrolled) {
                    //回到顶部
                    ((HomeFragment) fragments[0]).scrollToTop();
                    EventBus.getDefault().post(new HideMarker());
                } else {
                    switchTab(i);
                }
            }
        }
    }

    private void switchTab(int index) {
        // Re-selecting the visible tab does nothing, leaving colors and fragments as they are.
        if (index == currentIndex) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Skipped on the very first switch, when no fragment is visible yet.
        if (currentIndex >= 0) {
            transaction.hide(fragments[currentIndex]);
        }
        // Created once and added to fl_content; later visits show the same instance, keeping its
        // state.
        if (fragments[index] == null) {
            fragments[index] = createFragment(index);
            transaction.add(R.id.fl_content, fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        // Unlike commit, this does not throw if the activity's state has already been saved.
        transaction.commitAllowingStateLoss();
        currentIndex = index;

        for (int i = 0; i < tabs.length; i++) {
            // Every tab is recolored so only the selected one uses the theme color.
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.themeColor : R.color.color_666));
        }
    }

    private Fragment createFragment(int index) {
        switch (index) {
            case 1:
                return GoodsTabFragment.newInstance(0);
            case 2:
                return new CarFragment();
            case 3:
                return new MineFragment();
            default:
                // Covers index 0 and any other value.
                return new HomeFragment();
        }
    }

    /**
     * 分享/安装渠道数据里带有渠道邀请码时, 为已登录用户绑定
     */
    private void bindChannelInvite() {
        String shareChannelData = AppPrefs.getShareChannelData(this);
        if (ValidationUtils.isNotEmpty(shareChannelData)) {
            // The stored channel data is read as a JSON object and only its channelInviteCode
            // field is used.
            String channelInviteCode = JSON.parseObject(shareChannelData).getString("channelInviteCode");
            if (ValidationUtils.isNotEmpty(channelInviteCode)) {
                presenter.loadChannelInvitePartner(channelInviteCode);
            }
        }
    }

    private void reloadUserInfo() {
        if (ValidationUtils.isNotEmpty(AppPrefs.getToken(this))) {
            presenter.loadUserInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changePageEvent(PageHolder holder) {
        // Indexes outside 0 to 3 are ignored, so a bad event cannot reach the fragments array out
        // of range.
        if (holder.value >= 0 && holder.value < fragments.length) {
            switchTab(holder.value);
        }
    }

    /**
     * 分享链接带来的商品, 进入主页面后打开商品详情
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void openShareGoodsEvent(TitleHolder holder) {
        // Removed first so the sticky event opens the detail once and is not delivered again.
        EventBus.getDefault().removeStickyEvent(holder);
        if (ValidationUtils.isNotEmpty(holder.text)) {
            GoodsDetailActivity.startActivity(this, holder.text);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void homeScrollEvent(ProgressHolder holder) {
        // Value 1 means scrolled; any other value restores the normal tab and text.
        homeScrolled = holder.value == 1;
        tabs[0].setText(homeScrolled ? "顶部" : "首页");
    }

    /**
     * 登录或唤醒后渠道数据更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reloadEvent(ReloadMarker marker) {
        if (ValidationUtils.isNotEmpty(AppPrefs.getToken(this))) {
            presenter.loadUserInfo();
            bindChannelInvite();
        }
    }

    /**
     * 成为合伙人后, 重新获取用户信息(渠道码)
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void partnerSavedEvent(SaveMarker marker) {
        reloadUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void partnerClosedEvent(CloseMarker marker) {
        reloadUserInfo();
    }

    @Override
    public void dealUserInfo(UserData data) {
        // Success stores the user data; the unauthorized code clears stored user data and token;
        // any other code leaves them.
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, data.getCode())) {
            AppPrefs.saveUserData(this, data.getData());
        } else if (ValidationUtils.equalsSameLength(NetworkConstants.unauthorizedCode, data.getCode())) {
            AppPrefs.clearSaved("UserData", this);
            AppPrefs.clearSaved("token", this);
        }
    }

    @Override
    public void dealAppChannelInvitePartner(BaseBean result) {

    }

    @Override
    public void dealNewerWelfareInfo(AdvDialogBean result) {
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, result.getCode())
                && ValidationUtils.isNotNull(result.getData())) {
            NewUserPopup popup = new NewUserPopup(this);
            popup.bindNewUserData(result.getData());
            popup.showPopupWindow();
        }
    }

    @Override
    public void dealNewVersion(UpdateData newVersion) {
        if (ValidationUtils.isNotNull(newVersion) && ValidationUtils.isNotEmpty(newVersion.getVersionName())) {
            // Dots are removed only to check that both versions are digits; the comparison itself
            // uses the original strings. Example: "2.10.1" becomes "2101".
            String newVString = newVersion.getVersionName().replace(".", "");
            String oldVString = AppInfo.getVersionName().replace(".", "");

            if (NumberMath.isDigits(newVString) && NumberMath.isDigits(oldVString)
                    && NumberMath.compareVersion(newVersion.getVersionName(), AppInfo.getVersionName()) > 0) {
                showUpdateDialog(newVersion);
            }
        }
    }

    /**
     * 升级会员弹窗, 无需弹出时再查会员试用弹窗
     */
    @Override
    public void dealActivityPopup(MemberCardAdv result) {
        // showMemberPopup returns true only when it showed a popup, so the trial popup is
        // requested only when none was shown.
        if (!showMemberPopup(result)) {
            presenter.loadTrialActivityPopup();
        }
    }

    @Override
    public void dealTrialActivityPopup(MemberCardAdv mMemberCardAdv) {
        showMemberPopup(mMemberCardAdv);
    }

    private boolean showMemberPopup(MemberCardAdv result) {
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, result.getCode())
                && ValidationUtils.isNotNull(result.getData())
                && Boolean.TRUE.equals(result.getData().getNeedAlert())) {
            MemberAboutPopup popup = new MemberAboutPopup(this);
            popup.bindMemberData(result.getData());
            popup.showPopupWindow();
            return true;
        }
        return false;
    }

    @Override
    public void dealHotWords(HotWodrsBean result) {
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, result.getCode())) {
            // Saved before ResetMarker is posted, so subscribers that reread the hot words get the
            // new ones.
            AppPrefs.saveHotWords(this, result);
            EventBus.getDefault().post(new ResetMarker());
        }
    }

    private void showUpdateDialog(UpdateData updateData) {
        UpdateDialog dialog = new UpdateDialog(this, updateData, false) {
            @Override
            public void onUpdate() {
                dismiss();
                // The dialog is dismissed before the download starts, and it is built with false
                // as its third argument.
                downloadAndInstall(updateData.getDownloadUrl(), updateData.getVersionName());
            }
        };
        dialog.show();
    }

    private void downloadAndInstall(String url, String version) {
        // 本地已有安装包则直接安装
        if (ApkUpgrader.installIfDownloaded(version, this)) {
            return;
        }
        // onStart shows the progress dialog, onCompleted or onError close it, and onNext installs
        // each non-null file it gets.
        ApkUpgrader.downloadApk(url, version).subscribe(new Subscriber<File>() {
            @Override
            public void onStart() {
                showDialog("正在下载...");
            }

            @Override
            public void onCompleted() {
                dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                // The failure goes to the crash reporter before the progress dialog closes.
                CrashReport.postCatchedException(e);
                dismissDialog();
            }

            @Override
            public void onNext(File file) {
                if (file != null) {
                    ApkUpgrader.installApk(file);
                }
            }
        });
    }

    @Override
    public void complete() {

    }

    @Override
    public void showError(String errorMsg, Throwable e) {
        CommonUtils.showRequestError(this, errorMsg, e);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register in configViews so the bus holds no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
