/*
 * Loads the user's data and two entry-visibility results, and delivers each to the view cast to
 * CreditView. Each method runs its request on the io scheduler and observes on the Android main
 * thread. It registers the subscription through addSubscription and passes the bean unchanged to
 * the view. Completion is ignored in every method, so the view hears only about results and
 * errors.
 */
package com.calrino.calrino.module.home.presenter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.calrino.calrino.base.Presenter;
import com.calrino.calrino.base.RxPresenter;
import com.calrino.calrino.module.home.view2.CreditView;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.network.bean.ShowCreditBean;
import com.calrino.calrino.network.bean.ShowInstalmentBean;
import com.calrino.calrino.network.bean.UserData;
import com.calrino.calrino.util.ValidationUtils;
import rx.Subscriber;

/**
 * 查询用户信息
 */
public class UserInfoPresenter extends RxPresenter implements Presenter {
    /**
     * This field is private, unlike the public apiService in the sibling presenters, so it can
     * only be set through the constructor.
     */
    private ApiClient apiService;

    public UserInfoPresenter(ApiClient apiService) {
        this.apiService = apiService;
    }

    /**
     * 查询用户信息
     */
    public void loadUserInfo() {
        // The user data goes unchanged to dealUserInfo. A stream that completes without emitting
        // leaves the view with no call.
        addSubscription(
                apiService.getUserData()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<UserData>() {
                            @Override
                            public void onNext(UserData userData) {
                                if (view != null) {
                                    ((CreditView) view).dealUserInfo(userData);
                                }
                            }

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                if (ValidationUtils.isNotNull(view)) {
                                    ((CreditView) view).showError("查询用户信息", e);
                                }
                            }
                        }));
    }

    /**
     * 查询是否展示分期入口
     */
    public void loadInstalmentEnter() {
        // Asks whether the instalment entry should be shown and passes the bean to
        // dealIsShowInstalment without reading it.
        addSubscription(
                apiService.getShowInstalment()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<ShowInstalmentBean>() {
                            @Override
                            public void onNext(ShowInstalmentBean showInstalmentBean) {
                                if (view != null) {
                                    ((CreditView) view).dealIsShowInstalment(showInstalmentBean);
                                }
                            }

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // This error label is the same as the one in loadCreditEnter, so
                                // the label alone does not tell the view which of the two entry
                                // checks failed.
                                if (ValidationUtils.isNotNull(view)) {
                                    ((CreditView) view).showError("获取是否展示fq内容", e);
                                }
                            }
                        }));
    }

    /**
     * 是否要显示 credit 入口
     */
    public void loadCreditEnter() {
        // Asks whether the credit entry should be shown and passes the bean unchanged to
        // dealCreditEnter.
        addSubscription(
                apiService.getShowCredit()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<ShowCreditBean>() {
                            @Override
                            public void onNext(ShowCreditBean showCreditBean) {
                                if (view != null) {
                                    ((CreditView) view).dealCreditEnter(showCreditBean);
                                }
                            }

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                if (ValidationUtils.isNotNull(view)) {
                                    ((CreditView) view).showError("获取是否展示fq内容", e);
                                }
                            }
                        }));
    }
}
