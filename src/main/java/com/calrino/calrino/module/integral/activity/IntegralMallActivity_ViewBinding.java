/*
 * Binds IntegralMallActivity's view fields to views found under the given root, and routes clicks
 * from four of those views to target.onClick. Every lookup uses ButterKnife's required-view
 * helpers, so a missing id or a view of the wrong class throws during construction, with a message
 * naming the field or method. Binding happens once, in the constructor; the four click-wired views
 * are also kept in fields of this object.
 */
package com.calrino.calrino.module.integral.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrino.calrino.R;
import com.calrino.calrino.components.view.CommonBanner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntegralMallActivity_ViewBinding implements Unbinder {

   /**
    * This and the next three fields hold the views that received click listeners. They are set
    * only in the constructor.
    */
   private View viewIntegralDetail;

   private View viewTaskThreeOrderButton;

   private View viewTaskPlaceOrderButton;

   private View viewToIntegralStrategy;

   public IntegralMallActivity_ViewBinding(final IntegralMallActivity target, View source) {
      // A scratch variable reused for each clicked view. Such a view is first found untyped, so
      // the same instance can be cast into the target field and also given a listener.
      View view;

      target.llIntegralTitle = Utils.findRequiredViewAsType(source, R.id.ll_integral_title, "field 'llIntegralTitle'", LinearLayout.class);
      target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'",RelativeLayout.class);
      target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'",TextView.class);
      // The description names both the field and the method, so a failed lookup reports both
      // bindings that depend on this id.
      view = Utils.findRequiredView(source, R.id.tv_integral_detail, "field 'tvIntegralDetail' and method 'onClick'");
      target.tvIntegralDetail = Utils.castView(view, R.id.tv_integral_detail, "field 'tvIntegralDetail'", TextView.class);
      viewIntegralDetail = view;
      // ButterKnife's debouncing listener ignores rapid repeated clicks. Only after that check
      // does it call doClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            // All four listeners call the same target.onClick. The passed view, for example its
            // id, is the only thing that tells the sources apart.
            target.onClick(v);
         }
      });
      target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'",ImageView.class);
      target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'",NestedScrollView.class);
      target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'",SmartRefreshLayout.class);
      target.bannerNormal = Utils.findRequiredViewAsType(source, R.id.banner_normal, "field 'bannerNormal'",CommonBanner.class);
      target.tvTaskPersonalInfoNum = Utils.findRequiredViewAsType(source, R.id.tv_task_personal_info_num, "field 'tvTaskPersonalInfoNum'",TextView.class);
      target.tvTaskPersonalInfoButton = Utils.findRequiredViewAsType(source, R.id.tv_task_personal_info_button, "field 'tvTaskPersonalInfoButton'",TextView.class);
      target.tvTaskMemberUpNum = Utils.findRequiredViewAsType(source, R.id.tv_task_member_up_num, "field 'tvTaskMemberUpNum'",TextView.class);
      target.tvTaskMemberUpButton = Utils.findRequiredViewAsType(source, R.id.tv_task_member_up_button, "field 'tvTaskMemberUpButton'",TextView.class);
      target.tvTaskPlaceOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_task_place_order_num, "field 'tvTaskPlaceOrderNum'",TextView.class);
      // The place-order button is bound in the same way as the detail link: it is found, cast into
      // its field, kept, and wired to onClick.
      view = Utils.findRequiredView(source, R.id.tv_task_place_order_button, "field 'tvTaskPlaceOrderButton' and method 'onClick'");
      target.tvTaskPlaceOrderButton = Utils.castView(view, R.id.tv_task_place_order_button, "field 'tvTaskPlaceOrderButton'", TextView.class);
      viewTaskPlaceOrderButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
      // Only the button for this task takes clicks. The number beside it is bound as a plain
      // TextView.
      target.tvTaskThreeOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_task_three_order_num, "field 'tvTaskThreeOrderNum'",TextView.class);
      view = Utils.findRequiredView(source, R.id.tv_task_three_order_button, "field 'tvTaskThreeOrderButton' and method 'onClick'");
      target.tvTaskThreeOrderButton = Utils.castView(view, R.id.tv_task_three_order_button, "field 'tvTaskThreeOrderButton'", TextView.class);
      viewTaskThreeOrderButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
      target.rlGoods = Utils.findRequiredViewAsType(source, R.id.rl_goods, "field 'rlGoods'",RecyclerView.class);
      // This button has no field on the target. It is found only to attach the click handler, so
      // the message names just the method.
      view = Utils.findRequiredView(source,  R.id.bt_to_integral_strategy, "method 'onClick'");
      viewToIntegralStrategy = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
   }

   @Override
   public void unbind() {
   }
}
