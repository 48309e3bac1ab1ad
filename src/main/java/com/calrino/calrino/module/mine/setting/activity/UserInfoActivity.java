/*
 * Shows and edits the signed-in user's profile: initData fills the title, avatar and nickname from
 * the user data cached in AppPrefs, and row clicks open the nickname, address and phone screens.
 * Changing the avatar runs a chain of activity results. Once camera and storage permission are
 * granted, a dialog offers the camera (request 2) or the album (request 1); either result opens
 * CropActivity (request 3), and the cropped file is compressed with Luban and uploaded through the
 * presenter. The presenter calls back dealUserHead with the returned value, which is passed to
 * modifyHeadUrl, and dealUserHeadUrl then updates the cache and the avatar and posts a ClearMarker
 * event.
 */
package com.calrino.calrino.module.mine.setting.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.calrino.calrino.components.view.dialog.CommonIOSDialog;
import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.event.ClearMarker;
import com.calrino.calrino.event.PageHolder;
import com.calrino.calrino.module.mine.CropActivity;
import com.calrino.calrino.module.mine.activity.AddressActivity;
import com.calrino.calrino.module.mine.presenter2.UserInfoPresenter;
import com.calrino.calrino.module.mine.view2.UserInfoView;
import com.calrino.calrino.network.bean.UpdateData;
import com.calrino.calrino.network.bean.UserData;
import com.calrino.calrino.network.bean.UserHeadImage;
import com.calrino.calrino.util.ActivityStack;
import com.calrino.calrino.util.AppPrefs;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.CommonUtils;
import com.calrino.calrino.util.GlideImageEngine;
import com.calrino.calrino.util.ImageLoader;
import com.calrino.calrino.util.StorageUtils;
import com.calrino.calrino.util.ToastUtils;
import com.calrino.calrino.util.ValidationUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.ui.MatisseActivity;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class UserInfoActivity extends BaseRVActivity<UserInfoPresenter> implements UserInfoView {
    @BindView(R.id.center_text)
    TextView centerText;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_nickName)
    TextView tvNickName;

    /**
     * User data read from AppPrefs in initData; when it is null, a new avatar updates only the
     * screen and not the cache.
     */
    private UserData.DataBean userData;
    /**
     * Value from a successful upload in dealUserHead, kept until dealUserHeadUrl writes it into
     * userData and shows it.
     */
    private String avatarUrl;

    /**
     * Photo target for the camera; set in launchCamera or restored after recreation, and checked
     * when request code 2 returns.
     */
    private File cameraFile;

    private void launchCamera() {
        // The current time in milliseconds names the file, so each capture gets a new .jpg.
        cameraFile = StorageUtils.getFilesFile(System.currentTimeMillis() + ".jpg", this);
        startActivityForResult(StorageUtils.createCaptureIntent(cameraFile), 2);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera app can run while this activity is destroyed, so the target path is saved to
        // let request code 2 find the photo afterwards.
        if (cameraFile != null) {
            outState.putString("cameraFile", cameraFile.getAbsolutePath());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Only a path saved by onSaveInstanceState is restored; without one, cameraFile keeps its
        // current value.
        String path = savedInstanceState.getString("cameraFile");
        if (path != null) {
            cameraFile = new File(path);
        }
    }

    private void launchAlbum() {
        // Sets the picker up for a single JPEG or PNG image with Glide thumbnails. The picker is
        // then started with request code 1, and onActivityResult reads its result with
        // Matisse.obtainResult.
        Matisse.from(this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                .showSingleMediaType(true)
                .countable(false)
                .maxSelectable(1)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideImageEngine())
                .theme(R.style.Matisse_Zhihu);

        startActivityForResult(new Intent(this, MatisseActivity.class), 1);
    }

    /**
     * 压缩裁剪后的图片并上传
     */
    private void compressAndUpload(Intent data) {
        // Any failure before compression starts, including a null data intent, lands in the catch
        // below with a toast and a crash report.
        try {
            // The cropped image is located by the fileName extra of the result, resolved through
            // StorageUtils.getHeaderFile.
            File file = StorageUtils.getHeaderFile(data.getStringExtra("fileName"), this);
            Luban.Builder builder = Luban.with(this);
            builder.load(file);
            builder.setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(File file) {
                    showDialog("正在上传...");
                    presenter.uploadUserHead(file);
                }

                @Override
                public void onError(Throwable e) {
                    ToastUtils.getInstance().showToast(UserInfoActivity.this, "图片压缩失败");
                    // Besides the toast, compression failures are reported to CrashReport as
                    // caught exceptions.
                    CrashReport.postCatchedException(e);
                }
            });

            // Nothing is uploaded until launch starts the compression; the outcome arrives in the
            // listener above.
            builder.launch();
        } catch (final Exception e) {
            ToastUtils.getInstance().showToast(this, "图片裁剪失败");
            CrashReport.postCatchedException(e);
        }
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, UserInfoActivity.class));
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        // Builds an AppComponentImpl2 on top of the application AppComponent and asks it to inject
        // this activity.
        AppComponentImpl2.Builder builder = AppComponentImpl2.builder();
        builder.setModule(appComponent);
        builder.build().injectUserInfoActivity(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;
    }

    /**
     * Closes the loading dialog; part of UserInfoView.
     */
    @Override
    public void complete() {
        dismissDialog();
    }

    @Override
    public void configViews() {
        // Registration here is paired with unregister in onDestroy. It lets modifyPhoneEvent
        // receive ClearMarker events, including the one this activity posts after an avatar
        // change.
        EventBus.getDefault().register(this);

        mImmersionBar.fitsSystemWindows(true);
        mImmersionBar.statusBarColor(R.color.color_white);
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.navigationBarColor(R.color.color_white);
        mImmersionBar.init();

    }

    /**
     * Signs out locally: ends the analytics profile, removes the cached user data and token, posts
     * PageHolder(0), then calls ActivityStack.finishOthers.
     */
    public void dealLogout(BaseBean baseBean) {
        dismissDialog();
        MobclickAgent.onProfileSignOff();
        AppPrefs.clearSaved("UserData", this);
        AppPrefs.clearSaved("token", this);
        EventBus.getDefault().post(new PageHolder(0));
        ActivityStack.getInstance().finishOthers();
    }

    @Override
    public void dealNewVersion(UpdateData updateData) {

    }

    @Override
    public void dealUserHead(UserHeadImage userHeadImage) {
        // Only a code matching NetworkConstants.successCode continues the chain. The returned data
        // becomes avatarUrl and is sent to modifyHeadUrl, whose answer arrives in dealUserHeadUrl.
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, userHeadImage.getCode())) {
            avatarUrl = userHeadImage.getData();
            presenter.modifyHeadUrl(avatarUrl);
        }
    }

    @Override
    public void dealUserHeadUrl(UserHeadImage userHeadImage) {
        dismissDialog();
        // On success, the cached user data, if present, gets the new icon and is saved, so
        // initData shows it next time. The ClearMarker event then refreshes this screen's nickname
        // and reaches any other subscriber.
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, userHeadImage.getCode())) {
            if (ValidationUtils.isNotNull(userData)) {
                userData.setIcon(avatarUrl);
                AppPrefs.saveUserData(this, userData);
            }
            EventBus.getDefault().post(new ClearMarker());
            ImageLoader.getInstance().displayWithPlaceholder(this, ivAvatar, avatarUrl, R.drawable.default_header);
            // The response data is shown to the user as the toast text.
            ToastUtils.getInstance().showToast(this, userHeadImage.getData());
        }
    }

    @Override
    public void initData() {
        centerText.setText("个人信息");
        // A null result leaves the default views untouched; a null or empty nickname shows as
        // empty text.
        userData = AppPrefs.getUserData(this);
        if (ValidationUtils.isNotNull(userData)) {
            ImageLoader.getInstance().displayWithPlaceholder(this, ivAvatar, userData.getIcon(), R.drawable.default_header);
            tvNickName.setText(ValidationUtils.isEmpty(userData.getNickName()) ? "" : userData.getNickName());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void modifyPhoneEvent(ClearMarker event) {
        // Re-reads the cache rather than using the field, so values saved elsewhere appear here;
        // an empty nickname falls back to a fixed default text.
        UserData.DataBean userData = AppPrefs.getUserData(this);
        if (ValidationUtils.isNotNull(userData)) {
            tvNickName.setText(ValidationUtils.isEmpty(userData.getNickName()) ? "青禾" : userData.getNickName());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for all three request codes.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 1: {
                // Album result: a missing intent or an empty selection gives a toast; otherwise
                // the first selected Uri goes to CropActivity with request code 3.
                if (ValidationUtils.isNull(data)) {
                    ToastUtils.getInstance().showToast(this, "图片异常，请重新选择");
                    return;
                }
                List<Uri> select = Matisse.obtainResult(data);
                if (!ValidationUtils.isNotEmptyList(select)) {
                    ToastUtils.getInstance().showToast(this, "图片异常，请重新选择");
                    return;
                }
                Intent intent = new Intent(this, CropActivity.class);
                intent.putExtra("uri", select.get(0));
                startActivityForResult(intent, 3);
            }
            break;
            case 2: {
                // Camera result: if no photo was written, it returns without a message. Otherwise
                // the media scanner is told about the file, and CropActivity is opened on
                // StorageUtils.getCaptureUri() with request code 3.
                if (!cameraFile.exists()) return;
                this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(cameraFile)));
                Intent intent = new Intent(this, CropActivity.class);
                intent.putExtra("uri", StorageUtils.getCaptureUri());
                startActivityForResult(intent, 3);
            }
            break;
            case 3:
                // Crop result: data is passed on even when null, which the catch in
                // compressAndUpload turns into a toast.
                compressAndUpload(data);
                break;
        }

    }

    @Override
    public void showError(String msg, Throwable throwable) {
        dismissDialog();
        CommonUtils.showRequestError(this, msg, throwable);
    }

    @OnClick({R.id.iv_avatar, R.id.iv_back, R.id.rl_nickName, R.id.rl_address, R.id.rl_phone})
    public void onClick(View v) {
        // Clicks are handled only when ClickThrottle.allowClick allows this view id, on top of the
        // debouncing done by the view binding.
        if (ClickThrottle.allowClick(v.getId())) {
            switch (v.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.iv_avatar:
                    // Both CAMERA and WRITE_EXTERNAL_STORAGE are requested, and the source dialog
                    // appears only when isAll is true. A partial grant therefore does nothing
                    // here, while noPermission shows a toast.
                    XXPermissions.with(this)
                            .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .request(new OnPermission() {
                                @Override
                                public void hasPermission(List<String> granted, boolean isAll) {
                                    if (isAll) {
                                        // The dialog's first button takes a photo (request 2), and
                                        // the second picks from the album (request 1).
                                        new CommonIOSDialog(UserInfoActivity.this) {
                                            @Override
                                            public void onFirstClick() {
                                                super.onFirstClick();
                                                launchCamera();
                                            }

                                            @Override
                                            public void onSecondClick() {
                                                super.onSecondClick();
                                                launchAlbum();
                                            }
                                        }.show();
                                    }
                                }

                                @Override
                                public void noPermission(List<String> denied, boolean quick) {
                                    ToastUtils.getInstance().showToast(UserInfoActivity.this, "获取权限失败");
                                }
                            });
                    break;
                case R.id.rl_nickName:
                    UpdateNickNameActivity.startActivity(this, tvNickName.getText().toString());
                    break;
                case R.id.rl_address:
                    AddressActivity.startActivity(this, false);
                    break;
                case R.id.rl_phone:
                    ModifyPhoneActivity.startActivity(this);
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering after super.onDestroy stops further ClearMarker delivery to this finished
        // activity.
        EventBus.getDefault().unregister(this);
    }

    public void showDialog() {
        // Opens the loading dialog with an empty message.
        showDialog("");
    }
}
