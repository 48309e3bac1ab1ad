/*
 * Builds and runs a bottom-sheet payment dialog that shows one of two payment lists, lets the user
 * swap between them, and submits the order. Callers set payMode, the installment period and the
 * two installment beans, then call setPaymentData, which inflates the layout, wires both adapters
 * and fills them from the channel map and bank cards. show then binds the clicks and displays the
 * dialog. Toggling swaps the visible list, relabels the buttons and posts a TotalHolder event
 * carrying 1 or 2. Confirm closes the dialog and calls the OnConfirmListener, while submitOrder
 * posts the order as JSON through ApiClient.
 */
package com.calrino.calrino.module.goods.dialog;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.view.RxView;

import com.alibaba.fastjson.JSON;
import com.calrino.calrino.R;
import com.calrino.calrino.event.TotalHolder;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.util.CommonUtils;
import com.calrino.calrino.util.NumberMath;
import com.calrino.calrino.util.ValidationUtils;
import com.calrino.calrino.module.car.activity.ConfirmOrderActivity;
import com.calrino.calrino.module.car.adapter.PayMethodAdapter;
import com.calrino.calrino.module.car.adapter.PayChannelAdapter;
import com.calrino.calrino.network.bean.BankCardBean;
import com.calrino.calrino.network.bean.FQInfoData;
import com.calrino.calrino.network.bean.OrderProduct;
import com.calrino.calrino.network.bean.PayChannel;
import com.calrino.calrino.network.bean.SubmitOrderBean;
import com.calrino.calrino.network.bean.UserHeadImage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * DES:分期提示弹窗
 */
public class PaymentDialog {
    /**
     * Used for inflation, resources and adapters, and to reach ConfirmOrderActivity's item rows.
     */
    private Activity activity;
    private View rootView;
    /**
     * Created anew on every setPaymentData call and null until then, so show and dismissDialog
     * need that call first.
     */
    public BottomDialog dialog;
    /**
     * Read only when the PayChannelAdapter is first constructed, so it must be set before the
     * first setPaymentData.
     */
    private int installmentPeriod;
    /**
     * These two beans gate the toggle, which is ignored only when both are null, and the loading
     * of the second channel list, which needs both.
     */
    private FQInfoData.DataBean installmentInfo, selectedInstallment;
    /**
     * Two fixed keys are read from it in bindData, so it must be non-null when setPaymentData
     * runs.
     */
    private Map<String, List<PayChannel.DataBean>> payChannelMap;
    private List<BankCardBean> bankCards;
    /**
     * Both adapters survive repeated setPaymentData calls; only the dialog and its views are
     * rebuilt.
     */
    private PayMethodAdapter bankCardAdapter;
    private PayChannelAdapter installmentAdapter;
    private LinearLayout toggleLayout;
    private TextView installmentButtonText, buyNowText, remainingText, confirmButton;
    private TextView infoText;
    private TextView installmentAmount;
    private TextView totalAmount;
    private RecyclerView installmentList, bankCardList;
    private View cancelButton;
    /**
     * A value of 1 shows installmentList first and 2 shows bankCardList; any other value hides
     * both.
     */
    private int payMode;
    OnConfirmListener listener;

    /**
     * Only stores its arguments; nothing is built until setPaymentData.
     */
    public PaymentDialog(int payMode, Activity activity, OnConfirmListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.payMode = payMode;
    }

    /**
     * Derives every label and amount view from whether installmentList is visible, so it must run
     * after any change to that visibility. With payMode 1 the list is visible, so
     * installmentAmount shows while infoText and totalAmount are hidden; after a toggle the
     * reverse holds and the two button labels swap.
     */
    private void updateButtonTexts() {
        boolean showInstallment = installmentList.getVisibility() == View.VISIBLE;
        installmentButtonText.setText(showInstallment ? "0息分期" : "立即购买");
        buyNowText.setText(showInstallment ? "立即购买" : "0息分期");
        remainingText.setText(showInstallment ?
                activity.getResources().getString(R.string.remaining) :
                "总还款：");
        remainingText.setText(showInstallment ?
                activity.getResources().getString(R.string.remaining) :
                "总还款：");
        confirmButton.setText(showInstallment ?
                activity.getResources().getString(R.string.confirmPayment) :
                "确认分期");
        infoText.setVisibility(showInstallment ? View.GONE : View.VISIBLE);
        totalAmount.setVisibility(showInstallment ? View.GONE : View.VISIBLE);
        installmentAmount.setVisibility(showInstallment ? View.VISIBLE : View.GONE);
    }

