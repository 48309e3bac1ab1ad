/*
 * Runs a settings screen. The screen adapts its visible sections to a "from" extra, shows the
 * cache size and whether a newer app version exists, and routes taps to login, profile, web pages,
 * cache clearing, logout and in-app upgrade. initData picks the layout mode, asks the presenter
 * for the newest version and computes the cache size. The presenter answers through
 * dealNewVersion, which stores latestUpdate for the later check-update tap. Upgrading goes through
 * ApkUpdateDialog: it requests storage permission, then the activity clears old packages and
 * either installs a stored package or downloads one behind a progress dialog. EventBus
 * registration in configViews is paired with unregistration in onDestroy.
 */
package com.calrino.calrino.module.mine.setting.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.calrino.calrino.R;
import com.calrino.calrino.base.BaseRVActivity;
import com.calrino.calrino.base.bean.BaseBean;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.components.view.MyOutWebView;
import com.calrino.calrino.components.view.MyWebView;
import com.calrino.calrino.components.view.bridge.JsBridge;
import com.calrino.calrino.components.view.dialog.CommonDialog;
import com.calrino.calrino.event.ActionMarker;
import com.calrino.calrino.event.ClearMarker;
import com.calrino.calrino.event.IdHolder;
import com.calrino.calrino.event.PageHolder;
import com.calrino.calrino.module.home.view.p.ApkUpgrader;
import com.calrino.calrino.module.login.activity.RegisterActivity;
import com.calrino.calrino.module.mine.presenter2.UserInfoPresenter;
import com.calrino.calrino.module.mine.view2.UserInfoView;
import com.calrino.calrino.module.mine.setting.dialog.DownloadProgressDialog;
import com.calrino.calrino.module.mine.setting.dialog.UpdateDialog;
import com.calrino.calrino.network.bean.UpdateData;
import com.calrino.calrino.network.bean.UserHeadImage;
import com.calrino.calrino.config.UrlConfig;
import com.calrino.calrino.util.ActivityStack;
import com.calrino.calrino.util.AppInfo;
import com.calrino.calrino.util.AppPrefs;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.CommonUtils;
import com.calrino.calrino.util.NumberMath;
import com.calrino.calrino.util.StorageUtils;
import com.calrino.calrino.util.ToastUtils;
import com.calrino.calrino.util.ValidationUtils;
import com.qiyukf.unicorn.api.Unicorn;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebStorage;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

/**
 * Implements UserInfoView so the presenter can call back into this screen with results
 * (dealNewVersion) or failures (showError).
 */
public class SettingActivity extends BaseRVActivity<UserInfoPresenter> implements UserInfoView {

