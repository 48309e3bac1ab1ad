/*
 * The constructor looks up every required view in source by id, stores each one into
 * SearchResultActivity's fields, and gives each clickable view a debouncing listener that forwards
 * to the activity. unbind reverses all of it and may run only once, because it clears target and a
 * second call throws IllegalStateException. A missing id or a view of the wrong class makes
 * findRequiredView or castView throw while the constructor runs, and the description string passed
 * to each lookup names the field or method involved.
 */
package com.calrino.calrino.module.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrino.calrino.R;
import com.calrino.calrino.module.goods.view.LabelsView;

/**
 * Binds the views of SearchResultActivity and wires their clicks to target.onClick. The fields
 * ivCartView through tvResetView hold each clickable view so unbind can detach its listener
 * later.
 */
public class SearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind, which treats null as "already cleared". The
   * click listeners never read this field.
   */
  private SearchResultActivity target;

  private View ivCartView;

  private View etSearchView;

  private View llMenuAllView;

  private View llMenuSoldView;

  private View llMenuPriceView;

  private View llMenuScreenView;

  private View llBackView;

  private View tvScreenView;

  private View tvResetView;

  public SearchResultActivity_ViewBinding(SearchResultActivity target, View source) {
    this.target = target;

    View view;
    // One view serves both as the ivCart field and as a click source. It is kept in ivCartView
    // so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.iv_cart, "field 'ivCart' and method 'onClick'");
    target.ivCart = Utils.castView(view, R.id.iv_cart, "field 'ivCart'", ImageView.class);
    ivCartView = view;
    // The anonymous listener captures the constructor parameter target, not the field. It would
    // keep calling onClick after unbind clears this.target, which is why unbind has to detach
    // every listener itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which does the lookup and the cast in one
    // call. They have no listener to remove, so no View reference is kept for them.
    target.tvCartNum = Utils.findRequiredViewAsType(source, R.id.tv_cart_num, "field 'tvCartNum'", TextView.class);
    target.flDocker = Utils.findRequiredViewAsType(source, R.id.fl_docker, "field 'flDocker'", FrameLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.llEndDrawer = Utils.findRequiredViewAsType(source, R.id.ll_end_drawer, "field 'llEndDrawer'", LinearLayout.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onClick'");
    // The cast is only to TextView, so etSearch can hold whichever TextView subclass the layout
    // places at et_search.
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", TextView.class);
    etSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // All four menu rows pass the clicked view to the same target.onClick, so anything that
    // differs between the rows has to branch on that view.
    view = Utils.findRequiredView(source, R.id.ll_menu_all, "field 'llMenuAll' and method 'onClick'");
    target.llMenuAll = Utils.castView(view, R.id.ll_menu_all, "field 'llMenuAll'", LinearLayout.class);
    llMenuAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menu_sold, "field 'llMenuSold' and method 'onClick'");
    target.llMenuSold = Utils.castView(view, R.id.ll_menu_sold, "field 'llMenuSold'", LinearLayout.class);
    llMenuSoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menu_price, "field 'llMenuPrice' and method 'onClick'");
    target.llMenuPrice = Utils.castView(view, R.id.ll_menu_price, "field 'llMenuPrice'", LinearLayout.class);
    llMenuPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menu_screen, "field 'llMenuScreen' and method 'onClick'");
    target.llMenuScreen = Utils.castView(view, R.id.ll_menu_screen, "field 'llMenuScreen'", LinearLayout.class);
    llMenuScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvSold = Utils.findRequiredViewAsType(source, R.id.tv_sold, "field 'tvSold'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivPrice = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'ivPrice'", ImageView.class);
    target.tvScreen = Utils.findRequiredViewAsType(source, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    target.flFragment = Utils.findRequiredViewAsType(source, R.id.fl_fragment, "field 'flFragment'", FrameLayout.class);
    target.lbCondition = Utils.findRequiredViewAsType(source, R.id.lb_condition, "field 'lbCondition'", LabelsView.class);
    target.etStartValue = Utils.findRequiredViewAsType(source, R.id.et_start_value, "field 'etStartValue'", EditText.class);
    target.etEndValue = Utils.findRequiredViewAsType(source, R.id.et_end_value, "field 'etEndValue'", EditText.class);
    // ll_back, tv_screen (the drawer's confirm, bound above as tvScreen) and tv_reset, as onClick reads
    // them; they are stored here only so their listeners can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tvScreen field binding above went through findRequiredViewAsType and never kept its
    // View. This second lookup of the same id supplies tvScreenView so the listener can be removed
    // later.
    view = Utils.findRequiredView(source, R.id.tv_screen, "method 'onClick'");
    tvScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onClick'");
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Target is copied to a local before the field is cleared, so the nulling below can still
    // reach the activity. Clearing this.target first makes any later call hit the exception.
    SearchResultActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    // All 20 fields set in the constructor are nulled so the activity stops referencing the views.
    // Any field added to the constructor needs a matching line here.
    target.ivCart = null;
    target.tvCartNum = null;
    target.flDocker = null;
    target.drawerLayout = null;
    target.llEndDrawer = null;
    target.llTitle = null;
    target.etSearch = null;
    target.llMenuAll = null;
    target.llMenuSold = null;
    target.llMenuPrice = null;
    target.llMenuScreen = null;
    target.tvAll = null;
    target.tvSold = null;
    target.tvPrice = null;
    target.ivPrice = null;
    target.tvScreen = null;
    target.flFragment = null;
    target.lbCondition = null;
    target.etStartValue = null;
    target.etEndValue = null;

    // Detaching the nine listeners matters because each one holds the activity. Each listener is
    // set to null before its View field is dropped, since after that the view would no longer be
    // reachable from here.
    ivCartView.setOnClickListener(null);
    ivCartView = null;
    etSearchView.setOnClickListener(null);
    etSearchView = null;
    llMenuAllView.setOnClickListener(null);
    llMenuAllView = null;
    llMenuSoldView.setOnClickListener(null);
    llMenuSoldView = null;
    llMenuPriceView.setOnClickListener(null);
    llMenuPriceView = null;
    llMenuScreenView.setOnClickListener(null);
    llMenuScreenView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvScreenView.setOnClickListener(null);
    tvScreenView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
  }
}
