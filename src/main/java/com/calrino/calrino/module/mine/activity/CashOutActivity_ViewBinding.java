/*
 * Wires CashOutActivity's views and its back-button handler. Each field is looked up by id in the
 * inflated layout and assigned to the activity, and the back view gets a debounced click listener
 * that forwards to the activity's onClick. Unbinding does nothing, so the fields and listener stay
 * set after unbind.
 */
package com.calrino.calrino.module.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrino.calrino.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CashOutActivity_ViewBinding implements Unbinder {
  private View backView;

  /**
   * The findRequired* helpers throw if an id is missing or has the wrong view type. A layout
   * change that drops one of these ids will therefore fail when the screen starts.
   */
  public CashOutActivity_ViewBinding(final CashOutActivity target, View source) {
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh_order, "field 'refresh'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_common_back, "method 'onClick'");
    backView = view;
    // DebouncingOnClickListener suppresses a second click that comes right after the first, before
    // forwarding to CashOutActivity.onClick.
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
