/*
 * Connects MyPartnerActivity's @BindView fields and its back-button click handler to the inflated
 * view tree. The constructor looks up each id in source, casts it to the field type and assigns it
 * to target. It then wraps iv_back's click in a DebouncingOnClickListener that forwards to
 * target.onClick. unbind is empty, so the fields and the listener stay attached after it is
 * called.
 */
package com.calrino.calrino.module.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrino.calrino.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyPartnerActivity_ViewBinding implements Unbinder {
  private View clickView;

  public MyPartnerActivity_ViewBinding(final MyPartnerActivity target, View source) {
    // findRequiredViewAsType throws when the id is absent from source. The quoted description
    // string is what that error message names.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.tvFirstPartnerTotal = Utils.findRequiredViewAsType(source, R.id.tv_first_partner_total, "field 'tvFirstPartnerTotal'", TextView.class);
    target.tvFirstPartnerMonthTotal = Utils.findRequiredViewAsType(source, R.id.tv_first_partner_month_total, "field 'tvFirstPartnerMonthTotal'", TextView.class);
    target.tvSecondPartnerTotal = Utils.findRequiredViewAsType(source, R.id.tv_second_partner_total, "field 'tvSecondPartnerTotal'", TextView.class);
    target.tvSecondPartnerMonthTotal = Utils.findRequiredViewAsType(source, R.id.tv_second_partner_month_total, "field 'tvSecondPartnerMonthTotal'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // The back button is only a click target, not a field, so the reference to it is kept here
    // instead of on target.
    clickView = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    // DebouncingOnClickListener drops further clicks until its reset is posted to the main thread,
    // so a double tap calls onClick once.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
