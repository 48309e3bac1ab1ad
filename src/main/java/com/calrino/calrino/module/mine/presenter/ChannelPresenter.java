/*
 * Loads channel-user data for the view: whether the batch card delivery entry is shown, card
 * counts per tier, user info, user level and a page of commission products. Each loader sends one
 * ApiClient request on the io scheduler, observes it on the Android main thread and registers the
 * subscription with addSubscription. Results go to a matching deal method on the view, cast to
 * ChannelCallback, followed by complete() when the stream finishes. Failures go to showError with
 * a label naming the query.
 */
package com.calrino.calrino.module.mine.presenter;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.calrino.calrino.base.Presenter;
import com.calrino.calrino.base.RxPresenter;
import com.calrino.calrino.base.bean.BaseBean;
import com.calrino.calrino.module.mine.contract.ChannelCallback;
import com.calrino.calrino.network.bean.ChannelCardBean;
import com.calrino.calrino.network.bean.ChannelUserBean;
import com.calrino.calrino.network.bean.CommissionProductList;
import com.calrino.calrino.network.bean.OneDataBooleanBean;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.util.ValidationUtils;

public class ChannelPresenter extends RxPresenter implements Presenter {

    /**
     * Set once by the constructor, which ChannelPresenterFactory calls with an ApiClient from its
     * provider.
     */
    private ApiClient apiService;

    public ChannelPresenter(ApiClient api){
        this.apiService=api;
    }

    public void loadBatchDeliveryEntry(){
        addSubscription(apiService.queryChannelBatchDeliveryEnter()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OneDataBooleanBean>() {
                    @Override
                    public void onNext(OneDataBooleanBean bean) {
                        // The result is passed on only when isNotNull(view) holds.
                        if (ValidationUtils.isNotNull(view)){
                            ((ChannelCallback)view).dealChannelBatchDeliveryEnter(bean);
                        }
                    }

                    // complete() and showError here call the view without a null check, so this
                    // loader expects a view to stay attached until the request finishes.
                    @Override
                    public void onCompleted() {
                        ((ChannelCallback)view).complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((ChannelCallback)view).showError("查询是否展示 “发起注册送卡活动入口 true 展示，false 不展示",e);
                    }
                }));
    }

    /**
     * @Description 渠道用户--查询各等级可发会员卡的数量
     */
    public void loadChannelCards(){
        // Asks for the number of member cards each tier can still hand out and passes the reply to
        // dealChannelCard.
        this.addSubscription(apiService.getChannelCard()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ChannelCardBean>() {
                    @Override
                    public void onNext(ChannelCardBean bean) {
                        if (ValidationUtils.isNotNull(view)){
                            ((ChannelCallback)view).dealChannelCard(bean);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        ((ChannelCallback)view).complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((ChannelCallback)view).showError("查询渠道用户拥有各等级可发会员卡的数量",e);
                    }
        }));
    }
    /**
      * @Description 渠道用户--获取渠道用户信息
      */
    public void loadChannelInfo(){
        // Fetches the channel user's own info and passes the reply to dealChannelInfo.
        this.addSubscription(apiService.getChannelUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ChannelUserBean>() {
                    @Override
                    public void onNext(ChannelUserBean bean) {
                        if (ValidationUtils.isNotNull(view)){
                            ((ChannelCallback)view).dealChannelInfo(bean);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        ((ChannelCallback)view).complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((ChannelCallback)view).showError("获取渠道用户信息",e);
                    }
                }));
    }

    /**
     * Calls queryChannelLevel with the token and passes the result to
     * dealChannelLevel.
     */
    public void loadChannelLevel(String token){
        this.addSubscription(apiService.queryChannelLevel(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onNext(BaseBean bean) {
                        if (ValidationUtils.isNotNull(view)){
                            ((ChannelCallback)view).dealChannelLevel(bean);
                        }
                    }

                    // complete() follows onNext on success but is not called after a failure,
                    // because an RxJava stream ends with onError alone.
                    @Override
                    public void onCompleted() {
                        ((ChannelCallback)view).complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((ChannelCallback)view).showError("查询用户等级",e);
                    }
                }));
    }
    /**
      * @Description 获取分销商品列表
      */
    public void loadCommissionProducts(int pageNo, int pageSize){
        // pageNo and pageSize are sent unchanged, so the caller keeps track of which page comes
        // next.
        this.addSubscription(apiService.getCommissionProducts(pageNo,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommissionProductList>() {
                    @Override
                    public void onNext(CommissionProductList bean) {
                        if (ValidationUtils.isNotNull(view)){
                            ((ChannelCallback)view).dealCommissionProductList(bean);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // In this loader completion and errors are also gated on isNotNull(view),
                        // so it can finish after the view has been detached.
                        if (ValidationUtils.isNotNull(view)){
                            ((ChannelCallback)view).complete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (ValidationUtils.isNotNull(view)){
                            ((ChannelCallback)view).showError("我的-申请合伙人-高佣商品列表",e);
                        }
                    }
                }));
    }

}
