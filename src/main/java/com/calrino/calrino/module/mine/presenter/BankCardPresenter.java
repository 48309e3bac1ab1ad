/*
 * Drives bank-card screens through four ApiClient requests: adding a card, fetching one-cent trade
 * info, looking up card-bin data, and listing the member's cards. Every method uses the same
 * pipeline. The request runs on the IO scheduler, and results return on the Android main thread.
 * They go to the attached view, which must implement BankCardCallback: data through a deal method,
 * failures through showError with a label, and success through complete(). Each resulting
 * Subscription is handed to RxPresenter's addSubscription. The methods share only the injected
 * service and the inherited view.
 */
package com.calrino.calrino.module.mine.presenter;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.calrino.calrino.base.Presenter;
import com.calrino.calrino.base.RxPresenter;
import com.calrino.calrino.module.mine.contract.BankCardCallback;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.network.bean.BankCardData;
import com.calrino.calrino.network.bean.BankCardListBean;
import com.calrino.calrino.network.bean.OneDataStringBean;
import com.calrino.calrino.network.bean.TradeInfoBean;
import com.calrino.calrino.util.ValidationUtils;

public class BankCardPresenter extends RxPresenter implements Presenter {

    /**
     * Set once in the constructor; every request in this class is built from it.
     */
    private ApiClient service;

    public BankCardPresenter(ApiClient service) {
        this.service = service;
    }

    /**
     * 银行卡新增申请
     *
     * @param cardNo      卡号
     * @param bankName    卡对应的银行名称
     * @param accountName 持卡人姓名
     * @param idCard      持卡人身份证号
     * @param time        交易时间
     * @param amount      交易金额
     * @param phone       持卡人手机号
     */
    public void registerBankCard(String cardNo, String bankName, String accountName, String idCard, String time,
                                 String amount, String phone) {
        // subscribeOn keeps the network call off the main thread. observeOn brings the callbacks
        // back to the main thread, where the view methods below are invoked. The seven arguments
        // reach addBankCard unchanged and in the same order.
        addSubscription(service.addBankCard(cardNo, bankName, accountName, idCard, time, amount, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OneDataStringBean>() {
                    @Override
                    public void onNext(OneDataStringBean bankCardData) {
                        // The view may have gone by the time the response arrives; this check
                        // skips delivery instead of calling a method on null.
                        if (null != view) {
                            ((BankCardCallback) view).dealCardRegister(bankCardData);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava ends a stream with either onError or onCompleted, never both, so
                        // a failed request reaches showError but not complete().
                        if (ValidationUtils.isNotNull(view)) {
                            ((BankCardCallback) view).showError("银行卡新增申请", e);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Reached only after a successful stream, following onNext, so the view
                        // can end its loading state on this path.
                        if (null != view) {
                            ((BankCardCallback) view).complete();
                        }
                    }
                }));
    }

    /**
     * 一分钱交易信息
     */
    public void getOneCentTradeInfo(int bankAccountType) {
        // bankAccountType is forwarded unchanged to getTradeInfo, and the resulting TradeInfoBean
        // goes to dealGetOneCentTradeInfo.
        addSubscription(service.getTradeInfo(bankAccountType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TradeInfoBean>() {
                    @Override
                    public void onNext(TradeInfoBean tradeInfoBean) {
                        if (null != view) {
                            ((BankCardCallback) view).dealGetOneCentTradeInfo(tradeInfoBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (ValidationUtils.isNotNull(view)) {
                            ((BankCardCallback) view).showError("获取交易数据", e);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (null != view) {
                            ((BankCardCallback) view).complete();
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
        // The card number is sent as given, with no format or length check here, and the lookup
        // result is passed to dealCardBin.
        addSubscription(service.getBankCardData(cardNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BankCardData>() {
                    @Override
                    public void onNext(BankCardData bankCardData) {
                        if (null != view) {
                            ((BankCardCallback) view).dealCardBin(bankCardData);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (ValidationUtils.isNotNull(view)) {
                            ((BankCardCallback) view).showError("银行卡卡Bin查询", e);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (null != view) {
                            ((BankCardCallback) view).complete();
                        }
                    }
                }));
    }

    /**
     * Lists the current user's cards through getAllBankCards and delivers them to
     * dealMemberBankCardList, with the same error and completion handling as the methods above.
     */
    public void queryMemberBankCardList() {
        addSubscription(service.getAllBankCards()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BankCardListBean>() {

                    @Override
                    public void onNext(BankCardListBean bankCardListBean) {
                        if (null != view) {
                            ((BankCardCallback) view).dealMemberBankCardList(bankCardListBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (ValidationUtils.isNotNull(view)) {
                            ((BankCardCallback) view).showError("查询当前用户可提现银行卡列表", e);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (null != view) {
                            ((BankCardCallback) view).complete();
                        }
                    }
                }));
    }
}
