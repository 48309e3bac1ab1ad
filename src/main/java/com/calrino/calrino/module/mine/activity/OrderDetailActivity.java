/*
 * Shows one order, identified by the "orderId" intent extra. The screen includes its address,
 * goods list, amounts, status banner, an action button and an optional account-period countdown.
 * initData requests the detail, and dealOrderInfo fills the views and stores orderStatus,
 * payAmount and goods for onClick. The confirm button branches on the stored status: status 1
 * opens payment, 4 asks to confirm receipt and 5 opens the comment screen. Cancel and
 * confirm-receipt send presenter requests. On success their callbacks query the detail again, so
 * the screen redraws for the new status and the loading dialog stays up until then.
 */
package com.calrino.calrino.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrino.calrino.R;
import com.calrino.calrino.base.BaseRVActivity;
import com.calrino.calrino.base.bean.BaseBean;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.components.view.CountDownTimerView;
import com.calrino.calrino.components.view.dialog.CommonDialog;
import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.module.car.activity.PaySelectActivity;
import com.calrino.calrino.module.goods.adapter.OrderDetaiAdapter;
import com.calrino.calrino.module.mine.contract.OrderDetailCallback;
import com.calrino.calrino.module.mine.presenter.OrderPresenter2;
import com.calrino.calrino.network.bean.OrderDetail;
import com.calrino.calrino.network.bean.OrderGoods;
import com.calrino.calrino.network.bean.OrderListItem;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.CommonUtils;
import com.calrino.calrino.util.NumberMath;
import com.calrino.calrino.util.ToastUtils;
import com.calrino.calrino.util.UiUtils;
import com.calrino.calrino.util.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity extends BaseRVActivity<OrderPresenter2> implements OrderDetailCallback {

    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_address_is_default)
    TextView tvAddressIsDefault;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.iv_order)
    ImageView ivOrder;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_rebate)
    TextView tvRebate;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.iv_delay_tip)
    ImageView ivDelayTip;
    @BindView(R.id.ll_delay_pay_time)
    LinearLayout llDelayPayTime;
    @BindView(R.id.tv_pay_time_desc)
    TextView tvPayTimeDesc;
    @BindView(R.id.tv_timer)
    CountDownTimerView tvTimer;


    private String orderId;
    /**
     * Status from the latest detail response. It stays 0 until one arrives, and 0 matches no case
     * in onClick's inner switch, so the confirm button does nothing before then.
     */
    private int orderStatus;
    private OrderDetaiAdapter adapter;
    /**
     * Goods groups from the latest detail. They are shown in the adapter and flattened into
     * comment entries for status 5.
     */
    private List<OrderGoods> goods;
    /**
     * Static reference set to the current activity in configViews.
     */
    public static OrderDetailActivity instance;
    /**
     * Payable amount parsed from the detail and handed to PaySelectActivity.
     */
    private double payAmount ;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initData() {
        orderId = getIntent().getStringExtra("orderId");
        // The order number is shown from the intent before the detail response arrives.
        tvOrderNumber.setText(orderId);

        showDialog();
        presenter.queryOrderDetail(orderId);
        tvTimer.setTextSize(12);
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        AppComponentImpl2.builder().setModule(appComponent).build().injectOrderDetailActivity(this);
    }

    @Override
    public void complete() {
        dismissDialog();
    }

    public void showDialog() {
        showDialog("");
    }

    @Override
    public void showError(String e, Throwable t) {
        dismissDialog();
        CommonUtils.showRequestError(this, e, t);
    }

    @Override
    public void configViews() {
        mImmersionBar.fitsSystemWindows(true);
        mImmersionBar.statusBarColor(R.color.color_status_bar);
        mImmersionBar.navigationBarColor(R.color.color_white);
        mImmersionBar.statusBarDarkFont(false);
        mImmersionBar.init();
        instance = this;
        adapter = new OrderDetaiAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // The top-right label is fixed here, and dealOrderInfo shows it only for status 1.
        tvRight.setText("取消订单");
    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.tv_confirm})
    public void onClick(View v) {
        if (ClickThrottle.allowClick(v.getId())) {
            switch (v.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.tv_right:
                    CommonDialog.Builder builder = new CommonDialog.Builder(this);
                    builder.setFirstContent("您确定要取消订单吗？");
                    // The dialog's right button runs cancelOrder.
                    builder.setRightClickListener(v1 -> cancelOrder(v1));
                    builder.show();
                    break;
                case R.id.tv_confirm:
                    // Statuses other than 1, 4 and 5 fall through with no action.
                    switch (this.orderStatus) {
                        case 1:
                            PaySelectActivity.startActivity(this, payAmount, orderId, "1");
                            break;
                        case 4:
                            CommonDialog.Builder builder1 = new CommonDialog.Builder(this);
                            builder1.setFirstContent("是否确认收货？");
                            builder1.setRightClickListener(v2 -> confirmReceive(v2));
                            builder1.show();
                            break;
                        case 5:
                            List<OrderListItem> comments = new ArrayList<>();
                            // For example, one set-meal group with a non-"0" mealProductId plus a
                            // group of three items gives four comment entries. The group's first
                            // classify name is used as the meal entry's product name.
                            for (OrderGoods item : goods) {
                                // A set-meal product is reviewed as one entry; other goods contribute their items
                                if (!ValidationUtils.isEmpty(item.getMealProductId()) && !"0".equals(item.getMealProductId())) {
                                    OrderListItem goodsItem = new OrderListItem();
                                    goodsItem.setMealProductId(item.getMealProductId());
                                    goodsItem.setProductName(item.getFirstClassifyName());
                                    comments.add(goodsItem);
                                } else {
                                    comments.addAll(item.getOrderItemList());
                                }
                            }
                            CommentActivity.startActivity(this, comments, orderId);
                            break;
                    }
                    break;
            }
        }
    }



    /**
     * 取消订单
     */
    private void cancelOrder(View v) {
        // The dialog is dismissed by dealCancelOrder on failure, or by dealOrderInfo after the
        // re-query on success.
        showDialog();
        presenter.cancelOrder(orderId);
    }

    /**
     * 确定收货
     */
    private void confirmReceive(View view) {
        // As with cancelling, the dialog stays up through the follow-up detail query when the
        // request succeeds.
        showDialog();
        presenter.confirmReceive(orderId);
    }

    public static void startActivity(Context context, String orderId) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    /**
     * 订单信息返回
     */
    @Override
    public void dealOrderInfo(OrderDetail list) {
        // On a non-success code only a toast is shown, and every view and stored field keeps its
        // previous value.
        dismissDialog();
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, list.getCode())) {
            OrderDetail.DataBean dataBean = list.getData();
            int isUseAccountPeriod = dataBean.getIsUseAccountPeriod();
            int accountPeriodStatus = dataBean.getAccountPeriodStatus();
            String timer;
            // An empty surplus time becomes "0" so that the later Long.valueOf has a number to
            // parse. The countdown then starts at 0.
            if(ValidationUtils.isEmpty(dataBean.getSurplusTime())){
                timer = "0";
            }else{
                timer = dataBean.getSurplusTime();
            }
            // The delay tip icon depends only on accountPeriodStatus, independent of order status.
            ivDelayTip.setVisibility(dataBean.getAccountPeriodStatus() == 0 ? View.GONE : View.VISIBLE);
            OrderDetail.Address address = dataBean.getMemberAddress();
            tvProjectName.setText(address.getProjectName());
            tvAddressIsDefault.setVisibility(address.getDefaultStatus() == 0 ? View.GONE : View.VISIBLE);
            tvName.setText(address.getName());
            tvPhone.setText(address.getPhone());
            tvAddress.setText(address.getAddress() + address.getDetailAddress());
            goods = dataBean.getOrderInfoVos();
            // An empty or null goods list leaves the adapter's current rows in place.
            if (!ValidationUtils.isListEmpty(goods)) {
                adapter.setData(goods);
            }

            tvTime.setText(dataBean.getCreateTime());
            double couponAmount = NumberMath.parseDoubleSafe(dataBean.getCouponAmount());
            // The discount line combines the coupon amount with the NumberMath.divideStrings
            // result for the used points and "10.00". That same sum is added back to the pay
            // amount for the total line.
            double pointsDeductAmount = NumberMath.divideStrings(dataBean.getUseIntegral(), "10.00");
            double discountTotal = NumberMath.addDoubles(couponAmount, pointsDeductAmount);
            tvCoupon.setText(getResources().getString(R.string.order_detail_coupon) + NumberMath.formatMoney(discountTotal));
            // INVISIBLE keeps the rebate's space, so the layout does not shift when it is 0.
            if (dataBean.getIntegral() == 0) {
                tvRebate.setVisibility(View.INVISIBLE);
            } else {
                tvRebate.setVisibility(View.VISIBLE);
                tvRebate.setText("返积分：" + NumberMath.formatMoney(dataBean.getIntegral()));
            }

            tvTotalAmount.setText(NumberMath.formatMoney(NumberMath.addDoubles(NumberMath.parseDoubleSafe(dataBean.getPayAmount()), discountTotal)));
            tvFreight.setText(NumberMath.formatMoneyString(dataBean.getFreightAmount()));
            tvAllMoney.setText(NumberMath.formatMoneyString(dataBean.getPayAmount()));
            payAmount = NumberMath.parseDoubleSafe(dataBean.getPayAmount());
            orderStatus = dataBean.getStatus();
            // These params are fetched once. Each status case below sets a height on them and
            // reapplies them.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivOrder.getLayoutParams();
            // The account-period row is considered only for statuses 2 to 6. It is hidden when
            // accountPeriodStatus is 0, shown when isUseAccountPeriod is 0, and hidden in every
            // other case.
            if(orderStatus==2 || orderStatus==3 || orderStatus==4 || orderStatus==5|| orderStatus==6 ){
                if(accountPeriodStatus==0){
                    llDelayPayTime.setVisibility(View.GONE);
                }else if(isUseAccountPeriod==0){
                    llDelayPayTime.setVisibility(View.VISIBLE);
                    tvPayTimeDesc.setVisibility(View.VISIBLE);
                    tvTimer.setVisibility(View.VISIBLE);
                    // A surplus time of 0 or more starts the countdown from that value. A negative
                    // value such as "-1" hides the timer and shows the overdue text in red.
                    if(Long.valueOf(timer)>=0){
                        tvTimer.setTimeMiao(timer);
                        tvTimer.start();
                        tvTimer.setVisibility(View.VISIBLE);
                    }else{
                        tvTimer.setVisibility(View.GONE);
                        tvPayTimeDesc.setText("订单已逾期");
                        tvPayTimeDesc.setTextColor(getResources().getColor(R.color.color_red_price));
                    }
                }else{
                    llDelayPayTime.setVisibility(View.GONE);
                }
            }else{
                llDelayPayTime.setVisibility(View.GONE);
            }
            // Each case sets the banner text, image and image height: 59dp for status 1, 53dp for
            // 2 to 4 and 52dp for 5 to 7. Statuses 2, 3, 6 and 7 hide the confirm button. Any
            // other value leaves these views unchanged.
            switch (orderStatus) {
                case 1:
                    tvRight.setVisibility(View.VISIBLE);
                    tvOrderStatus.setText(R.string.mine_to_be_pay);
                    tvConfirm.setText(R.string.order_list_pay_go);
                    layoutParams.height = UiUtils.dipToPx(this, 59);
                    ivOrder.setLayoutParams(layoutParams);
                    ivOrder.setImageResource(R.drawable.order_detail_pay);
                    break;
                case 2:
                case 3:
                    tvRight.setVisibility(View.GONE);
                    tvOrderStatus.setText(R.string.mine_to_be_shipped);
                    tvConfirm.setVisibility(View.GONE);
                    layoutParams.height = UiUtils.dipToPx(this, 53);
                    ivOrder.setLayoutParams(layoutParams);
                    ivOrder.setImageResource(R.drawable.order_detail_shipped);
                    break;
                case 4:
                    tvRight.setVisibility(View.GONE);
                    tvOrderStatus.setText(R.string.mine_to_be_received);
                    tvConfirm.setText(R.string.order_list_confirm);
                    layoutParams.height = UiUtils.dipToPx(this, 53);
                    ivOrder.setLayoutParams(layoutParams);
                    ivOrder.setImageResource(R.drawable.order_detail_received);
                    break;
                case 5:
                    tvRight.setVisibility(View.GONE);
                    tvOrderStatus.setText(R.string.order_list_finish);
                    tvConfirm.setText(R.string.order_list_evaluate_go);
                    layoutParams.height = UiUtils.dipToPx(this, 52);
                    ivOrder.setLayoutParams(layoutParams);
                    ivOrder.setImageResource(R.drawable.order_detail_finish);
                    break;
                case 6:
                    tvRight.setVisibility(View.GONE);
                    tvOrderStatus.setText(R.string.order_list_finish);
                    tvConfirm.setVisibility(View.GONE);
                    layoutParams.height = UiUtils.dipToPx(this, 52);
                    ivOrder.setLayoutParams(layoutParams);
                    ivOrder.setImageResource(R.drawable.order_detail_finish);
                    break;
                case 7:
                    tvRight.setVisibility(View.GONE);
                    tvOrderStatus.setText(R.string.order_list_cancel);
                    tvConfirm.setVisibility(View.GONE);
                    layoutParams.height = UiUtils.dipToPx(this, 52);
                    ivOrder.setLayoutParams(layoutParams);
                    ivOrder.setImageResource(R.drawable.order_detail_cancel);
                    break;
            }
        } else {
            ToastUtils.getInstance().showToast(this, list.getMessage());
        }
    }

    /**
     * 取消订单返回
     */
    @Override
    public void dealCancelOrder(BaseBean result) {
        // A successful cancel shows a toast and queries the detail again. The loading dialog is
        // dismissed when that detail arrives. A failure dismisses the dialog here and shows the
        // server message.
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, result.getCode())) {
            presenter.queryOrderDetail(orderId);
            ToastUtils.getInstance().showToast(this, "取消成功");
        } else {
            dismissDialog();
            ToastUtils.getInstance().showToast(this, result.getMessage());
        }
    }

    /**
     * 确认收货返回
     */
    @Override
    public void dealConfirmReceive(BaseBean result) {
        // This handles a confirm-receipt response the same way as a cancel, but shows no toast on
        // success.
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, result.getCode())) {
            presenter.queryOrderDetail(orderId);
        } else {
            dismissDialog();
            ToastUtils.getInstance().showToast(this, result.getMessage());
        }
    }

}
