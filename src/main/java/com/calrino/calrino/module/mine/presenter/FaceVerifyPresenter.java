/*
 * Drives the face and identity checks. It submits a face video, queries its result, uploads files,
 * fetches a face number and submits two encoded strings, each as a separate ApiClient request.
 * Each result goes to a view that must implement FaceIdentifyCallback. Every request runs on the
 * IO scheduler and reports back on the Android main thread. Success calls a request-specific deal
 * method and then complete(), while failure calls only showError with a fixed label. The methods
 * share no state besides the view and ApiClient, and nothing here enforces an order between them,
 * so any sequencing must come from the caller.
 */
package com.calrino.calrino.module.mine.presenter;

import com.calrino.calrino.base.RxPresenter;
import com.calrino.calrino.base.Presenter;
import com.calrino.calrino.base.bean.BaseBean;
import com.calrino.calrino.module.mine.contract.FaceIdentifyCallback;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.network.bean.FaceNumberBean;
import com.calrino.calrino.network.bean.UploadFilesBean;
import com.calrino.calrino.util.ValidationUtils;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.io.File;
import java.util.List;

public class FaceVerifyPresenter extends RxPresenter implements Presenter {

    private ApiClient api;

    public FaceVerifyPresenter(ApiClient api) {
        this.api = api;
    }

    /**
     * Both strings are passed to applyFace as given. The reply goes to dealFaceApply, not
     * dealFaceQuery.
     */
    public void applyFaceVerify(String downloadVideoUrl, String videoAuthenticationDto) {
        Subscription subscription = api.applyFace(downloadVideoUrl, videoAuthenticationDto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {
                        // onCompleted and onError guard with ValidationUtils.isNotNull, while
                        // onNext uses a plain view != null test. Whatever passes either check must
                        // be a FaceIdentifyCallback, or the cast throws.
                        if (ValidationUtils.isNotNull(view)) {
                            ((FaceIdentifyCallback) view).complete();
                        }

                    }

                    // After a failure, complete() is not called, because Rx delivers onError in
                    // place of onCompleted. The view must therefore end any progress state in
                    // showError.
                    @Override
                    public void onError(Throwable e) {
                        if (ValidationUtils.isNotNull(view)) {
                            ((FaceIdentifyCallback) view).showError("验证刷脸视频", e);
                        }

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (view != null) {
                            ((FaceIdentifyCallback) view).dealFaceApply(baseBean);
                        }

                    }
                });
        addSubscription(subscription);
    }

    /**
     * This method takes no arguments. The reply goes to dealFaceQuery, and on success complete()
     * follows it.
     */
    public void queryFaceVerifyResult() {
        // As in every method here, the chain is built and subscribed at once, so the request
        // starts during this call rather than later.
        Subscription subscription = api.queryFaceResult().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {
                        if (ValidationUtils.isNotNull(view)) {
                            ((FaceIdentifyCallback) view).complete();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (ValidationUtils.isNotNull(view)) {
                            ((FaceIdentifyCallback) view).showError("刷脸视频结果查询", e);
                        }

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (view != null) {
                            ((FaceIdentifyCallback) view).dealFaceQuery(baseBean);
                        }

                    }
                });
        addSubscription(subscription);
    }

    /**
     * The list, file types and compress types reach uploadFiles unchanged. Nothing here checks
     * that the list is non-empty or that the type strings correspond to it.
     * subscribeOn(Schedulers.io()) keeps the upload off the main thread.
     */
    public void uploadFiles(List<File> filePathList, String fileTypes, String compressTypes) {
        Subscription subscription = api.uploadFiles(filePathList, fileTypes, compressTypes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UploadFilesBean>() {
                    @Override
                    public void onCompleted() {
                        if (ValidationUtils.isNotNull(view)) {
                            ((FaceIdentifyCallback) view).complete();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (ValidationUtils.isNotNull(view)) {
                            ((FaceIdentifyCallback) view).showError("乐信文件上传", e);
                        }

                    }

                    @Override
                    public void onNext(UploadFilesBean uploadFilesBean) {
                        if (view != null) {
                            ((FaceIdentifyCallback) view).dealFilesUpload(uploadFilesBean);
                        }

                    }
                });
        addSubscription(subscription);

    }

    /**
     * The FaceNumberBean is passed to dealGetFaceNumber before complete() is called.
     */
    public void getFaceNumber() {
        Subscription subscription = api.getFaceNumber().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FaceNumberBean>() {
                    @Override
                    public void onCompleted() {
                        if (ValidationUtils.isNotNull(view)) {
                            ((FaceIdentifyCallback) view).complete();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (ValidationUtils.isNotNull(view)) {
                            ((FaceIdentifyCallback) view).showError("获取用户刷脸数字", e);
                        }

                    }

                    @Override
                    public void onNext(FaceNumberBean faceNumberBean) {
                        if (view != null) {
                            ((FaceIdentifyCallback) view).dealGetFaceNumber(faceNumberBean);
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * Neither string is encoded or checked here. Both go straight to applyIdentify, and the reply
     * goes to dealIdentifyApply.
     */
    public void applyIdentify(String streamBase64, String photoBase64) {
        Subscription subscription = api.applyIdentify(streamBase64, photoBase64)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {
                        if (ValidationUtils.isNotNull(view)) {
                            ((FaceIdentifyCallback) view).complete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (ValidationUtils.isNotNull(view)) {
                            ((FaceIdentifyCallback) view).showError("ocr识别", e);
                        }
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (view != null) {
                            ((FaceIdentifyCallback) view).dealIdentifyApply(baseBean);
                        }

                    }
                });
        // Each call adds a new subscription, and no earlier one is cancelled. Calling a method
        // twice therefore runs two requests, and both replies reach the view.
        addSubscription(subscription);
    }
}
