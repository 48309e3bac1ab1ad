/*
 * Wires a CouponActivity to its inflated layout. The constructor looks up each required view by
 * id, stores it in the activity's field, and attaches click listeners to three views that forward
 * to the activity's onClick. unbind reverses this once by clearing the fields and listeners, and a
 * second call throws.
 */
package com.calrino.calrino.module.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.calrino.calrino.R;

public class CouponActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a repeated unbind is detected.
   */
  private CouponActivity target;

  /**
   * Kept only so unbind can detach the listener set on this view.
   */
  private View viewBack;

  private View viewIn;

  private View viewOut;

  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type, and the
    // quoted text names the field in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvTitle'", TextView.class);
    target.tvIn = Utils.findRequiredViewAsType(source, R.id.tv_coupon_in, "field 'tvIn'", TextView.class);
    target.ivIn = Utils.findRequiredView(source, R.id.iv_coupon_in, "field 'ivIn'");
    target.tvOut = Utils.findRequiredViewAsType(source, R.id.tv_coupon_out, "field 'tvOut'", TextView.class);
    target.ivOut = Utils.findRequiredView(source, R.id.iv_coupon_out, "field 'ivOut'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_coupon, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_common_back, "method 'onClick'");
    viewBack = view;
    // DebouncingOnClickListener adds its own debounce on top of the ClickThrottle check inside
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the clicked view on, so onClick decides the action from that view's id.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_coupon_in, "method 'onClick'");
    viewIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_coupon_out, "method 'onClick'");
    viewOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvIn = null;
    target.ivIn = null;
    target.tvOut = null;
    target.ivOut = null;
    target.viewPager = null;

    // Listeners are removed before the references are dropped so the views stop holding the
    // anonymous listeners, which capture target.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewIn.setOnClickListener(null);
    viewIn = null;
    viewOut.setOnClickListener(null);
    viewOut = null;
  }
}
