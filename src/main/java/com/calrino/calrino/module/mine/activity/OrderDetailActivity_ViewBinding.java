/*
 * Connects OrderDetailActivity's @BindView fields and click handler to the inflated view tree.
 * tv_right and tv_confirm are both fields and click targets, so each is found once with
 * findRequiredView and then cast with castView. iv_back is only a click target. All three clicks
 * go through a DebouncingOnClickListener to target.onClick, which tells them apart by view id.
 * References to the three click views are kept on this object, and unbind is empty, so nothing is
 * detached or cleared.
 */
package com.calrino.calrino.module.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrino.calrino.R;
import com.calrino.calrino.components.view.CountDownTimerView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Reference to the cancel-order label that also receives clicks.
   */
  private View rightView;

  private View backView;

  private View confirmView;

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    // One local is reused for each view that needs both a field assignment and a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    // castView checks the found view against TextView and throws if the type does not match.
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    rightView = view;
    // The same debounced forwarder is attached to each click view, and target.onClick switches on
    // the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvAddressIsDefault = Utils.findRequiredViewAsType(source, R.id.tv_address_is_default, "field 'tvAddressIsDefault'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'tvRebate'", TextView.class);
    // The confirm button is bound the same way as tv_right, as both field and click target.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    target.ivDelayTip = Utils.findRequiredViewAsType(source, R.id.iv_delay_tip, "field 'ivDelayTip'", ImageView.class);
    target.llDelayPayTime = Utils.findRequiredViewAsType(source, R.id.ll_delay_pay_time, "field 'llDelayPayTime'", LinearLayout.class);
    target.tvPayTimeDesc = Utils.findRequiredViewAsType(source, R.id.tv_pay_time_desc, "field 'tvPayTimeDesc'", TextView.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tvTimer'", CountDownTimerView.class);
    // The back button has no field, so only the listener and the stored reference are set.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nothing is released here, so target's fields and the three listeners stay in place after
   * unbind.
   */
  @Override
  public void unbind() {
  }
}
