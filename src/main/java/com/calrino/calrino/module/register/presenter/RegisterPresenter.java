/*
 * Drives the register-and-login screen by turning view requests into ApiClient calls and sending
 * the results back to the attached view. Each public method gets an observable from the model,
 * subscribes on the IO scheduler and observes on the Android main thread, so the view callbacks
 * run on the UI thread. The view is the inherited `view` field, cast to RegisterView. Each
 * subscription is handed to the RxPresenter base through addSubscription.
 */
package com.calrino.calrino.module.register.presenter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.calrino.calrino.base.Presenter;
import com.calrino.calrino.base.RxPresenter;
import com.calrino.calrino.module.register.view.RegisterView;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.network.bean.MsgCode;
import com.calrino.calrino.network.bean.UserData;
import com.calrino.calrino.util.ValidationUtils;

import rx.Subscriber;

/**
 * Description: 注册登陆
 */
public class RegisterPresenter extends RxPresenter implements Presenter {

    /**
     * Network client from the constructor; it supplies the observables for both requests.
     */
    private ApiClient model;

    public RegisterPresenter(ApiClient model) {
        this.model = model;
    }

    /**
     * Passes tel and validateType to getSmsCode unchanged. The MsgCode reply goes to dealAuthCode,
     * and stream completion goes to complete.
     */
    public void requestAuthCode(String tel, String validateType) {
        addSubscription(model.getSmsCode(tel, validateType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MsgCode>() {

                    @Override
                    public void onNext(MsgCode msgCode) {
                        // Skips delivery when no view is attached at the moment the reply arrives.
                        if (view != null) {
                            ((RegisterView) view).dealAuthCode(msgCode);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        ((RegisterView) view).complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The label passed to showError names the SMS-code step, so the view can
                        // tell this failure apart from a register failure.
                        if (ValidationUtils.isNotNull(view)) {
                            ((RegisterView) view).showError("注册登录获取验证码", e);
                        }
                    }
                }));
    }

    /**
     * Forwards all eight arguments to loginBySms in the same order. The resulting UserData goes to
     * dealRegister.
     */
    public void register(String tel, String psw, String smsCode, String register_type, String email, String birthday, int sex, String nickname) {
        addSubscription(model.loginBySms(tel, psw, smsCode, register_type, email, birthday, sex, nickname)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserData>() {

                    @Override
                    public void onNext(UserData userData) {
                        if (view != null) {
                            ((RegisterView) view).dealRegister(userData);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        ((RegisterView) view).complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are reported with the register label, which differs from the
                        // SMS-code label.
                        if (ValidationUtils.isNotNull(view)) {
                            ((RegisterView) view).showError("注册登录", e);
                        }
                    }
                }));
    }
}
