/*
 * Issues member-center, installment, credit, invitation, order, payment, bank-card and membership
 * requests through ApiClient and routes each reply to the inherited view cast to MemberCallback.
 * Every method builds the API call, subscribes on io, observes on the main thread, and registers
 * the subscription with addSubscription. Each then forwards onNext to a request-specific deal
 * callback and onError to showError with a label naming the request. Only loadMemberCenterInfo and
 * loadVipProductList guard with ValidationUtils.isNotNull and call complete() on completion; the
 * rest check view != null and leave onCompleted empty. The view must implement MemberCallback, or
 * each cast throws ClassCastException.
 */
package com.calrino.calrino.module.mine.presenter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.alibaba.fastjson.JSONArray;
import com.calrino.calrino.base.Presenter;
import com.calrino.calrino.base.RxPresenter;
import com.calrino.calrino.base.bean.BaseBean;
import com.calrino.calrino.module.mine.contract.MemberCallback;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.network.bean.BankCardListBean;
import com.calrino.calrino.network.bean.FQInfoData;
import com.calrino.calrino.network.bean.MemberCenterInfo;
import com.calrino.calrino.network.bean.MemberCenterProductList;
import com.calrino.calrino.network.bean.OneDataStringBean;
import com.calrino.calrino.network.bean.OrderProductList;
import com.calrino.calrino.network.bean.PayChannel;
import com.calrino.calrino.network.bean.TradeInfoBean;
import com.calrino.calrino.network.bean.UserCreditData;
import com.calrino.calrino.network.bean.UserHeadImage;
import com.calrino.calrino.util.ValidationUtils;
import rx.Subscriber;

/**
 * 会员、订单及支付相关请求
 */
public class MinePresenter extends RxPresenter implements Presenter {
    /**
     * One client shared by all twelve request methods, assigned only in the constructor.
     */
    private ApiClient apiService;

    public MinePresenter(ApiClient service) {
        this.apiService = service;
    }

    /**
     * The result goes to dealMemberCenterInfo, followed by complete(); on failure only showError
     * runs, because Rx never follows onError with onCompleted.
     */
    public void loadMemberCenterInfo() {
        // The request runs on the scheduler from Schedulers.io() and results are delivered on the one
        // from AndroidSchedulers.mainThread(); swapping the two calls changes which thread the view callbacks run
        // on.
        addSubscription(apiService.getMemberCenterInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MemberCenterInfo>() {
                    @Override
                    public void onNext(MemberCenterInfo bean) {
                        if (ValidationUtils.isNotNull(view)) {
                            ((MemberCallback) view).dealMemberCenterInfo(bean);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (ValidationUtils.isNotNull(view)) {
                            ((MemberCallback) view).complete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (ValidationUtils.isNotNull(view)) {
                            ((MemberCallback) view).showError("获取会员中心信息", e);
                        }
                    }
                }));
    }

    /**
     * Loads the member-center product list through getMemberCenterProducts and passes it to
     * dealVipProductList, with the same completion rule as loadMemberCenterInfo, so complete()
     * fires only after a successful load.
     */
    public void loadVipProductList() {
        addSubscription(apiService.getMemberCenterProducts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MemberCenterProductList>() {
                    @Override
                    public void onNext(MemberCenterProductList bean) {
                        if (ValidationUtils.isNotNull(view)) {
                            ((MemberCallback) view).dealVipProductList(bean);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (ValidationUtils.isNotNull(view)) {
                            ((MemberCallback) view).complete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (ValidationUtils.isNotNull(view)) {
                            ((MemberCallback) view).showError("获取会员中心页面商品列表", e);
                        }
                    }
                }));
    }


    /**
     * amount is passed as a string, unchanged, to getFQInfo; any parsing or format check is left
     * to the API, and the FQInfoData reply goes to dealHbfqInfoForOrder.
     */
    public void loadHbfqInfoForOrder(String amount) {
        addSubscription(apiService.getFQInfo(amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FQInfoData>() {
                    @Override
                    public void onNext(FQInfoData bean) {
                        if (view != null) {
                            ((MemberCallback) view).dealHbfqInfoForOrder(bean);
                        }
                    }

                    // Empty, unlike the first two methods: from here on the view gets no
                    // complete() call, so onNext or showError is its only end signal.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            ((MemberCallback) view).showError("获取花呗分期数据", e);
                        }
                    }
                }));
    }

    /**
     * Takes the same amount and yields the same FQInfoData type as loadHbfqInfoForOrder, but goes
     * through getFQInfoByProduct and a separate callback, dealLxfqInfoForOrder, so the view can
     * tell which installment data arrived even when both requests are in flight.
     */
    public void loadLxfqInfoForOrder(String amount) {
        addSubscription(apiService.getFQInfoByProduct(amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FQInfoData>() {
                    @Override
                    public void onNext(FQInfoData bean) {
                        if (view != null) {
                            ((MemberCallback) view).dealLxfqInfoForOrder(bean);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            ((MemberCallback) view).showError("获取乐分期分期数据", e);
                        }
                    }
                }));
    }

