/*
 * Binds HomeFragment's views by id from the inflated layout and sends clicks on the slogan row to
 * HomeFragment.onClick. Each lookup throws, naming the field, when the view is missing or of
 * another type, so the layout must contain all of them.
 */
package com.calrino.calrino.module.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrino.calrino.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stone.persistent.recyclerview.library.ParentRecyclerView;

public class HomeFragment_ViewBinding implements Unbinder {
  private View llSearchsView;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_home_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.mainToolBar = Utils.findRequiredViewAsType(source, R.id.main_tool_bar, "field 'mainToolBar'", ConstraintLayout.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.ll_realCommodity, "field 'searchLayout'", ConstraintLayout.class);
    target.mainTopLogo = Utils.findRequiredViewAsType(source, R.id.iv_home_mall_logo, "field 'mainTopLogo'", ImageView.class);
    target.tvSlogan = Utils.findRequiredViewAsType(source, R.id.tv_main_slogan, "field 'tvSlogan'", TextSwitcher.class);
    target.tvSearchs = Utils.findRequiredViewAsType(source, R.id.tvSearchs, "field 'tvSearchs'", TextSwitcher.class);
    // The id here must match the one in HomeFragment's @BindView for refresh.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.main_refresh_layout, "field 'refresh'", SmartRefreshLayout.class);
    target.parentRecyclerView = Utils.findRequiredViewAsType(source, R.id.parent_recyclerView, "field 'parentRecyclerView'", ParentRecyclerView.class);
    View view;
    // The ll_slogan view is found once and serves both the llSearchs field and the click listener;
    // llSearchsView keeps a reference to it.
    view = Utils.findRequiredView(source, R.id.ll_slogan, "field 'llSearchs' and method 'onClick'");
    target.llSearchs = Utils.castView(view, R.id.ll_slogan, "field 'llSearchs'", LinearLayout.class);
    llSearchsView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables after the current one,
    // before onClick applies its own ClickThrottle check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
