/*
 * Submits a review of an order item through ApiClient's submitEvaluate and reports the server
 * reply or failure to a view that must implement CommentOrderCallback. The request runs on the IO
 * scheduler, and the reply arrives on the Android main thread.
 */
package com.calrino.calrino.module.mine.presenter;

import com.calrino.calrino.base.RxPresenter;
import com.calrino.calrino.base.Presenter;
import com.calrino.calrino.base.bean.BaseBean;
import com.calrino.calrino.module.mine.contract.CommentOrderCallback;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.util.ValidationUtils;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderCommentPresenter extends RxPresenter implements Presenter {

    private ApiClient api;

    public OrderCommentPresenter(ApiClient api) {
        this.api = api;
    }

    /**
     * All eight arguments are forwarded in order without checks. scores and descriptionScores are
     * not range-limited here, and any of the strings may be empty or null as far as this method is
     * concerned.
     */
    public void publishComment(String orderNo, String productSkuCode, int scores, int descriptionScores,
                               String contentDesc, String thumbImg, String fileKey, String audioUrl) {
        Subscription subscription = api.submitEvaluate(orderNo, productSkuCode, scores, descriptionScores,
                        contentDesc, thumbImg, fileKey, audioUrl).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    // This is empty, so for a submission the view gets only dealCommentOrder or
                    // showError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (ValidationUtils.isNotNull(view)) {
                            ((CommentOrderCallback) view).showError("发布评论", e);
                        }
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        // The reply is handed over as a BaseBean without inspection, so deciding
                        // whether the submission was accepted is left to dealCommentOrder.
                        if (ValidationUtils.isNotNull(view)) {
                            ((CommentOrderCallback) view).dealCommentOrder(baseBean);
                        }
                    }
                });
        addSubscription(subscription);

    }
}
