/*
 * Fetches six independent pieces of user data for a view cast to MineView: member card, unread
 * message count, footprint count, order count, partner data and contact details. Every method
 * follows the same pattern. It calls apiService, subscribes on the io scheduler, observes on the
 * Android main thread, registers the subscription with addSubscription and passes the bean
 * unchanged to the matching view method. No method does anything on completion. Each failure goes
 * to showError with its own Chinese label. Each request has its own subscription, so one failing
 * does not stop the others.
 */
package com.calrino.calrino.module.home.presenter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.calrino.calrino.base.Presenter;
import com.calrino.calrino.base.RxPresenter;
import com.calrino.calrino.module.home.view2.MineView;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.network.bean.ContactUsData;
import com.calrino.calrino.network.bean.MemberBaseInfo;
import com.calrino.calrino.network.bean.MinePagePartnerData;
import com.calrino.calrino.network.bean.OneDataStringBean;
import com.calrino.calrino.network.bean.OrderNumBean;
import com.calrino.calrino.util.ValidationUtils;
import rx.Subscriber;

/**
 * The presenter keeps no results apart from apiService, and nothing is cached, so each load method
 * sends a new request every time it is called.
 */
public class MinePagePresenter extends RxPresenter implements Presenter {

    /**
     * The field is public and mutable, and every load method dereferences it when called, so it
     * must be non-null before the first load.
     */
    public ApiClient apiService;

    public MinePagePresenter(ApiClient apiService) {
        this.apiService = apiService;
    }

    /**
     * 用户卡片信息
     */
    public void loadMemberInfo() {
        // Loads the member card data. The request runs on the scheduler from Schedulers.io() and
        // results are delivered on AndroidSchedulers.mainThread(), so view callbacks never run on the subscribing
        // thread.
        addSubscription(
                apiService.getMemberBaseInfo()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<MemberBaseInfo>() {
                            @Override
                            public void onNext(MemberBaseInfo memberBaseInfoData) {
                                // The member card bean goes unchanged to showMemberInfo, and the
                                // presenter reads none of its fields.
                                if (view != null) {
                                    ((MineView) view).showMemberInfo(memberBaseInfoData);
                                }
                            }

                            // Here onError is declared before onCompleted. The order of
                            // declaration has no effect, because RxJava calls at most one of the
                            // two for each stream.
                            @Override
                            public void onError(Throwable e) {
                                if (ValidationUtils.isNotNull(view)) {
                                    ((MineView) view).showError("“我的”页面获取会员卡信息", e);
                                }
                            }

                            // This onCompleted is left empty, so the view gets no completion
                            // signal. If the stream completes without emitting anything, the view
                            // is told nothing at all.
                            @Override
                            public void onCompleted() {

                            }
                        }));
    }

    /**
     * 未读消息数
     */
    public void loadUnreadMessageCount() {
        // Unread messages come back as a OneDataStringBean and go to dealUnreadMessage, which does
        // any conversion of the value.
        addSubscription(
                apiService.queryUnreadMessageCount()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<OneDataStringBean>() {
                            @Override
                            public void onNext(OneDataStringBean oneDataString) {
                                if (view != null) {
                                    ((MineView) view).dealUnreadMessage(oneDataString);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (ValidationUtils.isNotNull(view)) {
                                    ((MineView) view).showError("查询用户未读消息数量信息", e);
                                }
                            }

                            @Override
                            public void onCompleted() {

                            }
                        }));
    }

    /**
     * 足迹
     */
    public void loadFootprintCount() {
        // The footprint count comes from queryVisitNum, and the result is passed to
        // showMessageBadge, not to a footprint-named method.
        addSubscription(
                apiService.queryVisitNum()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<OneDataStringBean>() {
                            @Override
                            public void onNext(OneDataStringBean oneDataString) {
                                if (view != null) {
                                    ((MineView) view).showMessageBadge(oneDataString);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (ValidationUtils.isNotNull(view)) {
                                    ((MineView) view).showError("查询用户足迹数量信息", e);
                                }
                            }

                            @Override
                            public void onCompleted() {

                            }
                        }));
    }

    /**
     * 用户订单信息
     */
    public void loadOrderCount() {
        // The order counts arrive as one OrderNumBean and go whole to showOrderNum. The presenter
        // reads none of its fields.
        addSubscription(
                apiService.getOrderNum()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<OrderNumBean>() {
                            @Override
                            public void onNext(OrderNumBean orderNumBean) {
                                if (view != null) {
                                    ((MineView) view).showOrderNum(orderNumBean);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (ValidationUtils.isNotNull(view)) {
                                    ((MineView) view).showError("查询用户订单数量信息", e);
                                }
                            }

                            @Override
                            public void onCompleted() {

                            }
                        }));

    }

    /**
     * 查询我的合伙人
     */
    public void loadPartnerInfo() {
        // Partner data is requested with no arguments and passed whole to showPartnerData.
        addSubscription(
                apiService.getMinePagePartner()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<MinePagePartnerData>() {
                            @Override
                            public void onNext(MinePagePartnerData minePagePartnerData) {
                                if (view != null) {
                                    ((MineView) view).showPartnerData(minePagePartnerData);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (ValidationUtils.isNotNull(view)) {
                                    ((MineView) view).showError("我的页面合伙人信息", e);
                                }
                            }

                            @Override
                            public void onCompleted() {

                            }
                        }));

    }

    /**
     * 联系我们信息
     */
    public void loadContactUs() {
        // The contact details go unchanged to showContactUs. On failure the view gets a label that
        // names the contact request.
        addSubscription(
                apiService.getContactUs()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<ContactUsData>() {
                            @Override
                            public void onNext(ContactUsData contactUsData) {
                                if (view != null) {
                                    ((MineView) view).showContactUs(contactUsData);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (ValidationUtils.isNotNull(view)) {
                                    ((MineView) view).showError("查询我的页面 联系我们信息", e);
                                }
                            }

                            @Override
                            public void onCompleted() {

                            }
                        }));

    }
}
