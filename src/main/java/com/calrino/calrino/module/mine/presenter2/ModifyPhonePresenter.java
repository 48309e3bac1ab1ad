/*
 * Drives the phone-number change through three independent requests: verifying a code sent to the
 * current phone, requesting an SMS code, and submitting the new number with its code. Each request
 * runs on the io scheduler, is observed on the main thread, and is registered with
 * addSubscription. Replies go to the matching deal method on the attached ModifyPhoneView. The
 * presenter keeps no state between calls, so the view decides which call comes next, for example
 * verifying the old phone before modifyPhone. None of the three onCompleted handlers does
 * anything, so complete is never called from this class.
 */
package com.calrino.calrino.module.mine.presenter2;

import com.calrino.calrino.base.Presenter;
import com.calrino.calrino.base.RxPresenter;
import com.calrino.calrino.base.bean.BaseBean;
import com.calrino.calrino.module.mine.view2.ModifyPhoneView;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.network.bean.MsgCode;
import com.calrino.calrino.util.ValidationUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * <p>
 * 描述：修改手机号处理类
 */
public class ModifyPhonePresenter extends RxPresenter implements Presenter {

    /**
     * API client set by the constructor and used by all three requests.
     */
    private ApiClient service;

    public ModifyPhonePresenter(ApiClient apiStores) {
        this.service = apiStores;
    }

    public void checkOriginalMsgCode(String phone, String code) {
        // phone and code go to checkAuthCodeForPhone as given. The BaseBean reply is handed to
        // dealCheckMsgCode, and the view reads from it whether the code was accepted.
        addSubscription(service.checkAuthCodeForPhone(phone,code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // A reply that arrives after the view has detached is dropped.
                        if (view != null) {
                            dealCheckMsgCode(baseBean);
                        }
                    }

                    // Empty, so finishing this check does not call the view's complete.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Shown only while a view is attached, under the label for verifying the
                        // original phone.
                        if (ValidationUtils.isNotNull(view)) {
                            ((ModifyPhoneView) view).showError("验证原手机号",throwable);
                        }
                    }
                })
        );
    }

    // 获取原手机验证码
    public void requestOriginalMsgCode(String phone, String type) {
        // Uses the same getSmsCode call as the other presenters. Its type argument is passed
        // through unchanged, and the MsgCode reply goes to dealMsgCode.
        addSubscription(service.getSmsCode(phone,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MsgCode>() {
                    @Override
                    public void onNext(MsgCode msgCode) {
                        // Same attached-view check as the other callbacks.
                        if (view != null) {
                            dealMsgCode(msgCode);
                        }
                    }

                    // Empty here as well; completion is not reported to the view.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Uses a label distinct from the verification step, so the two
                        // code-related failures can be told apart.
                        if (ValidationUtils.isNotNull(view)) {
                            ((ModifyPhoneView) view).showError("原手机号验证码",throwable);
                        }
                    }
                })
        );
    }

    /**
     * Final step: sends the new phone and its code through updateMobile.
     */
    public void modifyPhone(String phone, String code) {
        addSubscription(service.updateMobile(phone,code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    // The BaseBean reply is forwarded only while a view is attached.
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (view != null) {
                            dealModifyPhone(baseBean);
                        }
                    }

                    // Empty; a finished update leaves complete uncalled.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Reports the final update step under its own label.
                        if (ValidationUtils.isNotNull(view)) {
                            ((ModifyPhoneView) view).showError("修改手机号",throwable);
                        }
                    }
                })
        );
    }

    /**
     * Forwards the verification result unchanged; the cast needs a ModifyPhoneView.
     */
    private void dealCheckMsgCode(BaseBean baseBean) {
        ((ModifyPhoneView) view).dealCheckMsgCode(baseBean);
    }

    /**
     * Forwards the SMS code reply unchanged.
     */
    private void dealMsgCode(MsgCode msgCode) {
        ((ModifyPhoneView) view).dealMsgCode(msgCode);
    }

    /**
     * Forwards the update result unchanged.
     */
    private void dealModifyPhone(BaseBean baseBean) {
        ((ModifyPhoneView) view).dealModifyPhone(baseBean);
    }

}