    @BindView(R.id.center_text)
    TextView centerText;

    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;
    @BindView(R.id.tv_app_version)
    TextView tvAppVersion;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.ll_account)
    LinearLayout llAccount;

    // 最新版本信息(非空表示有更新)
    private UpdateData latestUpdate;


    /**
     * Created lazily by the first showLoadingDialog and reused after that, so dismissLoadingDialog
     * does nothing until a download has started.
     */
    private DownloadProgressDialog loadingDialog3;


    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        AppComponentImpl2.builder()
                .setModule(appComponent)
                .build()
                .injectSettingActivity(this);
    }

    protected void dismissLoadingDialog() {
        if (loadingDialog3 != null) {
            loadingDialog3.dismiss();
        }
    }

    protected void showLoadingDialog() {
        if (loadingDialog3 == null) {
            loadingDialog3 = new DownloadProgressDialog(this);
        }
        loadingDialog3.show();
    }


    /**
     * Presenter completion callback; it hides the generic dialog from showDialog, not the download
     * dialog in loadingDialog3.
     */
    @Override
    public void complete() {
        dismissDialog();
    }

    public void showDialog() {
        showDialog("");
    }

    @Override
    public void configViews() {
        // modifyPhoneEvent is this class's only @Subscribe method, and EventBus register throws
        // for a subscriber class that has none.
        EventBus.getDefault().register(this);
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.text_black_color)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.text_black_color)
                .init();
    }

    /**
     * Receives ClearMarker events on the main thread and takes no action on them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void modifyPhoneEvent(ClearMarker messageEvent) {
    }

    @Override
    public void initData() {
        // A missing extra defaults to 0, the plain settings layout with logout visible. A value of
        // 3 gives the account-and-security layout: the info block and logout are hidden and the
        // account block is shown. Any other value hides the account block and logout and shows the
        // profile-completion title.
        int from = getIntent().getIntExtra("from", 0);

        if (from == 0) {
            centerText.setText("设置");
        } else if (from == 3) {
            tvLogout.setVisibility(View.GONE);
            centerText.setText("账户与安全");
            llInfo.setVisibility(View.GONE);
            llAccount.setVisibility(View.VISIBLE);
        } else {
            llAccount.setVisibility(View.GONE);
            tvLogout.setVisibility(View.GONE);
            centerText.setText("完善个人信息");
        }

        // Without a saved token the logout button is relabeled as login; onClick checks the same
        // token to send that tap to RegisterActivity.
        if (ValidationUtils.isEmpty(AppPrefs.getToken(this))) {
            tvLogout.setText(getResources().getText(R.string.tv_login));
        }

        // The result arrives later through dealNewVersion on success, or through showError on
        // failure.
        presenter.requestNewVersion();

        updateCacheSize();
    }


    /**
     * Adds the size of the StorageUtils cache directory to the size of the private directory from
     * getDir("cache"), which Android names "app_cache" and creates if it is missing. The combined
     * total is formatted into a single label.
     */
    private void updateCacheSize() {
        String size = StorageUtils.formatFileSize(
                NumberMath.addDoubles(
                        StorageUtils.getDirSize(new File(StorageUtils.getCacheDirPath(this))),
                        StorageUtils.getDirSize(new File(this.getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath()))
                )
        );
        tvCacheSize.setText(size);
    }


    /**
     * Hides the generic dialog before reporting, so a failed request does not leave it on screen.
     */
    @Override
    public void showError(String errorMsg, Throwable e) {
        dismissDialog();
        CommonUtils.showRequestError(this, errorMsg, e);
    }


    /**
     * The from value selects the layout mode read in initData; onClick reopens this same activity
     * with 3 for the account-security entry.
     */
    public static void startActivity(Context context, int from) {
        Intent intent = new Intent(context, SettingActivity.class);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void dealNewVersion(UpdateData newVersion) {

        // A null response leaves both the label and latestUpdate untouched.
        if (ValidationUtils.isNotNull(newVersion)) {
            // Dots are stripped only for the digit check, e.g. "2.1.0" becomes "210". If either
            // name fails isDigits, nothing changes and latestUpdate stays null.
            String newVString = newVersion.getVersionName().replace(".", "");
            String oldVString = AppInfo.getVersionName().replace(".", "");

            if (NumberMath.isDigits(newVString) && NumberMath.isDigits(oldVString)) {

                // The comparison uses the dotted names. A positive result stores the update and
                // shows it in red; any other result shows the up-to-date text in gray.
                if (NumberMath.compareVersion(newVersion.getVersionName(), AppInfo.getVersionName()) > 0) {
                    latestUpdate = newVersion;
                    tvAppVersion.setText("当前最新版本" + newVersion.getVersionName());
                    tvAppVersion.setTextColor(getResources().getColor(R.color.text_red_color));
                } else {
                    tvAppVersion.setText("当前已是最新版本");
                    tvAppVersion.setTextColor(getResources().getColor(R.color.text_gray));
                }


            }

        }

    }

    /**
     * Ends the Umeng profile session and clears the same two preference keys as logout(). It then
     * posts PageHolder(0) and asks ActivityStack to finish the other activities, leaving this one
     * open.
     */
    public void dealLogout(BaseBean baseBean) {
        dismissDialog();

        MobclickAgent.onProfileSignOff();
        // 清除用户账号信息、退出
        AppPrefs.clearSaved("UserData", this);
        AppPrefs.clearSaved("token", this);
        EventBus.getDefault().post(new PageHolder(0));
        ActivityStack.getInstance().finishOthers();

    }

    /**
     * Required by UserInfoView; this screen ignores head-image results.
     */
    @Override
    public void dealUserHead(UserHeadImage userHeadImage) {

    }

    @Override
    public void dealUserHeadUrl(UserHeadImage userHeadImage) {

    }

    @OnClick({R.id.iv_back, R.id.tv_logout, R.id.ll_user_info, R.id.ll_about_us, R.id.ll_check_update
            , R.id.ll_web_storage, R.id.ll_clear_cache, R.id.ll_account_security, R.id.ll_unregister_account})
    public void onClick(View view) {
        // ClickThrottle filters repeat taps per view id, in addition to the debouncing listeners
        // attached by the binding class.
        if (ClickThrottle.allowClick(view.getId())) {
            switch (view.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.ll_web_storage:

                    MyWebView.startActivity(this,UrlConfig.privacyUrl,"");
                    break;
                case R.id.tv_logout:

                    // Without a token, the entries guarded this way open RegisterActivity instead.
                    // The return has the same effect as break here, since nothing follows the
                    // switch.
                    if (ValidationUtils.isEmpty(AppPrefs.getToken(this))) {
                        RegisterActivity.startActivity(this, false);
                        return;
                    }

                    CommonDialog.Builder builder = new CommonDialog.Builder(this);
                    builder.setFirstContent("确定要退出？");
                    // logout runs only when the dialog's right button is pressed; dismissing the
                    // dialog does nothing.
                    builder.setRightClickListener(v -> logout(v));

                    builder.show();

                    break;
                case R.id.ll_user_info:

                    if (ValidationUtils.isEmpty(AppPrefs.getToken(this))) {
                        RegisterActivity.startActivity(this, false);
                        return;
                    }
                    UserInfoActivity.startActivity(this);
                    break;
                case R.id.ll_about_us:

                    MyOutWebView.startActivity(this,UrlConfig.aboutUrl,"关于我们");
                    break;
                case R.id.ll_check_update:
                    // 有无新版本
                    if (ValidationUtils.isNull(latestUpdate)) {
                        ToastUtils.getInstance().showToast(this, "当前已是最新版本");
                        return;
                    }

                    showUpdateDialog(latestUpdate);

                    break;
                case R.id.ll_clear_cache:
                    CommonDialog.Builder cacheBuilder = new CommonDialog.Builder(this);
                    cacheBuilder.setFirstContent("确定要清除缓存吗？");
                    cacheBuilder.setRightClickListener(v -> clearCache(v));
                    cacheBuilder.show();
                    break;
                case R.id.ll_account_security:

                    if (ValidationUtils.isEmpty(AppPrefs.getToken(this))) {
                        RegisterActivity.startActivity(this, false);
                        return;
                    }

                    // Reopens this activity in mode 3, the account-and-security layout.
                    startActivity(this, 3);

                    break;
                case R.id.ll_unregister_account:
                    UnRegisterAccountActivity.startActivity(this, 0);
                    break;
            }
        }
    }


    private void showUpdateDialog(UpdateData latestUpdate) {
        // The same UpdateData goes to the UpdateDialog base constructor and to ApkUpdateDialog's
        // own updateInfo field, which the download reads; false is forwarded as isFirePageUp.
        UpdateDialog alert = new ApkUpdateDialog(this, this, latestUpdate,false,latestUpdate);
        alert.show();
    }


    /**
     * Inner class holding its activity, so onUpdate can call clearOldApk and downloadAndInstall on
     * it.
     */
    private class ApkUpdateDialog extends UpdateDialog {

        ApkUpdateDialog(SettingActivity activity, Context context, UpdateData updateInfo, boolean isFirePageUp, UpdateData updateData) {
            super(context, updateInfo, isFirePageUp);
            this.activity = activity;
            this.updateInfo = updateData;
        }

        final SettingActivity activity;
        final UpdateData updateInfo;

        @Override
        public void onUpdate() {
            // hasPermission runs the install path without checking isAll. It closes the dialog and
            // clears old packages before downloadAndInstall checks for a stored one.
            XXPermissions.with(this.activity).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new OnPermission() {
                @Override
                public void hasPermission(List<String> granted, boolean isAll) {
                    dismiss();
                    activity.clearOldApk();
                    activity.downloadAndInstall(updateInfo.getDownloadUrl(), updateInfo.getVersionName());
                }

                @Override
                public void noPermission(List<String> denied, boolean quick) {
                    // On denial only a toast is shown and dismiss is not called, so the dialog
                    // stays open and the user can tap update again.
                    ToastUtils.getInstance().showToast(activity, "下载安装新版APK需要读取权限");
                }
            });


        }
    }


    final void clearOldApk() {
        ApkUpgrader.clearCache();
    }

    /**
     * When installIfDownloaded returns true for this version, it has already handled the install
     * and no download starts.
     */
    final void downloadAndInstall(String url, String version) {
        // 验证本地是否已有安装包，需要则直接安装
        if (ApkUpgrader.installIfDownloaded(version, this)) {
            return;
        }

        // 本地无安装包则下载并安装
        ApkUpgrader.downloadApk(url, version).subscribe(new Subscriber<File>() {
            @Override
            public void onStart() {
                // Under RxJava 1 backpressure, request(1) asks for one item at subscription;
                // onNext requests the next one after each file. The progress dialog opens at the
                // same point.
                request(1);
                showLoadingDialog();
            }

            @Override
            public void onCompleted() {
                dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                // The failure goes to Bugly as a caught exception and the progress dialog closes;
                // no message is shown.
                CrashReport.postCatchedException(e);
                dismissLoadingDialog();
            }

            @Override
            public void onNext(File file) {
                request(1);
                // A null file skips the install, but the activity still finishes.
                if (file != null) {
                    ApkUpgrader.installApk(file);
                }
                finish();
            }
        });
    }


    /**
     * The Handler binds to the calling thread's looper, here the UI thread. The clearing therefore
     * runs on the main thread after a fixed 3000 ms while the dialog is shown.
     */
    private void clearCache(View view) {
        showDialog("正在清除中...");

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The JsBridge call does the clearing; updateCacheSize runs after it, so the label
                // shows the new total.
                JsBridge jsBridge = new JsBridge(SettingActivity.this);
                jsBridge.clearCache("");

                dismissDialog();
                updateCacheSize();

                ToastUtils.getInstance().showToast(SettingActivity.this, "清除成功");
            }
        }, 3000);

    }

    /**
     * Clears the saved user data and token, then opens RegisterActivity and finishes this screen.
     * It posts IdHolder(-1) and ActionMarker for other subscribers. Finally it resets the Unicorn
     * user info and wipes cookies and web storage of the smtt WebView.
     */
    private void logout(View view) {

        // 清除用户账号信息、退出
        AppPrefs.clearSaved("UserData", this);
        AppPrefs.clearSaved("token", this);
        RegisterActivity.startActivity(this, false);
        finish();
        EventBus.getDefault().post(new IdHolder(-1));
        EventBus.getDefault().post(new ActionMarker());

        Unicorn.setUserInfo(null);
        // createInstance must come before CookieSyncManager.getInstance, which the pre-21 branch
        // calls.
        CookieSyncManager.createInstance(this);
        CookieManager cm = CookieManager.getInstance();
        cm.setAcceptCookie(true);

        //清除sessionCookie
        cm.removeSessionCookie();//移除

        // API 21 and up removes every cookie asynchronously, with no callback, and then flushes.
        // Older versions remove cookies synchronously and then sync.
        if (Build.VERSION.SDK_INT >= 21) {
            cm.removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            cm.removeAllCookie();
            CookieSyncManager.getInstance().sync();
        }
        // Deletes all web storage data held by the smtt WebView, in addition to cookies.
        WebStorage.getInstance().deleteAllData();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, pairing with the register call in configViews.
        EventBus.getDefault().unregister(this);
    }
}
