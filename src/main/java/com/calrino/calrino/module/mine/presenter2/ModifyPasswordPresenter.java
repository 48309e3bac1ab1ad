/*
 * Runs the phone-based password change in two requests: first an SMS code is fetched, then the new
 * password is submitted with that code. Each request is an ApiClient call that works on the Rx io
 * scheduler, delivers its callbacks on the Android main thread, and is registered through
 * addSubscription from RxPresenter. Results reach the screen through the inherited view field,
 * cast to ModifyPasswordView. Replies go to dealMsgCode or dealModifyPassword, failures go to
 * showError with a label naming the step, and a finished call goes to complete.
 */
package com.calrino.calrino.module.mine.presenter2;

import com.calrino.calrino.base.Presenter;
import com.calrino.calrino.base.RxPresenter;
import com.calrino.calrino.base.bean.BaseBean;
import com.calrino.calrino.module.mine.view2.ModifyPasswordView;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.network.bean.MsgCode;
import com.calrino.calrino.util.ValidationUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * <p>
 * 描述：修改密码（手机号）处理类
 */
public class ModifyPasswordPresenter extends RxPresenter implements Presenter {

    /**
     * API client set once by the constructor and shared by both requests.
     */
    private ApiClient service;

    public ModifyPasswordPresenter(ApiClient apiStores) {
        this.service = apiStores;
    }

    // 获取验证码
    public void requestMsgCode(String phone, String type) {
        // phone and type go to getSmsCode unchanged. subscribeOn(io) keeps the network call off
        // the main thread, and observeOn(mainThread) brings every callback back to it so the view
        // can be updated.
        addSubscription(service.getSmsCode(phone,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MsgCode>() {
                    @Override
                    public void onNext(MsgCode msgCode) {
                        // A reply is passed on only while a view is attached; otherwise it is
                        // dropped.
                        if (view != null) {
                            dealMsgCode(msgCode);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        ((ModifyPasswordView) view).complete();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The error reaches the view only when one is attached. The label keeps
                        // this failure apart from the password-change failure inside showError.
                        if (ValidationUtils.isNotNull(view)) {
                            ((ModifyPasswordView) view).showError("修改密码-验证码",throwable);
                        }
                    }
                })
        );
    }

    /**
     * Passes the MsgCode through unchanged. The cast needs the attached view to implement
     * ModifyPasswordView.
     */
    private void dealMsgCode(MsgCode msgCode) {
        ((ModifyPasswordView) view).dealMsgCode(msgCode);
    }

    // 修改密码
    public void modifyPassword(String mobile, String code, String password100,String type) {
        // Sends mobile, code, password100 and type to updatePasswordByPhone in this order; the fields
        // are passed through without change.
        addSubscription(service.updatePasswordByPhone(mobile, code, password100,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // Uses the same attached-view check as the code request before the
                        // BaseBean is handed on.
                        if (view != null) {
                            dealModifyPassword(baseBean);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        ((ModifyPasswordView) view).complete();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Uses a different label from the code request, so the view can tell which
                        // of the two calls failed.
                        if (ValidationUtils.isNotNull(view)) {
                            ((ModifyPasswordView) view).showError("修改密码（手机号）",throwable);
                        }
                    }
                })
        );
    }

    /**
     * Hands the raw BaseBean to the view, which decides whether the change succeeded.
     */
    private void dealModifyPassword(BaseBean baseBean) {
        ((ModifyPasswordView) view).dealModifyPassword(baseBean);
    }
}