    /**
     * Inflates the layout into a fresh BottomDialog and looks up every view. The adapters are
     * created only on the first call and reused after that, so the installmentPeriod handed over
     * here stays fixed from then on.
     */
    private void initView() {
        dialog = new BottomDialog(activity, R.style.BottomDialog);
        dialog.setEnterAnimDuration(300); //设置动画时长
        dialog.setExitAnimDuration(300);
        dialog.setDialogHeight(WindowManager.LayoutParams.WRAP_CONTENT); //设置高度
        rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_layout, null);
        dialog.setContentView(rootView);
        dialog.setCancelable(true);
        // Initialize views
        toggleLayout = rootView.findViewById(R.id.ixlelorLayout);
        installmentButtonText = rootView.findViewById(R.id.installmentButtonText);
        buyNowText = rootView.findViewById(R.id.buyNowText);
        remainingText = rootView.findViewById(R.id.tv_remaning_amount);
        confirmButton = rootView.findViewById(R.id.confirmButton);
        LinearLayout buttonGroup = rootView.findViewById(R.id.buttonGroup);
        infoText = rootView.findViewById(R.id.tv_huabei_info);
        installmentList = rootView.findViewById(R.id.installmentList);
        bankCardList = rootView.findViewById(R.id.bankCardList);
        installmentAmount = rootView.findViewById(R.id.tv_remaning_amount_huabei);
        totalAmount = rootView.findViewById(R.id.tv_total_amount);
        cancelButton = rootView.findViewById(R.id.closeIcon);


        // installmentList is backed by PayMethodAdapter; bankCardList gets the PayChannelAdapter
        // below.
        if (ValidationUtils.isNull(bankCardAdapter))
            bankCardAdapter = new PayMethodAdapter(activity);
        //支付方式
        installmentList.setLayoutManager(new LinearLayoutManager(activity));
        installmentList.setAdapter(bankCardAdapter);

        //支付列表显示
        if (ValidationUtils.isNull(installmentAdapter))
            installmentAdapter = new PayChannelAdapter(activity, infoText, installmentPeriod);
        bankCardList.setLayoutManager(new LinearLayoutManager(activity));
        bankCardList.setAdapter(installmentAdapter);
        // Hands the adapter the two text views and both installment beans as they stand now; later
        // setter calls don't reach it until the next setPaymentData.
        installmentAdapter.setViews(infoText, totalAmount);
        installmentAdapter.setHuabeiData(installmentInfo);
        installmentAdapter.setIxlelorData(selectedInstallment);

        //根据支付方式显示不同的列表
        installmentList.setVisibility(payMode == 1 ? View.VISIBLE : View.GONE);
        bankCardList.setVisibility(payMode == 2 ? View.VISIBLE : View.GONE);