    /**
     * Takes no parameters; the UserCreditData reply goes to dealCreditQuery.
     */
    public void queryCredit() {
        addSubscription(apiService.getUserCredit()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserCreditData>() {
                    @Override
                    public void onNext(UserCreditData bean) {
                        if (view != null) {
                            ((MemberCallback) view).dealCreditQuery(bean);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            ((MemberCallback) view).showError("获取乐分期授信查询", e);
                        }
                    }
                }));
    }

    /**
     * Sends the application with no arguments, so any eligibility check happens on the server; its
     * BaseBean reply comes back through dealApplyRedMembership.
     */
    public void applyRedMembership() {
        addSubscription(apiService.applyRedMembership()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onNext(BaseBean bean) {
                        if (view != null) {
                            ((MemberCallback) view).dealApplyRedMembership(bean);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            ((MemberCallback) view).showError("如果邀请人数大于等于2两人则可以申请", e);
                        }
                    }
                }));
    }

    /**
     * Reads the number of members already invited and passes the OneDataStringBean reply to
     * dealInviteMemberNum.
     */
    public void queryInvitedMemberNum() {
        addSubscription(apiService.queryInviteMemberNum()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OneDataStringBean>() {
                    @Override
                    public void onNext(OneDataStringBean bean) {
                        if (view != null) {
                            ((MemberCallback) view).dealInviteMemberNum(bean);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            ((MemberCallback) view).showError("查询已经邀请人数", e);
                        }
                    }
                }));
    }

    /**
     * All four arguments go unchanged to createOrder, with productJson passed as the fastjson
     * JSONArray itself. No value is range-checked here, so an id such as 0 reaches the server as
     * is; the OrderProductList reply goes to dealConfirmOrder.
     */
    public void confirmOrder(int addressId, int couponId, int orderType, JSONArray productJson) {
        addSubscription(apiService.createOrder(addressId, couponId, orderType, productJson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OrderProductList>() {
                    @Override
                    public void onNext(OrderProductList bean) {
                        if (view != null) {
                            ((MemberCallback) view).dealConfirmOrder(bean);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            ((MemberCallback) view).showError("确认订单", e);
                        }
                    }
                }));
    }

    /**
     * Calls createPayment with product id, channel, type, order id and multiPeople exactly as
     * given; the TradeInfoBean reply goes to dealTradeInfo.
     */
    public void queryTradeInfo(String productId, String tradeChannel, String tradeType, int orderID, String multiPeople) {
        addSubscription(apiService.createPayment(productId, tradeChannel, tradeType, orderID, multiPeople)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TradeInfoBean>() {
                    @Override
                    public void onNext(TradeInfoBean bean) {
                        if (view != null) {
                            ((MemberCallback) view).dealTradeInfo(bean);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            ((MemberCallback) view).showError("获取交易数据", e);
                        }
                    }
                }));
    }

    /**
     * tradeChannel is captured by the subscriber and passed back with the result, so when several
     * channel queries overlap, the view can match each PayChannel list to the channel it asked
     * for; the capture requires the parameter to stay effectively final.
     */
    public void queryPayChannels(String tradeChannel) {
        addSubscription(apiService.getPayChannel(tradeChannel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PayChannel>() {
                    @Override
                    public void onNext(PayChannel bean) {
                        if (view != null) {
                            ((MemberCallback) view).dealPayWayList(bean, tradeChannel);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            ((MemberCallback) view).showError("查询支付方式", e);
                        }
                    }
                }));
    }

    /**
     * amount is forwarded to getBankCardList, and the BankCardListBean reply is passed to
     * dealMemberBankCard.
     */
    public void queryMemberBankCards(String amount) {
        addSubscription(apiService.getBankCardList(amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BankCardListBean>() {
                    @Override
                    public void onNext(BankCardListBean bean) {
                        if (view != null) {
                            ((MemberCallback) view).dealMemberBankCard(bean);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            ((MemberCallback) view).showError("查询用户银行卡", e);
                        }
                    }
                }));
    }

    /**
     * The reply type is UserHeadImage and is delivered to dealMembershipSkuSn; changing that type
     * here means changing both the ApiClient method and that callback's parameter, because the
     * Subscriber's type argument must match both.
     */
    public void queryMembershipSkuSn() {
        addSubscription(apiService.queryMembershipSkuSn()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserHeadImage>() {
                    @Override
                    public void onNext(UserHeadImage bean) {
                        if (view != null) {
                            ((MemberCallback) view).dealMembershipSkuSn(bean);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            ((MemberCallback) view).showError("获取示例商城会员红卡SkuSN", e);
                        }
                    }
                }));
    }

}
