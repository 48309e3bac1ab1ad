/*
 * Serves the user-info screen with three independent requests: a version check, setting the avatar
 * from an address, and uploading an avatar file. Each request runs on the io scheduler, delivers
 * its callbacks on the main thread, and is registered through addSubscription. Results go to the
 * attached UserInfoView through dealNewVersion, dealUserHeadUrl or dealUserHead. Failures go to
 * showError with a label per request, and finished calls go to complete. The two avatar requests
 * both reply with UserHeadImage but go to different view methods, so the view can tell which path
 * produced the image.
 */
package com.calrino.calrino.module.mine.presenter2;

import com.calrino.calrino.base.Presenter;
import com.calrino.calrino.base.RxPresenter;
import com.calrino.calrino.module.mine.view2.UserInfoView;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.network.bean.UpdateData;
import com.calrino.calrino.network.bean.UserHeadImage;
import com.calrino.calrino.util.ValidationUtils;

import java.io.File;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * <p>
 * 描述：修改头像处理类
 */
public class UserInfoPresenter extends RxPresenter implements Presenter {

    /**
     * API client set by the constructor and shared by all three requests.
     */
    private ApiClient service;

    public UserInfoPresenter(ApiClient apiStores) {
        this.service = apiStores;
    }

    // 获取最新版本
    public void requestNewVersion() {
        // checkUpdate takes no arguments; the UpdateData reply is handed to dealNewVersion.
        addSubscription(service.checkUpdate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UpdateData>() {
                    @Override
                    public void onNext(UpdateData updateData) {
                        // The reply is dropped when no view is attached.
                        if (view != null) {
                            dealNewVersion(updateData);
                        }
                    }

                    // Runs only after a successful check, not after onError.
                    @Override
                    public void onCompleted() {
                        ((UserInfoView) view).complete();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Reports a failed version check under its own label.
                        if (ValidationUtils.isNotNull(view)) {
                            ((UserInfoView) view).showError("版本更新",throwable);
                        }
                    }
                })
        );
    }

    /**
     * Passes the UpdateData through unchanged; the cast needs a UserInfoView.
     */
    private void dealNewVersion(UpdateData updateData) {
        ((UserInfoView) view).dealNewVersion(updateData);
    }


    /**
     * Sends an avatar address to modifyIcon; the reply goes to dealUserHeadUrl, not
     * dealUserHead.
     */
    public void modifyHeadUrl(String url) {
        // The address goes to modifyIcon as given. Nothing is uploaded here; only the address is
        // sent.
        addSubscription(service.modifyIcon(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserHeadImage>() {
                    @Override
                    public void onNext(UserHeadImage userHeadImage) {
                        // The reply is forwarded only while a view is attached.
                        if (view != null) {
                            dealUserHeadUrl(userHeadImage);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // This completion handler also checks for an attached view before calling
                        // complete.
                        if (ValidationUtils.isNotNull(view)) {
                            ((UserInfoView) view).complete();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The label marks this as the address-based avatar change, not the upload.
                        if (ValidationUtils.isNotNull(view)) {
                            ((UserInfoView) view).showError("修改头像地址",throwable);
                        }
                    }
                }));
    }

    /**
     * Forwards the reply unchanged to dealUserHeadUrl.
     */
    private void dealUserHeadUrl(UserHeadImage userHeadImage) {
        ((UserInfoView) view).dealUserHeadUrl(userHeadImage);
    }

    // 更改头像
    public void uploadUserHead(File file) {
        // The File object goes to uploadAvatar. How it is read and encoded is decided inside
        // ApiClient; this method only subscribes.
        addSubscription(service.uploadAvatar(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserHeadImage>() {
                    @Override
                    public void onNext(UserHeadImage userHeadImage) {
                        // The upload reply goes to dealUserHead, not dealUserHeadUrl.
                        if (view != null) {
                            dealUserHead(userHeadImage);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // complete is called only while a view is attached.
                        if (ValidationUtils.isNotNull(view)) {
                            ((UserInfoView) view).complete();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Reports an upload failure under its own label.
                        if (ValidationUtils.isNotNull(view)) {
                            ((UserInfoView) view).showError("修改头像",throwable);
                        }
                    }
                }));

    }

    /**
     * Forwards the UserHeadImage from the upload unchanged.
     */
    private void dealUserHead(UserHeadImage userHeadImage) {
        ((UserInfoView) view).dealUserHead(userHeadImage);
    }
}
