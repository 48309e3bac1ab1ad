/*
 * Runs the payment screen for one order. It reads the amount, the order number and a type code
 * from the intent. For type codes 1 and 3 it first asks the presenter for the order's time limit
 * and balance split, which fill the countdown, the balance row and the payable amount. The pay
 * button sends the displayed amount, the order number and a channel code for the chosen method to
 * one of two presenter calls. The answer either goes straight to order detail or is handed, on a
 * pool thread, to the Alipay or WeChat SDK. A confirmed payment or a SwitchHolder event starts
 * status queries that repeat 1.5 seconds after each "processing" answer, stopping on status 1 or
 * 2, a failure code, an error or destroy.
 */
package com.calrino.calrino.module.car.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.calrino.calrino.BaseApplication;
import com.calrino.calrino.R;
import com.calrino.calrino.base.BaseRVActivity;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.event.SwitchHolder;
import com.calrino.calrino.components.view.CountDownTimerView;
import com.calrino.calrino.components.view.dialog.CenteredDialog;
import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.trade.presenter.PayPresenter;
import com.calrino.calrino.trade.view.PayChannelView;
import com.calrino.calrino.util.AppPrefs;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.CommonUtils;
import com.calrino.calrino.util.NumberMath;
import com.calrino.calrino.util.ThreadPoolManager;
import com.calrino.calrino.util.ToastUtils;
import com.calrino.calrino.util.UiUtils;
import com.calrino.calrino.util.ValidationUtils;
import com.calrino.calrino.module.mine.activity.MyOrderActivity;
import com.calrino.calrino.module.mine.activity.OrderDetailActivity;
import com.calrino.calrino.module.mine.activity.PayResultActivity;
import com.calrino.calrino.network.bean.EffectTime;
import com.calrino.calrino.network.bean.PayResult;
import com.calrino.calrino.network.bean.PayStatus;
import com.calrino.calrino.network.bean.SelectPayChannel;
import com.calrino.calrino.network.bean.UserData;
import com.calrino.calrino.network.bean.WeChatPay;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 支付方式
 *
 */
