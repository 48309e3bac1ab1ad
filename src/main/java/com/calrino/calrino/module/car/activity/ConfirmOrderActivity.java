/*
 * Confirms an order built from the product list in the launch intent, then pays for it. initData
 * asks the presenter to create the order and to load the address, pay channels, bank cards and
 * credit. Replies come back through the deal* callbacks, and dealConfirmOrder stores orderProduct
 * and starts the coupon and installment loads that need its total and order number. EventBus
 * events from other screens replace the address, coupon, card, period and payMode. The confirm
 * button hands this state to PaymentDialog, whose callback runs requestPayment; dealTradeInfo
 * opens the returned channel, and a successful channel result starts pay-status polling.
 */
package com.calrino.calrino.module.car.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.calrino.calrino.R;
import com.calrino.calrino.base.BaseRVActivity;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.components.view.MyWebView;
import com.calrino.calrino.components.view.bridge.ResultCallback;
import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.config.UrlConfig;
import com.calrino.calrino.event.AddressHolder;
import com.calrino.calrino.event.CountNameHolder;
import com.calrino.calrino.event.CouponHolder;
import com.calrino.calrino.event.IntParam;
import com.calrino.calrino.event.PeriodSelectEvent;
import com.calrino.calrino.event.SwitchHolder;
import com.calrino.calrino.event.ToggleParam;
import com.calrino.calrino.event.TotalHolder;
import com.calrino.calrino.module.car.adapter.ConfirmOrderAdapter;
import com.calrino.calrino.module.goods.dialog.PaymentDialog;
import com.calrino.calrino.module.goods.dialog.SelectCouponPop;
import com.calrino.calrino.module.mine.activity.AddressActivity;
import com.calrino.calrino.module.mine.activity.AddressAddActivity;
import com.calrino.calrino.module.mine.activity.BindBankCardActivity;
import com.calrino.calrino.trade.presenter.OrderConfirmPresenter;
import com.calrino.calrino.trade.view.OrderConfirmView;
import com.calrino.calrino.network.bean.Address;
import com.calrino.calrino.network.bean.BankCardBean;
import com.calrino.calrino.network.bean.BankCardListBean;
import com.calrino.calrino.network.bean.BestCoupon;
import com.calrino.calrino.network.bean.CouponBean;
import com.calrino.calrino.network.bean.FQInfoData;
import com.calrino.calrino.network.bean.OrderProduct;
import com.calrino.calrino.network.bean.OrderProductList;
import com.calrino.calrino.network.bean.PayChannel;
import com.calrino.calrino.network.bean.PayStatus;
import com.calrino.calrino.network.bean.TradeInfoBean;
import com.calrino.calrino.network.bean.UserCreditData;
import com.calrino.calrino.pay.AlipayHandler;
import com.calrino.calrino.pay.IxlelorPay;
import com.calrino.calrino.pay.ShareHelper;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.CommonUtils;
import com.calrino.calrino.util.KeyboardLayoutFixer;
import com.calrino.calrino.util.LogUtils;
import com.calrino.calrino.util.NumberMath;
import com.calrino.calrino.util.ToastUtils;
import com.calrino.calrino.util.ValidationUtils;
import com.garlevel.base.OnResultListener;
import com.garlevel.securepay.token.SecurePayService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmOrderActivity extends BaseRVActivity<OrderConfirmPresenter> implements OrderConfirmView {

    /**
     * Order type from the "type" extra (default 0), passed unchanged to createOrder and to the
     * dialog's submitOrder.
     */
    private int type;
    /**
     * A value of 1 takes the full-payment branch of requestPayment and any other value the
     * installment branch. It is set from the "orderType" extra in configViews and replaced by each
     * TotalHolder event.
     */
    private int payMode = 1;
    /**
     * Installment choice from the latest PeriodSelectEvent. It is used by the installment branch
     * of requestPayment and as query values in the "201" page URL.
     */
    private int periodId;
    private String periodName;
    private int periods;
    /**
     * Credit state from dealCreditQuery, forwarded to the dialog and appended to the "201" page
     * URL.
     */
    private int creditState;
    /**
     * Order total minus the chosen coupon's discount, recomputed by showCouponInfo whenever the
     * coupon changes; it stays null until the first coupon reply or coupon event.
     */
    private String payAmount;

    @BindView(R.id.rv_rv)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_default_address)
    TextView tvDefaultAddress;
    @BindView(R.id.tv_coupon_name)
    TextView tvCouponName;
    @BindView(R.id.tv_coupon_amount)
    TextView tvCouponAmount;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_select_address)
    LinearLayout tvSelectAddress;
    @BindView(R.id.tv_order_confirm)
    TextView tvOrderConfirm;

    private ConfirmOrderAdapter adapter;
    /**
     * Delivery address; confirming is refused while it is null.
     */
    private Address.DataBean.ListBean address;
    /**
     * Selected coupon, or null when there is none; its id goes to submitOrder and its discount
     * into payAmount.
     */
    private CouponBean coupon;
    private SelectCouponPop couponPop;
    private PaymentDialog orderDialog;
    private OrderProduct orderProduct;
    /**
     * Coupon lists from dealBestCoupon, handed to the coupon popup each time it opens.
     */
    private List<CouponBean> usableCoupons;
    private List<CouponBean> unusableCoupons;

    /**
     * bankCardId and selectedBankId come from CountNameHolder events and keep their defaults (null
     * and 0) until such an event arrives; both are sent by the full-payment branch.
     */
    private String bankCardId;
    private List<BankCardBean> bankCards;
    private int selectedBankId;
    /**
     * Pay channels keyed by the label passed to loadPayWayList. A later reply for the same label
     * replaces the earlier one, and the payment dialog is shown only once the map has an entry.
     */
    private Map<String, List<PayChannel.DataBean>> payChannelMap = new HashMap<>();
    /**
     * Schedules delayed pay-status re-polls; cancelPayStatusCheck removes the pending one.
     */
    Handler handler = new Handler();

    /**
     * The product list travels as a JSON array string that initData parses. The address must be
     * Serializable because initData reads it back with getSerializableExtra, and a null address
     * makes initData load the address list instead.
     */
    public static void startActivity(Context context, String productList, Address.DataBean.ListBean address, int orderType, int type) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.putExtra("list", productList);
        intent.putExtra("address", address);
        intent.putExtra("orderType", orderType);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        AppComponentImpl2.builder()
                .setModule(appComponent)
                .build()
                .injectConfirmOrderActivity(this);
    }

    /**
     * 事件回调方法：当通过Post方式发送数据到ConfirmOrderActivity时调用该方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SelectBankEvent(CountNameHolder countNameHolder) {
        // Any count other than -100 records the chosen card. A count of -100 instead opens card
        // binding with the order number, so orderProduct must already be set.
        if (countNameHolder.count != -100) {
            selectedBankId = countNameHolder.count;
            bankCardId = countNameHolder.name;
        } else {
            BindBankCardActivity.startActivity(this, orderProduct.getOrderSN(), countNameHolder.name);
        }
    }

    /**
     * 事件回调方法：当通过Post方式发送数据到ConfirmOrderActivity时调用该方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SelectPeriodEvent(PeriodSelectEvent periodSelect) {
        // These values are only stored here; they take effect at the next requestPayment.
        periodId = periodSelect.periodId;
        periodName = periodSelect.payType;
        periods = periodSelect.periods;
    }

    /**
     * 事件回调方法：当通过Post方式发送数据到ConfirmOrderActivity时调用该方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WhichPayEvent(TotalHolder totalHolder) {
        // The new mode reaches the dialog on the next confirm tap.
        payMode = totalHolder.value;
    }

    /**
     * 事件回调方法：当通过Post方式发送数据到ConfirmOrderActivity时调用该方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addressAddEvent(IntParam intParam) {
        // Reloads the list after an address is added; dealAddressList picks the address and closes
        // the dialog.
        showDialog();
        presenter.loadAddress();
    }

    /**
     * 事件回调方法：当通过Post方式发送数据到ConfirmOrderActivity时调用该方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payStateEvent(SwitchHolder switchHolder) {
        // An enabled holder starts pay-status polling for the current order; anything else only
        // shows the failure toast.
        if (switchHolder.enabled) {
            showDialog("支付处理中");
            presenter.loadPayStatus(orderProduct.getOrderSN());
        } else {
            ToastUtils.getInstance().showToast(this, "支付失败");
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshBankEvent(ToggleParam param) {
        // The new card list reaches the dialog only on the next confirm tap, because
        // setPaymentData is called from onClick.
        orderDialog.dismissDialog();
        presenter.loadBankCards("Lianlianpay");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectAddressEvent(AddressHolder addressHolder) {
        // A null address is ignored, so the current selection stays.
        if (ValidationUtils.isNotNull(addressHolder.address)) {
            address = addressHolder.address;
            showSelectedAddress();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectCouponEvent(CouponHolder couponHolder) {
        // A null coupon is accepted and shows the placeholder text with a zero discount.
        coupon = couponHolder.coupon;
        showCouponInfo();
    }

    @Override
    public void dealAddressList(Address response) {
        dismissDialog();
        // The last address flagged as default wins because the loop keeps overwriting; with none
        // flagged, the first is used. For example, [A, B default, C default] selects C, and [A, B]
        // selects A.
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, response.getCode())) {
            List<Address.DataBean.ListBean> addressList = response.getData().getList();
            if (ValidationUtils.isNotEmptyList(addressList)) {
                int defaultCount = 0;
                for (Address.DataBean.ListBean listBean : addressList) {
                    if (listBean.isIsDefault()) {
                        defaultCount += 1;
                        address = listBean;
                    }
                }
                if (defaultCount == 0) {
                    address = addressList.get(0);
                }
                showSelectedAddress();
            } else {
                // An empty list clears the address and swaps the address panel for the
                // select-address prompt.
                address = null;
                llAddress.setVisibility(View.GONE);
                tvSelectAddress.setVisibility(View.VISIBLE);
            }
        } else {
            // A failed reply clears the address, so a confirm tap asks for one again; the panel is
            // left as it was.
            address = null;
            ToastUtils.getInstance().showToast(this, response.getMessage());
        }
    }

    /**
     * Requires a non-null address; the four address parts are joined with no separator.
     */
    private void showSelectedAddress() {
        llAddress.setVisibility(View.VISIBLE);
        tvSelectAddress.setVisibility(View.GONE);

        tvName.setText(address.getName());
        tvPhone.setText(address.getTel());
        tvAddress.setText(address.getProvince() + address.getCity() + address.getArea() + address.getAddressDetail());
    }

    @Override
    public void dealBestCoupon(BestCoupon bestCoupon) {
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, bestCoupon.getCode())) {
            BestCoupon.DataBean data = bestCoupon.getData();

            usableCoupons = data.getCanUseList();
            unusableCoupons = data.getCantNotUseList();
            // The first usable coupon is preselected. With none usable, coupon keeps whatever it
            // held before, which may be null.
            if (ValidationUtils.isNotEmptyList(usableCoupons)) {
                coupon = usableCoupons.get(0);
            }

            // Called even without a coupon, so payAmount and the shown total are set on every
            // successful reply.
            showCouponInfo();
        } else {
            ToastUtils.getInstance().showToast(this, bestCoupon.getMessage());
        }
    }

    private void showCouponInfo() {
        // Both branches read orderProduct.getTotalAmount, so this requires dealConfirmOrder to
        // have stored the order.
        if (ValidationUtils.isNotNull(coupon)) {
            tvCouponName.setText(coupon.getCouponName());
            tvCouponAmount.setText(coupon.getDiscountAmount());
            // The "" + concatenation turns the subtraction result into the string kept in
            // payAmount and shown, formatted, in tvAllMoney.
            payAmount = "" + NumberMath.subtractStrings(orderProduct.getTotalAmount(), coupon.getDiscountAmount());
        } else {
            tvCouponName.setText("暂未选择或无可用优惠券");
            tvCouponAmount.setText("0");
            // Without a coupon the total goes through the same subtraction with "0", so payAmount
            // has the same form in both branches.
            payAmount = "" + NumberMath.subtractStrings(orderProduct.getTotalAmount(), "0");
        }
        tvAllMoney.setText(NumberMath.formatPriceSafe(payAmount));
    }

    /**
     * 确认订单
     */
    @Override
    public void dealConfirmOrder(OrderProductList orderProductList) {
        // Only the first order of the reply is used: its items fill the list, and its total and
        // order number drive the coupon load and the two installment loads. An empty list does
        // nothing and shows no message.
        dismissDialog();
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, orderProductList.getCode())) {
            List<OrderProduct> orderProductdataList = orderProductList.getData();
            if (ValidationUtils.isNotEmptyList(orderProductdataList)) {
                orderProduct = orderProductdataList.get(0);
                adapter.replaceItems(orderProduct.getItemList());
                presenter.loadBestCoupon(orderProduct.getTotalAmount());
                presenter.loadHbfqInfo(orderProduct.getOrderSN());
                presenter.loadLxfqInfo(orderProduct.getOrderSN());
            }
        } else {
            ToastUtils.getInstance().showToast(this, orderProductList.getMessage());
        }
    }

    /**
     * 获取支付单号
     */
    @Override
    public void dealTradeInfo(TradeInfoBean tradeInfoBean) {
        // The channel label picks the payment path. "支付宝" and "花呗分期" share one handler, and an
        // unknown label does nothing.
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, tradeInfoBean.getCode())) {
            TradeInfoBean.DataBean dataBean = tradeInfoBean.getData();
            String paymentChannel = dataBean.getPaymentChannel();
            String orderString = dataBean.getOrderString();
            switch (paymentChannel) {
                case "微信支付":
                    new ShareHelper().sendWeChatPay(this, orderString);
                    break;
                case "支付宝":
                case "花呗分期":
                    new AlipayHandler().payByAlipay(orderString, this, new ResultCallback() {
                        private void showResult(int resultStatus) {
                            // Status 0 starts pay-status polling; any other status only tells the
                            // user the payment is not complete.
                            if (resultStatus == 0) {
                                showDialog("支付处理中");
                                presenter.loadPayStatus(orderProduct.getOrderSN());
                            } else {
                                ToastUtils.getInstance().showToast(ConfirmOrderActivity.this, "支付未完成");
                            }
                        }

                        @Override
                        public void deliver(Object object) {
                            // The result arrives as an object whose text is parsed as an int.
                            // showResult touches dialogs and views, so it is posted to the UI
                            // thread.
                            final int resultStatus = Integer.parseInt(object.toString());
                            runOnUiThread(() -> showResult(resultStatus));
                        }
                    });
                    break;
                case "分期乐":
                    new IxlelorPay().payByIxlelor(orderString, ixlelorCallback);
                    break;
                case "连连支付":
                    try {
                        // Exceptions from starting this channel are caught and logged.
                        SecurePayService.securePay(this, orderString, 1, garlevelCallback, false);
                    } catch (Exception e) {
                        LogUtils.info("garlevelPay: " + e.getMessage());
                    }
                    break;
                default:
                    break;
            }
        } else if (ValidationUtils.equalsSameLength("201", tradeInfoBean.getCode())) {
            // A "201" reply opens the web page instead, with the order number, installment name,
            // period count and credit state appended as query values.
            MyWebView.startActivity(this, UrlConfig.fqlExtUrl + orderProduct.getOrderSN() + "&payType=" + periodName + "&periods=" + periods + "&creditState=" + creditState, "");
        } else {
            ToastUtils.getInstance().showToast(this, tradeInfoBean.getMessage());
        }
    }

    /**
     * Result listener for the "连连支付" channel; the lambda forwards the JSON result to
     * handleGarlevelResult.
     */
    OnResultListener garlevelCallback = object -> handleGarlevelResult(object);

    private void handleGarlevelResult(JSONObject object) {
        LogUtils.info("onResult: " + object.toString());
        try {
            // A "ret_code" of "0000", in any case, starts polling; other codes show "ret_msg". A
            // missing key throws JSONException, which is only printed.
            if (object.getString("ret_code").equalsIgnoreCase("0000")) {
                showDialog("支付处理中");
                presenter.loadPayStatus(orderProduct.getOrderSN());
            } else {
                ToastUtils.getInstance().showToast(this, object.getString("ret_msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 分期信息
     */
    @Override
    public void dealHbfqInfoForOrder(FQInfoData fqInfoData) {
        // Installment data is handed to the dialog; a failed reply only shows the server message.
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, fqInfoData.getCode())) {
            FQInfoData.DataBean fqInfo = fqInfoData.getData();
            orderDialog.setInstallmentInfo(fqInfo);
        } else {
            ToastUtils.getInstance().showToast(ConfirmOrderActivity.this, fqInfoData.getMessage());
        }
    }

    @Override
    public void dealLxfqInfoForOrder(FQInfoData fqInfoData) {
        // Handled the same way as dealHbfqInfoForOrder, except that the data goes to
        // setSelectedInstallment.
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, fqInfoData.getCode())) {
            FQInfoData.DataBean fqInfo = fqInfoData.getData();
            orderDialog.setSelectedInstallment(fqInfo);
        } else {
            ToastUtils.getInstance().showToast(ConfirmOrderActivity.this, fqInfoData.getMessage());
        }
    }

    @Override
    public void dealPayWayList(PayChannel payChannel, String type) {
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, payChannel.getCode())) {
            List<PayChannel.DataBean> payChannelList = payChannel.getData();
            // Stored under the label the request was made with, such as "支付方式" or "分期支付" from
            // initData.
            payChannelMap.put(type, payChannelList);
        } else {
            ToastUtils.getInstance().showToast(this, payChannel.getMessage());
        }
    }

    @Override
    public void dealMemberBankCard(BankCardListBean bankCard) {
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, bankCard.getCode())) {
            // Replaces the whole list; it is loaded again after refreshBankEvent.
            bankCards =  bankCard.getData();
        } else {
            ToastUtils.getInstance().showToast(this, bankCard.getMessage());
        }
    }

    @Override
    public void dealCreditQuery(UserCreditData userCreditData) {
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, userCreditData.getCode())) {
            // Stored for the "201" URL and also sent to the dialog.
            creditState = userCreditData.getData().getCreditState();
            orderDialog.setInstallmentPeriod(creditState);
        } else {
            ToastUtils.getInstance().showToast(this, userCreditData.getMessage());
        }
    }

    private void cancelPayStatusCheck() {
        // Drops a re-poll that is still waiting; a request already sent is not affected.
        handler.removeCallbacks(payStatusChecker);
    }

    /**
     * Queries the status of the current order again; it is scheduled only by dealPayStatus.
     */
    Runnable payStatusChecker = new Runnable() {
        @Override
        public void run() {
            presenter.loadPayStatus(orderProduct.getOrderSN());
        }
    };

    /**
     * 支付状态
     */
    @Override
    public void dealPayStatus(PayStatus payStatus) {
        // Each status 0 reply schedules one more query after 1500 ms while the progress dialog
        // stays up. Replies of 0, 0, 1 therefore open the success page after two re-polls, about 3
        // s. Status 1 and status 2 end the loop and close the dialog.
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, payStatus.getCode())) {
            switch (payStatus.getData().getPayStatus()) {
                case 0:
                    handler.postDelayed(payStatusChecker, 1500);
                    break;
                case 1:
                    dismissDialog();
                    //支付成功
                    MyWebView.startActivity(this, UrlConfig.paySuccessUrl + orderProduct.getOrderSN(), "");
                    break;
                case 2:
                    dismissDialog();
                    ToastUtils.getInstance().showToast(this, "支付失败");
                    break;
                default:
                    break;
            }
        } else {
            // A failed reply ends polling and removes any pending re-poll.
            dismissDialog();
            cancelPayStatusCheck();
            ToastUtils.getInstance().showToast(this, payStatus.getMessage());
        }
    }

    /**
     * Result callback for the "分期乐" channel; 0 starts polling, and other values report the payment
     * as not complete.
     */
    ResultCallback<Integer> ixlelorCallback = new ResultCallback<Integer>() {
        @Override
        public void deliver(Integer resultStatus) {
            if (resultStatus == 0) {
                showDialog("支付处理中");
                presenter.loadPayStatus(orderProduct.getOrderSN());
            } else {
                ToastUtils.getInstance().showToast(ConfirmOrderActivity.this, "支付未完成");
            }
        }
    };

    @Override
    public void configViews() {
        // Registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        KeyboardLayoutFixer.assistActivity(this);

        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        tvTitle.setText(R.string.confirm_order);

        adapter = new ConfirmOrderAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // initData passes payMode and type to createOrder, so both must be read from the intent
        // before it runs. The dialog gets the same starting mode and calls requestPayment when the
        // user pays.
        payMode = getIntent().getIntExtra("orderType", 1);
        type = getIntent().getIntExtra("type", 0);
        orderDialog = new PaymentDialog(payMode, this, () -> requestPayment());
    }

    private void requestPayment() {
        // The order must already exist; until dealConfirmOrder stores it, paying only shows an
        // error.
        if (ValidationUtils.isNull(orderProduct)) {
            ToastUtils.getInstance().showToast(this, "数据异常");
            return;
        }
        // Full payment sends the card pair from CountNameHolder events with 0 periods, while
        // installment sends periodId, periodName and periods. For example, with no card event yet,
        // full payment sends "0" and a null card id.
        if (payMode == 1) {
            //全款
            presenter.loadTradeInfo(String.valueOf(selectedBankId), orderProduct.getOrderSN(), bankCardId, 0, "");
        } else {
            //分期
            presenter.loadTradeInfo(String.valueOf(periodId), orderProduct.getOrderSN(), periodName, periods, "");
        }
    }

    @Override
    public void initData() {
        String productList = getIntent().getStringExtra("list");
        // Without a product list no order is created, so orderProduct stays null and paying is
        // refused.
        if (ValidationUtils.isNotEmpty(productList)) {
            presenter.createOrder(0, type, payMode, JSON.parseArray(productList));
        } else {
            ToastUtils.getInstance().showToast(this, "数据异常");
        }

        // An address passed in is shown directly; otherwise the address list is loaded and
        // dealAddressList picks one.
        Address.DataBean.ListBean listBean = (Address.DataBean.ListBean) getIntent().getSerializableExtra("address");
        if (ValidationUtils.isNotNull(listBean)) {
            address = listBean;
            showSelectedAddress();
        } else {
            showDialog();
            presenter.loadAddress();
        }

        // These four requests run independently, and each reply lands in its own deal* callback.
        presenter.loadPayWayList("支付方式");
        presenter.loadPayWayList("分期支付");
        presenter.loadBankCards("Lianlianpay");
        presenter.loadCredit();
    }

    @OnClick({R.id.fl_back, R.id.ll_address_select, R.id.rl_coupon, R.id.tv_order_confirm})
    public void onClick(View view) {
        if (!ClickThrottle.allowClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.tv_order_confirm:
                // Confirming needs an address. Payment mode, channels and cards are pushed into
                // the dialog on every tap, so changes made by events since the last tap are used.
                if (ValidationUtils.isNull(address)) {
                    ToastUtils.getInstance().showToast(this, "请选择收货地址");
                    return;
                }
                orderDialog.setPayMode(payMode);
                orderDialog.setPaymentData(payChannelMap, bankCards);
                // couponId stays null when no coupon is chosen.
                Integer couponId = null;
                if (ValidationUtils.isNotNull(coupon)) {
                    couponId = coupon.getCouponId();
                }
                orderDialog.submitOrder(address.getId(), couponId, type, orderProduct, payAmount);
                // The dialog opens only after at least one pay-channel reply has been stored.
                if (ValidationUtils.isNotEmptyMap(payChannelMap)) {
                    orderDialog.show();
                }
                break;
            case R.id.ll_address_select:
                // With an address already chosen the list screen opens; otherwise the add screen
                // opens.
                if (ValidationUtils.isNotNull(address)) {
                    AddressActivity.startActivity(this, true);
                } else {
                    AddressAddActivity.startActivity(this, true, false, null);
                }
                break;
            case R.id.rl_coupon:
                // The popup is created once and reused, and each open refreshes it with the
                // current lists and selection.
                if (ValidationUtils.isNull(couponPop)) {
                    couponPop = new SelectCouponPop(this);
                }
                couponPop.setCoupons(usableCoupons, unusableCoupons, coupon);
                couponPop.showPopupWindow();
                break;
            case R.id.fl_back:
                finish();
                break;
        }
    }

    @Override
    public View findViewById(int id) {
        // Lookups of the pager id resolve to the coupon popup's pager while the popup exists.
        if (id == R.id.viewpager && ValidationUtils.isNotNull(couponPop)) {
            return couponPop.viewPager;
        }
        return super.findViewById(id);
    }

    /**
     * 解决输入法隐藏问题
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a press outside the focused text field, the keyboard is hidden and focus moves to
        // llAddress so the field stops holding it. The press is then dispatched as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null && v != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    llAddress.requestFocus();
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions go to the window first and fall back to onTouchEvent.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its window
     * rectangle. The comparisons are strict, so a touch on an edge counts as outside. For example,
     * left 100 and width 200 make x 150 inside (false), while x 100 or x 300 is outside (true).
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right) || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops further events from reaching this activity, and removing the pending
        // re-poll keeps payStatusChecker from querying after destroy.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        cancelPayStatusCheck();
    }

    @Override
    public void showError(String message, Throwable throwable) {
        // The progress dialog is closed before the error is reported.
        dismissDialog();
        CommonUtils.showRequestError(this, message, throwable);
    }

    public void showDialog() {
        showDialog("");
    }

    @Override
    public void complete() {
        // Closes the progress dialog when a request finishes.
        dismissDialog();
    }

}
