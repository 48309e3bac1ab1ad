/*
 * Serves the card-binding flow with three ApiClient requests: registering a card, looking up
 * card-bin data, and creating a payment whose trade info is returned. Requests run on the IO
 * scheduler and report on the Android main thread to a view that must implement CardBindCallback.
 * registerBankCard and queryCardBin also call complete() after a successful stream. queryTradeInfo
 * does not, so the view hears from it only through dealTradeInfo or showError.
 */
package com.calrino.calrino.module.mine.presenter;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.calrino.calrino.base.Presenter;
import com.calrino.calrino.base.RxPresenter;
import com.calrino.calrino.module.mine.contract.CardBindCallback;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.network.bean.BankCardData;
import com.calrino.calrino.network.bean.OneDataStringBean;
import com.calrino.calrino.network.bean.TradeInfoBean;
import com.calrino.calrino.util.ValidationUtils;

public class CardRegisterPresenter extends RxPresenter implements Presenter {

    /**
     * Given once by the constructor and used by all three requests.
     */
    private ApiClient service;

    public CardRegisterPresenter(ApiClient service) {
        this.service = service;
    }

    /**
     * 银行卡新增申请
     */
    public void registerBankCard(String cardNo, String bankName, String accountName, String idCard, String time,
                                 String amount, String phone) {
        // The arguments pass straight to addBankCard; no validation happens here. The Subscription
        // is handed to addSubscription.
        addSubscription(service.addBankCard(cardNo, bankName, accountName, idCard, time, amount, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OneDataStringBean>() {
                    @Override
                    public void onNext(OneDataStringBean bankCardData) {
                        // Skips delivery if no view is attached when the response lands on the
                        // main thread.
                        if (null != view) {
                            ((CardBindCallback) view).dealCardRegister(bankCardData);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure complete() is not called, because RxJava ends a stream with
                        // onError or onCompleted, not both.
                        if (ValidationUtils.isNotNull(view)) {
                            ((CardBindCallback) view).showError("银行卡新增申请", e);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (null != view) {
                            ((CardBindCallback) view).complete();
                        }
                    }
                }));
    }

    /**
     * 银行卡卡Bin查询
     *
     * @param cardNo 卡号
     */
    public void queryCardBin(String cardNo) {
        // The card number goes to getBankCardData unchanged, and the result is passed to
        // dealCardBin.
        addSubscription(service.getBankCardData(cardNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BankCardData>() {
                    @Override
                    public void onNext(BankCardData bankCardData) {
                        if (null != view) {
                            ((CardBindCallback) view).dealCardBin(bankCardData);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (ValidationUtils.isNotNull(view)) {
                            ((CardBindCallback) view).showError("银行卡卡Bin查询", e);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (null != view) {
                            ((CardBindCallback) view).complete();
                        }
                    }
                }));
    }

    /**
     * 获取交易数据
     *
     * @param payerAccountNo   付款方卡号
     * @param payerAccountName 付款方姓名
     * @param bankType         付款方帐号银行
     * @param orderAmount      付款金额
     * @param postscript       付款附言
     */
    public void queryTradeInfo(String payerAccountNo, String payerAccountName, String bankType,
                               int orderAmount, String postscript) {
        // orderAmount is an int passed as-is to createPayment; no range or sign check is made
        // before the request.
        addSubscription(service.createPayment(payerAccountNo, payerAccountName, bankType, orderAmount, postscript)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TradeInfoBean>() {
                    @Override
                    public void onNext(TradeInfoBean tradeInfoBean) {
                        // The trade info produced by the payment request is delivered here, the
                        // only success signal this method gives the view.
                        if (null != view) {
                            ((CardBindCallback) view).dealTradeInfo(tradeInfoBean);
                        }
                    }

                    // Left empty, so the view receives no complete() for this request, unlike the
                    // other two methods.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the other methods' error paths, this one checks the view with a
                        // plain null comparison instead of ValidationUtils.
                        if (null != view) {
                            ((CardBindCallback) view).showError("获取交易数据", e);
                        }
                    }
                }));
    }
}