public class PaySelectActivity extends
        BaseRVActivity<PayPresenter> implements PayChannelView, CountDownTimerView.TimeEndListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.timer_view)
    CountDownTimerView timerView;
    @BindView(R.id.ll_timer)
    LinearLayout llTimer;
    @BindView(R.id.ll_pay_money)
    LinearLayout llPayMoney;
    @BindView(R.id.tv_cash_pay_desc)
    TextView tvCashPayDesc;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.iv_a_li)
    ImageView ivALi;
    @BindView(R.id.ll_a_li)
    LinearLayout llALi;
    @BindView(R.id.iv_wei_chat)
    ImageView ivWeChat;
    @BindView(R.id.ll_wei_chat)
    LinearLayout llWeChat;
    @BindView(R.id.ll_pay_way)
    LinearLayout llPayWay;
    @BindView(R.id.tv_deduction_account_balance_desc)
    TextView tvDeductionAccountBalanceDesc;
    @BindView(R.id.tv_deduction_account_balance)
    TextView tvDeductionAccountBalance;
    @BindView(R.id.ll_deduction_account_balance)
    LinearLayout llDeductionAccountBalance;

    /**
     * Set from the channel answer in startPay before any status query; pollRunnable,
     * queryPayResult and payStateEvent all send it.
     */
    private String payId;
    private String orderSn;
    private double payMoney;
    /**
     * Type code from the intent extra "isRecharge": codes 1 and 3 load the time limit and balance,
     * and only code 1 also runs the countdown; codes 1 and 2 pay through selectPayChannelAlt and
     * code 3 through selectPayChannel.
     */
    private String rechargeType;
    /**
     * Set only by onTimeEnd; once true, the pay button sends the user to the order list instead of
     * paying.
     */
    private boolean orderExpired = false;//订单过期

    /**
     * The onClick toggles keep this flag and the highlight of the two payment rows in step;
     * startPay reads it to pick the Alipay or WeChat flow.
     */
    private boolean isAliPay = true;//默认支付宝
    /**
     * Lets repeated status answers open order detail and finish this screen only once.
     */
    private boolean isJumped = false;//仅仅跳转一次

    private int pendingStatus = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_select;
    }

    /**
     * Builds a dedicated component from the app component and injects this activity, which fills
     * the presenter used by initData and every request.
     */
    @Override
    protected void injectComponent(AppComponent appComponent) {
        AppComponentImpl2.Builder builder = AppComponentImpl2.builder();
        builder.setModule(appComponent);
        builder.build().injectPaySelectActivity(this);
    }

    @Override
    public void configViews() {
        // Paired with the unregister in onDestroy; without it payStateEvent receives no
        // SwitchHolder events.
        EventBus.getDefault().register(this);
        mImmersionBar.fitsSystemWindows(true);
        mImmersionBar.statusBarColor(R.color.white);
        mImmersionBar.navigationBarColor(R.color.navigation_bar);
        mImmersionBar.statusBarDarkFont(false);
        mImmersionBar.init();
        tvTitle.setText(R.string.pay);
        // Lets the countdown call onTimeEnd, which marks the order expired.
        timerView.setTimeEndListener(this);
    }

    private IWXAPI wxApi;

    @Override
    public void initData() {
        // Used only by startPay to send the WeChat request; the install check in onClick uses the
        // application-wide instance.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        payMoney = getIntent().getDoubleExtra("payMoney", 0);
        orderSn = getIntent().getStringExtra("orderSn");
        rechargeType = getIntent().getStringExtra("isRecharge");
        // Codes 1 and 3 wait for dealEffectTime to fill in the amounts; any other code shows the
        // intent's amount at once, with no timer and no balance row.
        if ("1".equals(rechargeType) || "3".equals(rechargeType)) {
            showDialog();
            presenter.loadEffectTime(orderSn);
            llDeductionAccountBalance.setVisibility(View.VISIBLE);
        } else {
            llDeductionAccountBalance.setVisibility(View.GONE);
            llTimer.setVisibility(View.GONE);
            // The payable text set here is what onClick later sends as the amount.
            tvPayMoney.setText(NumberMath.formatMoney(payMoney));
            tvCashPayDesc.setText(R.string.payable_money);
        }
    }

    @Override
    public void dealEffectTime(EffectTime effectTime) {
        dismissDialog();
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, effectTime.getCode())) {
            if ("1".equals(rechargeType)) {
                // The remaining seconds come from the server; when they run out the view calls
                // onTimeEnd.
                timerView.setTimeMiao(effectTime.getData().getSecond());
                timerView.start();
            } else {
                llTimer.setVisibility(View.GONE);
            }

            // A zero balance deduction hides the balance row.
            if (effectTime.getData().getDeductionAccountBalance() == 0d) {
                llDeductionAccountBalance.setVisibility(View.GONE);
                tvCashPayDesc.setText(R.string.payable_money);
            }
            // A zero remaining amount switches the screen to balance-only payment: the method
            // choice and the payable row are hidden, and the title and button change to balance
            // payment.
            if (effectTime.getData().getSurplusAmount() == 0d) {
                tvDeductionAccountBalanceDesc.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_paid), null, null, null);
                tvDeductionAccountBalanceDesc.setCompoundDrawablePadding(UiUtils.dipToPx(this, 6f));
                tvDeductionAccountBalanceDesc.setText(R.string.payable_money);
                llDeductionAccountBalance.setVisibility(View.VISIBLE);
                llPayMoney.setVisibility(View.GONE);
                tvTitle.setText("余额支付");
                llPayWay.setVisibility(View.GONE);
                tvPay.setText("余额支付");
            }
            // Example: a deduction of 30 and a remainder of 70 show ¥ plus the formatted 30 in the
            // balance row and the formatted 70 as payable; onClick then sends that 70 text, not
            // payMoney.
            tvDeductionAccountBalance.setText("¥" + NumberMath.formatMoney(effectTime.getData().getDeductionAccountBalance()));
            tvPayMoney.setText(NumberMath.formatMoney(effectTime.getData().getSurplusAmount()));
        } else {
            ToastUtils.getInstance().showToast(this, effectTime.getMessage());
        }
    }

    @Override
    public void dealPayStatus(PayStatus payStatus) {
        // Answers each loadPayStatus call; statuses 1 and 2 end the loop by not posting again,
        // while 0 schedules the next query.
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, payStatus.getCode())) {
            int status = payStatus.getData().getPayStatus();
            switch (status) {
                case 2:
                    dismissDialog();
                    // For codes 1 and 3 both final statuses lead to order detail; other codes open
                    // the result screen with the status label.
                    if ("1".equals(rechargeType) || "3".equals(rechargeType)) {
                        if (!isJumped) {
                            isJumped = true;
                            OrderDetailActivity.startActivity(this, orderSn);
                            finish();
                        }
                    } else {
                        PayResultActivity.startActivity(this, "2", status, payMoney);
                    }
                    break;
                case 1:
                    dismissDialog();
                    if ("1".equals(rechargeType) || "3".equals(rechargeType)) {
                        if (!isJumped) {
                            isJumped = true;
                            OrderDetailActivity.startActivity(this, orderSn);
                            finish();
                        }
                    } else {
                        PayResultActivity.startActivity(this, "1",
                                pendingStatus, payMoney);
                    }
                    break;
                case 0://处理中
                    // Posted on the main-thread handler, so cancelPolling can remove it before it
                    // runs.
                    handler.postDelayed(pollRunnable, 1500);//1.5秒发起下一次轮训请求
                    break;
            }
        } else {
            //请求失败停止轮询
            dismissDialog();
            // Removes any queued poll so a failed answer sends no further query.
            cancelPolling();
            ToastUtils.getInstance().showToast(this, payStatus.getMessage());
        }
    }

    @Override
    public void dealSelectPayChannel(SelectPayChannel selectPayChannel) {
        dismissDialog();
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, selectPayChannel.getCode())) {
            if (ValidationUtils.isNotNull(selectPayChannel.getData()) &&
                    ValidationUtils.isNotNull(selectPayChannel.getData().getPayInfo())) {
                //支付
                String payInfo = selectPayChannel.getData().getPayInfo();
                // A payInfo of "success" needs no SDK: a centered dialog stays for 1.5 seconds,
                // then order detail opens and this screen closes.
                if ("success".equals(payInfo)) {
                    CenteredDialog baseDialog = new CenteredDialog(PaySelectActivity.this);
                    baseDialog.show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            baseDialog.dismiss();
                            OrderDetailActivity.startActivity(PaySelectActivity.this, orderSn);
                            finish();
                        }
                    }, 1500);
                } else {
                    // Runs on a pool thread because the Alipay payV2 call blocks until the user
                    // leaves the Alipay screen.
                    ThreadPoolManager.getInstance().getExecutor().execute(() -> startPay(selectPayChannel));
                }
            } else {
                // A success code with no data or no payInfo is shown as a server error.
                ToastUtils.getInstance().showToast(this, "服务器异常");
            }
        } else {
            ToastUtils.getInstance().showToast(this, selectPayChannel.getMessage());
        }
    }

    /**
     * The type code is stored under the extra name "isRecharge", which initData reads back.
     */
    public static void startActivity(Context context, double payMoney, String orderSn, String rechargeType) {
        Intent intent = new Intent(context, PaySelectActivity.class);
        intent.putExtra("payMoney", payMoney);
        intent.putExtra("orderSn", orderSn);
        intent.putExtra("isRecharge", rechargeType);
        context.startActivity(intent);
    }

    /**
     * 发起轮询操作
     */
    Handler handler = new Handler();
    Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            // The answer arrives in dealPayStatus, which may post this runnable again.
            presenter.loadPayStatus(payId);
        }
    };

    /**
     * 停止轮询操作
     */
    private void cancelPolling() {
        handler.removeCallbacks(pollRunnable);
    }

    @Override
    public void showError(String errorMsg, Throwable throwable) {
        // Any request error dismisses the dialog and drops a pending poll.
        dismissDialog();
        cancelPolling();
        CommonUtils.showRequestError(this, errorMsg, throwable);
    }

    /**
     * 选择支付方式
     */
    @OnClick({R.id.ll_back, R.id.ll_a_li, R.id.ll_wei_chat, R.id.tv_pay})
    public void onClick(View view) {
        // A click is ignored when ClickThrottle refuses this view id.
        if (ClickThrottle.allowClick(view.getId())) {
            switch (view.getId()) {
                case R.id.ll_back:
                    finish();
                    break;
                case R.id.ll_a_li://支付宝支付
                    // Selecting the method that is already chosen does nothing; switching swaps
                    // the white and grey backgrounds and the tick icons.
                    if (!isAliPay) {
                        isAliPay = true;
                        llALi.setBackgroundResource(R.drawable.pay_type_select_white);
                        ivALi.setVisibility(View.VISIBLE);
                        llWeChat.setBackgroundResource(R.drawable.pay_type_select_grey);
                        ivWeChat.setVisibility(View.GONE);
                    }
                    break;
                case R.id.ll_wei_chat://微信支付
                    if (isAliPay) {
                        isAliPay = false;
                        llWeChat.setBackgroundResource(R.drawable.pay_type_select_white);
                        ivWeChat.setVisibility(View.VISIBLE);
                        llALi.setBackgroundResource(R.drawable.pay_type_select_grey);
                        ivALi.setVisibility(View.GONE);
                    }
                    break;
                case R.id.tv_pay:

                    // After the countdown ends, payment is refused and the user goes to the order
                    // list at index 0.
                    if (orderExpired) {
                        ToastUtils.getInstance().showToast(this, "订单已失效");
                        MyOrderActivity.startActivity(this, 0);
                        finish();
                        return;
                    }
                    if (isAliPay) {//阿里支付
                        //点击支付的时候需要将所有的数据组合后传给服务器
                        showDialog();
                        if ("1".equals(rechargeType) || "2".equals(rechargeType)) {
                            // The trimmed payable text is sent as the amount; the Alipay branch
                            // passes channel code 2011 and the WeChat branch 2010.
                            presenter.selectPayChannelAlt(orderSn, tvPayMoney.getText().toString().trim(), "2011");
                        } else if ("3".equals(rechargeType)) {
                            presenter.selectPayChannel(orderSn, tvPayMoney.getText().toString().trim(), "2011");
                        }
                    } else {//微信支付
                        // Installation is checked before any dialog or request, so nothing is sent
                        // when WeChat is missing.
                        IWXAPI wxapi = BaseApplication.getWxApi();
                        boolean isInstall = wxapi.isWXAppInstalled();
                        if (!isInstall) {
                            ToastUtils.getInstance().showToast(this, "未安装微信");
                        } else {
                            showDialog();
                            if ("1".equals(rechargeType) || "2".equals(rechargeType)) {
                                presenter.selectPayChannelAlt(orderSn, tvPayMoney.getText().toString().trim(), "2010");
                            } else if ("3".equals(rechargeType)) {
                                presenter.selectPayChannel(orderSn, tvPayMoney.getText().toString().trim(), "2010");
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Called on a pool thread with a successful channel answer whose payInfo is not "success".
     */
    private void startPay(SelectPayChannel info) {
        if (isAliPay) {
            //根据标记实现支付操作
            final PayTask task = new PayTask(this);
            final String orderInfo = info.getData().getPayInfo();
            // Blocks this pool thread while the Alipay screen is open; the result map is then read
            // on the UI thread.
            final Map map = task.payV2(orderInfo, true);
            this.runOnUiThread(() -> {
                if (ValidationUtils.isNotNull(map)) {
                    PayResult payResult = new PayResult(map);
                    String resultStatus = payResult.getResultStatus();
                    // Status 9000 stores payId and starts polling, 6001 shows a cancel toast, and
                    // any other value or a null map shows a failure toast.
                    if (ValidationUtils.equalsSameLength(resultStatus, "9000")) {
                        payId = info.getData().getPayId();
                        queryPayResult();
                    } else if (ValidationUtils.equalsSameLength(resultStatus, "6001")) {
                        ToastUtils.getInstance().showToast(this, "支付已取消");
                    } else {
                        ToastUtils.getInstance().showToast(this, "支付失败");
                    }
                } else {
                    ToastUtils.getInstance().showToast(this, "支付失败");
                }
            });
        } else {
            //根据标记实现支付操作
            payId = info.getData().getPayId();
            String orderInfo = info.getData().getPayInfo();
            // payInfo is parsed as a JSON object whose fields are copied one by one into the
            // WeChat PayReq.
            JSONObject object = JSON.parseObject(orderInfo);
            WeChatPay weChatPay = JSON.toJavaObject(object, WeChatPay.class);
            PayReq req = new PayReq();
            req.appId = weChatPay.getAppid();
            req.partnerId = weChatPay.getPartnerid();
            req.prepayId = weChatPay.getPrepayid();
            req.nonceStr = weChatPay.getNoncestr();
            req.timeStamp = weChatPay.getTimestamp();
            req.packageValue = weChatPay.getPackageValue();
            req.sign = weChatPay.getSign();
            wxApi.sendReq(req);
        }
    }

    /**
     * Starts the polling chain with a labelled dialog; later polls through pollRunnable do not
     * show it again.
     */
    private void queryPayResult() {
        showDialog("支付处理中");
        presenter.loadPayStatus(payId);
    }

    @Override
    public void onTimeEnd() {
        // Only the countdown calls this, and it is started only for code 1.
        orderExpired = true;
    }


    /**
     * ----------------------EventBus----------------------
     **/
    //主线程
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payStateEvent(SwitchHolder switchHolder) {
        // An enabled SwitchHolder starts one status query with the stored payId, which then
        // continues through dealPayStatus like the Alipay path.
        if (switchHolder.enabled) {
            showDialog();
            presenter.loadPayStatus(payId);
        } else {
            ToastUtils.getInstance().showToast(this, "支付失败");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops events and queued polls from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        cancelPolling();
    }

    @Override
    public void complete() {
        dismissDialog();
    }

    public void dealUserInfo(UserData userData) {
        // Saves the user data to preferences only when the code is the success code.
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, userData.getCode())) {
            AppPrefs.saveUserData(this, userData.getData());
        }
    }

    public void showDialog() {
        // No-message variant used for every loading dialog except the payment-processing one.
        showDialog("");
    }

}