        updateButtonTexts();
    }

    /**
     * Subscribes the confirm, close and toggle clicks; it is called from show, so the views must
     * already exist.
     */
    private void bindClicks() {
        RxView.clicks(confirmButton).subscribe(this::onConfirmClick);
        RxView.clicks(cancelButton).subscribe(this::onCancelClick);
        RxView.clicks(toggleLayout).subscribe(this::onToggleClick);
    }

    /**
     * Fills bankCardAdapter with the cards and with the channels under one fixed key. The other
     * key's channels go to installmentAdapter only when both installment beans are set; otherwise
     * setChannels is not called.
     */
    private void bindData() {
        bankCardAdapter.setBankCards(bankCards);
        bankCardAdapter.setPayChannels(payChannelMap.get("\u652f\u4ed8\u65b9\u5f0f"));
        if (ValidationUtils.isNotNull(installmentInfo) && ValidationUtils.isNotNull(selectedInstallment))
            installmentAdapter.setChannels(payChannelMap.get("\u5206\u671f\u652f\u4ed8"));
    }

    /**
     * Dismisses before notifying, so the listener runs with the dialog already closing.
     */
    private void onConfirmClick(Void unused) {
        dismissDialog();
        listener.onConfirm();
    }

    private void onCancelClick(Void unused) {
        dismissDialog();
    }

    private void onToggleClick(Void unused) {
        // 如果两个对象都没有值，直接返回不进行操作
        if (ValidationUtils.isNull(installmentInfo) && ValidationUtils.isNull(selectedInstallment)) {
            return;
        }

        // Flips both lists independently. From payMode 1 (installment list visible, bank list
        // gone), one click leaves the installment list gone and the bank list visible, and posts
        // TotalHolder(2).
        installmentList.setVisibility(installmentList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        bankCardList.setVisibility(bankCardList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        updateButtonTexts();
        // Subscribers receive 1 when installmentList ends up visible, else 2.
        EventBus.getDefault().post(
                new TotalHolder(installmentList.getVisibility() == View.VISIBLE ? 1 : 2));
    }

    public void dismissDialog() {
        dialog.dismiss();
    }

    /**
     * Has effect only before the first setPaymentData, since the adapter that takes it is built
     * once.
     */
    public void setInstallmentPeriod(int installmentPeriod) {
        this.installmentPeriod = installmentPeriod;
    }

    /**
     * Read by the toggle check at once, and by the adapter and the bindData gate at the next
     * setPaymentData.
     */
    public void setInstallmentInfo(FQInfoData.DataBean dataBean) {
        this.installmentInfo = dataBean;
    }

    public void setSelectedInstallment(FQInfoData.DataBean dataBean) {
        this.selectedInstallment = dataBean;
    }

    /**
     * Needs setPaymentData first, because it writes to views and to the installmentAdapter built
     * there. A null orderProduct makes it do nothing. The payMode argument, not the field, becomes
     * the order type.
     */
    public void submitOrder(String addressId, Integer couponId, Integer
            payMode, OrderProduct orderProduct, String priceTotal) {
        if (ValidationUtils.isNotNull(orderProduct)) {
            List<OrderProduct.ItemListBean> items = orderProduct.getItemList();
            // The same formatted total goes to both amount views, whichever one is visible.
            installmentAmount.setText(NumberMath.formatPriceSafe(priceTotal));
            totalAmount.setText(NumberMath.formatPriceSafe(priceTotal));
            installmentAdapter.setPrice(priceTotal);
            ViewGroup viewGroup = null;
            // Remarks are read only when the host is ConfirmOrderActivity. Its recyclerView is
            // cast to RecyclerView, and row i is matched to item i by adapter position.
            if (activity instanceof ConfirmOrderActivity) {
                viewGroup = ((ConfirmOrderActivity) activity).recyclerView;
            }

            SubmitOrderBean orderBean = new SubmitOrderBean();
            orderBean.setType(payMode);
            orderBean.setAddressId(addressId);
            orderBean.setCouponId(couponId);
            SubmitOrderBean.OrderSubmitSubBOBean orderSubmitSubBOBean = new SubmitOrderBean.OrderSubmitSubBOBean();
            orderSubmitSubBOBean.setOrderSn(orderProduct.getOrderSN());
            List<SubmitOrderBean.OrderItemListBean> list = new ArrayList<>();
            // Builds one OrderItemListBean per item, in item order. The SKU is always set, and the
            // remark only when its row is found.
            for (int i = 0; i < items.size(); i++) {
                SubmitOrderBean.OrderItemListBean orderItemListBean = new SubmitOrderBean.OrderItemListBean();
                if (ValidationUtils.isNotNull(viewGroup)) {
                    // Looks up the row bound to the i-th item; rows that are not laid out give
                    // no remark.
                    RecyclerView.ViewHolder holder = ((RecyclerView) viewGroup).findViewHolderForAdapterPosition(i);
                    if (holder != null) {
                        EditText editText = holder.itemView.findViewById(R.id.et_remark);
                        // The remark is trimmed, so whitespace-only input sends an empty string.
                        orderItemListBean.setRemark(editText.getText().toString().trim());
                    }
                }
                orderItemListBean.setSkuSn(items.get(i).getSkuSn());
                list.add(orderItemListBean);
            }
            orderSubmitSubBOBean.setOrderItemList(list);
            orderBean.setOrderSubmitSubBO(orderSubmitSubBOBean);
            // The whole bean is serialized with fastjson and sent as one string.
            String it = JSON.toJSONString(orderBean);
            // Work is subscribed on one scheduler and observed on another; results are ignored, and
            // a failed request closes the dialog and is reported.
            ApiClient.getExistingInstance().submitOrder(it)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<UserHeadImage>() {
                        // Success is silent: it causes no dialog change and no listener call.
                        @Override
                        public void onNext(UserHeadImage userHeadImage) {

                        }

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissDialog();
                            CommonUtils.showRequestError(activity, "提交订单", e);
                        }
                    });
        }
    }

    /**
     * Changes only the stored mode; list visibility follows it at the next setPaymentData.
     */
    public void setPayMode(int payMode) {
        this.payMode = payMode;
    }

    /**
     * Must come before show: it builds the views and dialog, then fills the adapters.
     */
    public void setPaymentData(Map<String, List<PayChannel.DataBean>> payChannelMap, List<BankCardBean> bankCards) {
        this.payChannelMap = payChannelMap;
        this.bankCards = bankCards;
        initView();
        bindData();
    }

    /**
     * Binds the three click handlers, then displays the dialog built by setPaymentData.
     */
    public void show() {
        bindClicks();
        dialog.show();
    }


}
