/*
 * Sends four partner and feedback requests: invitation share parameters by page, reading saved
 * feedback, submitting feedback, and upgrading to channel partner. Each method builds its
 * ApiClient call, subscribes on io, observes on the main thread, and registers the subscription
 * with addSubscription. The outcome goes to the inherited view cast to PartnerApplyCallback: the
 * result to a method-specific deal callback, then complete() on success, or showError with a label
 * naming the request on failure. The view is touched only when ValidationUtils.isNotNull(view)
 * returns true.
 */
package com.calrino.calrino.module.mine.presenter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.calrino.calrino.base.Presenter;
import com.calrino.calrino.base.RxPresenter;
import com.calrino.calrino.base.bean.BaseBean;
import com.calrino.calrino.module.mine.contract.PartnerApplyCallback;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.network.bean.FeedbackBean;
import com.calrino.calrino.network.bean.InvitedPartnerBean;
import com.calrino.calrino.util.ValidationUtils;
import rx.Subscriber;

/**
 * 反馈与合伙人相关请求
 */

public class FeedbackPresenter extends RxPresenter implements Presenter {
    /**
     * Shared by all four request methods and assigned only in the constructor.
     */
    private ApiClient apiService;

    public FeedbackPresenter(ApiClient service) {
        this.apiService = service;
    }

    /**
     * page is forwarded unchanged to getInvitedPartners with no range check, so paging bounds rest
     * with the caller and the API; the reply goes to dealInvitePartnerParam.
     */
    public void sharePartnerInviteParams(int page) {
        addSubscription(apiService.getInvitedPartners(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InvitedPartnerBean>() {
                    @Override
                    public void onNext(InvitedPartnerBean bean) {
                        if (ValidationUtils.isNotNull(view)) {
                            ((PartnerApplyCallback) view).dealInvitePartnerParam(bean);
                        }
                    }

                    // Rx ends a stream with either onCompleted or onError, never both, so
                    // complete() is not called after a failure; cleanup the view does in
                    // complete() does not run on the error path unless showError does it too.
                    @Override
                    public void onCompleted() {
                        if (ValidationUtils.isNotNull(view)) {
                            ((PartnerApplyCallback) view).complete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (ValidationUtils.isNotNull(view)) {
                            ((PartnerApplyCallback) view).showError("我的-申请合伙人-邀请好友分享参数", e);
                        }
                    }
                }));
    }

    /**
     * Reads the feedback already stored on the server and passes it to dealApplyFeedback, a
     * different callback from the one the submit path uses, so the view can tell the two replies
     * apart.
     */
    public void queryFeedback() {
        addSubscription(apiService.getFeedback()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FeedbackBean>() {
                    @Override
                    public void onNext(FeedbackBean bean) {
                        if (ValidationUtils.isNotNull(view)) {
                            ((PartnerApplyCallback) view).dealApplyFeedback(bean);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (ValidationUtils.isNotNull(view)) {
                            ((PartnerApplyCallback) view).complete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (ValidationUtils.isNotNull(view)) {
                            ((PartnerApplyCallback) view).showError("查询已填写的反馈信息", e);
                        }
                    }
                }));
    }

    /**
     * saveCode goes to submitFeedback exactly as given; this presenter neither validates nor
     * encodes it, and the plain BaseBean reply is handed to dealSubmitApplyFeedback.
     */
    public void submitFeedback(String saveCode) {
        addSubscription(apiService.submitFeedback(saveCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onNext(BaseBean bean) {
                        if (ValidationUtils.isNotNull(view)) {
                            ((PartnerApplyCallback) view).dealSubmitApplyFeedback(bean);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (ValidationUtils.isNotNull(view)) {
                            ((PartnerApplyCallback) view).complete();
                        }
                    }

                    // The label passed to showError names the failed request, so the view can tell
                    // this failure from those of the other three methods.
                    @Override
                    public void onError(Throwable e) {
                        if (ValidationUtils.isNotNull(view)) {
                            ((PartnerApplyCallback) view).showError("提交反馈信息", e);
                        }
                    }
                }));
    }

    /**
     * Takes no arguments, so which account is upgraded is settled by ApiClient and the server, not
     * here; the BaseBean reply goes to dealUpgradeToChannelPartner.
     */
    public void upgradeToChannelPartner() {
        addSubscription(apiService.upgradeToChannelPartner()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onNext(BaseBean bean) {
                        if (ValidationUtils.isNotNull(view)) {
                            ((PartnerApplyCallback) view).dealUpgradeToChannelPartner(bean);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (ValidationUtils.isNotNull(view)) {
                            ((PartnerApplyCallback) view).complete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (ValidationUtils.isNotNull(view)) {
                            ((PartnerApplyCallback) view).showError("升级为渠道用户", e);
                        }
                    }
                }));
    }
}
