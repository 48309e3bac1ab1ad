/*
 * Binds DelayOrderActivity's ten view fields to views looked up by id in the inflated layout, and
 * attaches one click listener that forwards to the activity's onClick. unbind clears every field
 * and that listener, and it throws if called a second time.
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

import com.calrino.calrino.components.view.ArcProgress;
import com.calrino.calrino.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DelayOrderActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null here is what makes a repeated unbind throw.
   */
  private DelayOrderActivity target;

  /**
   * Held only so unbind can remove the listener set on it.
   */
  private View viewBack;

  public DelayOrderActivity_ViewBinding(final DelayOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class, so the layout
    // must contain every one of these views.
    target.tvDelayTotal = Utils.findRequiredViewAsType(source, R.id.tv_delay_total, "field 'tvDelayTotal'", TextView.class);
    target.tvDelayRemain = Utils.findRequiredViewAsType(source, R.id.tv_delay_remain, "field 'tvDelayRemain'", TextView.class);
    target.tvDelayUsed = Utils.findRequiredViewAsType(source, R.id.tv_delay_used, "field 'tvDelayUsed'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_order_delay, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh_order_delay, "field 'refresh'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvTitle'", TextView.class);
    // The view under this id must be an ArcProgress, because the activity's handler casts its
    // message object back to ArcProgress and calls setProgress.
    target.arcProgress = Utils.findRequiredViewAsType(source, R.id.arc_progress, "field 'arcProgress'", ArcProgress.class);
    view = Utils.findRequiredView(source, R.id.ll_common_back, "method 'onClick'");
    viewBack = view;
    // The listener passes the clicked view on, and onClick decides what to do from its id after
    // its own throttle check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DelayOrderActivity target = this.target;
    // Reads the field into a local first, so this.target can be cleared before the activity's
    // fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDelayTotal = null;
    target.tvDelayRemain = null;
    target.tvDelayUsed = null;
    target.recyclerView = null;
    target.refresh = null;
    target.llEmpty = null;
    target.ivEmpty = null;
    target.tvEmpty = null;
    target.tvTitle = null;
    target.arcProgress = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
