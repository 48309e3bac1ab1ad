/*
 * Backs the withdrawal screens with five ApiClient requests: the withdrawable balance, the user's
 * bank cards, paged withdrawal records, sending a withdrawal SMS, and submitting a withdrawal.
 * Each request runs on the IO scheduler and reports on the Android main thread to a view that must
 * implement WithdrawCallback. That view receives a deal method per request, showError with a label
 * on failure, and complete() after success. Each Subscription is handed to addSubscription, and
 * the injected service is the only state the methods share.
 */
package com.calrino.calrino.module.mine.presenter;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.calrino.calrino.base.Presenter;
import com.calrino.calrino.base.RxPresenter;
import com.calrino.calrino.base.bean.BaseBean;
import com.calrino.calrino.module.mine.contract.WithdrawCallback;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.network.bean.BankCardListBean;
import com.calrino.calrino.network.bean.CashOutRecordsList;
import com.calrino.calrino.network.bean.UserHeadImage;
import com.calrino.calrino.util.ValidationUtils;

public class WithdrawPresenter extends RxPresenter implements Presenter {

    /**
     * Set once in the constructor; all five requests are built from it.
     */
    private ApiClient service;

    public WithdrawPresenter(ApiClient service) {
        this.service = service;
    }

    /**
     * The withdrawable balance is read from queryCanWithdrawBalance, and the UserHeadImage it returns
     * is handed on as the balance.
     */
    public void queryCanWithdrawBalance() {
        // The request runs on an IO thread; the callback below is moved to the main thread before
        // touching the view.
        addSubscription(service.queryCanWithdrawBalance()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserHeadImage>() {
                    @Override
                    public void onNext(UserHeadImage canWithdrawBalance) {
                        // Skips delivery if the view detached while the request was in flight.
                        if (null != view) {
                            ((WithdrawCallback) view).dealCanWithdrawBalance(canWithdrawBalance);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Because RxJava ends a stream with onError or onCompleted, never both, a
                        // failed request reaches showError but not complete().
                        if (ValidationUtils.isNotNull(view)) {
                            ((WithdrawCallback) view).showError("查询当前渠道可提现金额", e);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Runs only after a successful stream, following dealCanWithdrawBalance.
                        if (null != view) {
                            ((WithdrawCallback) view).complete();
                        }
                    }
                }));
    }

    public void queryBankCardList() {
        // Uses the same getAllBankCards call as BankCardPresenter's card list, but reports through
        // WithdrawCallback.
        addSubscription(service.getAllBankCards()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BankCardListBean>() {

                    @Override
                    public void onNext(BankCardListBean bankCardListBean) {
                        if (null != view) {
                            ((WithdrawCallback) view).dealMemberBankCardList(bankCardListBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (ValidationUtils.isNotNull(view)) {
                            ((WithdrawCallback) view).showError("查询当前用户可提现银行卡列表", e);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (null != view) {
                            ((WithdrawCallback) view).complete();
                        }
                    }
                }));
    }

    public void queryWithdrawRecords(int pageNo, int pageSize) {
        // pageNo and pageSize are forwarded unchanged to getCashOutRecords, with no bounds check
        // here.
        addSubscription(service.getCashOutRecords(pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CashOutRecordsList>() {

                    @Override
                    public void onNext(CashOutRecordsList cashOutRecordsList) {
                        // Each page arrives as one CashOutRecordsList; combining pages is left to
                        // the view.
                        if (null != view) {
                            ((WithdrawCallback) view).dealWithdrawList(cashOutRecordsList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (ValidationUtils.isNotNull(view)) {
                            ((WithdrawCallback) view).showError("分页查询提现记录", e);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (null != view) {
                            ((WithdrawCallback) view).complete();
                        }
                    }
                }));
    }

    /**
     * The withdraw SMS is requested through sendWithdrawSms, and its BaseBean is passed to
     * dealSendWithdrawSms.
     */
    public void sendWithdrawSms() {
        // Takes no arguments, so which phone receives the SMS is decided by the service call, not
        // here.
        addSubscription(service.sendWithdrawSms()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (null != view) {
                            ((WithdrawCallback) view).dealSendWithdrawSms(baseBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (ValidationUtils.isNotNull(view)) {
                            ((WithdrawCallback) view).showError("提现发短信", e);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (null != view) {
                            ((WithdrawCallback) view).complete();
                        }
                    }
                }));
    }

    /**
     * 提现
     *
     * @param amount 提现金额
     * @param cardId 银行卡id
     * @param code   验证码
     */
    public void submitWithdraw(int amount, String cardId, String code) {
        // amount is an int passed as-is with the card id and verification code; none of them are
        // validated before the request.
        addSubscription(service.withdraw(amount, cardId, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {

                    @Override
                    public void onNext(BaseBean baseBean) {
                        // The raw BaseBean goes to the view, which must inspect it to decide
                        // whether the withdrawal succeeded.
                        if (null != view) {
                            ((WithdrawCallback) view).dealSubmitWithdrawAmount(baseBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed submission reaches showError with this label and does not also
                        // trigger complete().
                        if (ValidationUtils.isNotNull(view)) {
                            ((WithdrawCallback) view).showError("提现提交", e);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (null != view) {
                            ((WithdrawCallback) view).complete();
                        }
                    }
                }));
    }
}
