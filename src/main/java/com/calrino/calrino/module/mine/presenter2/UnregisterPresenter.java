/*
 * Runs account closing in two requests: an SMS code is fetched, then memberId and that code are
 * sent to close the account. Each call runs on the io scheduler, delivers its callbacks on the
 * main thread, and is registered with addSubscription. Results go to the attached UnregisterView:
 * the code reply goes to dealAuthCode and the closing reply goes to dealUnRegisterAccount.
 * Failures go to showError with a per-step label, and finished calls go to complete. The presenter
 * does not keep the code it receives, so the view has to pass it back to unregisterAccount.
 */
package com.calrino.calrino.module.mine.presenter2;

import com.calrino.calrino.base.Presenter;
import com.calrino.calrino.base.RxPresenter;
import com.calrino.calrino.base.bean.BaseBean;
import com.calrino.calrino.module.mine.view2.UnregisterView;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.network.bean.MsgCode;
import com.calrino.calrino.util.ValidationUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * <p>
 * 描述：注销账户处理类
 */
public class UnregisterPresenter extends RxPresenter implements Presenter {

    /**
     * API client set by the constructor and used by both requests.
     */
    private ApiClient service;

    public UnregisterPresenter(ApiClient apiStores) {
        this.service = apiStores;
    }

    // 获取验证码
    public void requestUnregisterMsgCode(String phone, String type) {
        // phone and type go to getSmsCode unchanged; the MsgCode reply is named authCode from this
        // point on.
        addSubscription(service.getSmsCode(phone,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MsgCode>() {
                    @Override
                    public void onNext(MsgCode authCode) {
                        // The reply is dropped when no view is attached.
                        if (view != null) {
                            dealAuthCode(authCode);
                        }
                    }

                    // Runs after a successful reply, not after an error.
                    @Override
                    public void onCompleted() {
                        ((UnregisterView) view).complete();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The label marks this failure as the code request for closing the
                        // account.
                        if (ValidationUtils.isNotNull(view)) {
                            ((UnregisterView) view).showError("注销账户获取验证码",throwable);
                        }
                    }
                })
        );
    }
    /**
     * Forwards the MsgCode unchanged; the cast needs an UnregisterView.
     */
    private void dealAuthCode(MsgCode authCode) {
        ((UnregisterView) view).dealAuthCode(authCode);
    }

    /**
     * Sends memberId and authCode in this order to closeAccount; the result goes to
     * dealUnRegisterAccount.
     */
    public void unregisterAccount(String memberId, String authCode) {
        addSubscription(service.closeAccount(memberId,authCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // The BaseBean is forwarded only while a view is attached.
                        if (view != null) {
                            dealUnRegisterAccount(baseBean);
                        }
                    }

                    // Runs only on success, after dealUnRegisterAccount.
                    @Override
                    public void onCompleted() {
                        ((UnregisterView) view).complete();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Uses a label separate from the code request, so the view can tell the
                        // two failures apart.
                        if (ValidationUtils.isNotNull(view)) {
                            ((UnregisterView) view).showError("注销账户",throwable);
                        }
                    }
                })
        );
    }
    /**
     * Hands over the raw reply, which the view reads to see whether the account was closed.
     */
    private void dealUnRegisterAccount(BaseBean baseBean) {
        ((UnregisterView) view).dealUnRegisterAccount(baseBean);
    }
}
