/*
 * Connects HomeClassifyActivity to its inflated layout. The constructor looks up each view by id,
 * stores it in the activity's matching field and wires the search field, refresh button and back
 * button to the activity's onClick. The lookups use the required variants, so a layout missing any
 * of these ids fails when the binding is created instead of leaving a null field. unbind reverses
 * this once, clearing fields and listeners.
 */
package com.calrino.calrino.module.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.calrino.calrino.R;
import com.calrino.calrino.components.view.CustomTextView;
import com.calrino.calrino.components.view.NoScrollViewPagerForHome;

public class HomeClassifyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private HomeClassifyActivity target;

  /**
   * Click sources are kept separately so unbind can remove their listeners; ibtn_back has no
   * activity field, so viewBack is its only reference.
   */
  private View viewHomeSearch;

  private View viewEmptyRefresh;

  private View viewBack;

  public HomeClassifyActivity_ViewBinding(final HomeClassifyActivity target, View source) {
    this.target = target;

    View view;
    target.llSearchRoot = Utils.findRequiredViewAsType(source, R.id.ll_search_root, "field 'llSearchRoot'", LinearLayout.class);
    // A view that is both a field and a click source is found once, then cast for the field and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.ll_home_search, "field 'llHomeSearch' and method 'onClick'");
    target.llHomeSearch = Utils.castView(view, R.id.ll_home_search, "field 'llHomeSearch'", LinearLayout.class);
    viewHomeSearch = view;
    // DebouncingOnClickListener filters rapid repeat taps here, before the activity's own
    // ClickThrottle check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.tvSearchHint = Utils.findRequiredViewAsType(source, R.id.tv_search_hint, "field 'tvSearchHint'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", CustomTextView.class);
    target.tab_type = Utils.findRequiredViewAsType(source, R.id.tab_type, "field 'tab_type'", TabLayout.class);
    target.vpGoods = Utils.findRequiredViewAsType(source, R.id.vp_goods, "field 'vpGoods'", NoScrollViewPagerForHome.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    // These two ids are shared with other screens' layouts, so the layout
    // must use those exact ids.
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_empty_refresh, "field 'tvEmptyRefresh' and method 'onClick'");
    target.tvEmptyRefresh = Utils.castView(view, R.id.tv_empty_refresh, "field 'tvEmptyRefresh'", TextView.class);
    viewEmptyRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back button is looked up only to receive a listener, so the message names just the
    // method.
    view = Utils.findRequiredView(source, R.id.ibtn_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeClassifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw IllegalStateException.
    this.target = null;

    target.llSearchRoot = null;
    target.llHomeSearch = null;
    target.tvSearch = null;
    target.tvSearchHint = null;
    target.tvTitle = null;
    target.tab_type = null;
    target.vpGoods = null;
    target.llEmpty = null;
    target.ivEmpty = null;
    target.tvEmpty = null;
    target.tvEmptyRefresh = null;

    // Each anonymous listener holds target, so detaching them drops the views' references to the
    // activity.
    viewHomeSearch.setOnClickListener(null);
    viewHomeSearch = null;
    viewEmptyRefresh.setOnClickListener(null);
    viewEmptyRefresh = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
