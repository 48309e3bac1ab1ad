/*
 * Binds MyOrderActivity's title, list and pager fields by id and type, and attaches a
 * DebouncingOnClickListener on iv_back that forwards to target.onClick. The back view is kept only
 * so unbind can detach that listener.
 */
package com.calrino.calrino.module.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class MyOrderActivity_ViewBinding implements Unbinder {

  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'viewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  private View backView;

  @Override
  public void unbind() {
    // The null check makes repeated unbind calls harmless.
    if (backView != null) {
      backView.setOnClickListener(null);
      backView = null;
    }
  }
}
