/*
 * Binds ThemeGoodsActivity's header views and pager to its fields by resource id, and routes taps
 * on the back button to the activity's onClick. Every lookup happens once, in the constructor,
 * against the given source view, so the activity's fields are ready as soon as this object exists.
 */
package com.calrino.calrino.module.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.calrino.calrino.R;

public class ThemeGoodsActivity_ViewBinding implements Unbinder {
  /**
   * The back button found in the constructor, held so the click listener stays attached to a known
   * view.
   */
  private View view;

  public ThemeGoodsActivity_ViewBinding(final ThemeGoodsActivity target, View source) {
    // Each required lookup throws if the id is absent or the view has another type, with the
    // quoted field name in the message.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvThemeTitle = Utils.findRequiredViewAsType(source, R.id.tv_theme_title, "field 'tvThemeTitle'", TextView.class);
    target.vBg = Utils.findRequiredViewAsType(source, R.id.v_bg, "field 'vBg'", ImageView.class);
    target.tvThemeName = Utils.findRequiredViewAsType(source, R.id.tv_theme_name, "field 'tvThemeName'", TextView.class);
    target.tvThemeSlogan = Utils.findRequiredViewAsType(source, R.id.tv_theme_slogan, "field 'tvThemeSlogan'", TextView.class);
    target.rlBrandTab = Utils.findRequiredViewAsType(source, R.id.rl_brand_tab, "field 'rlBrandTab'", RecyclerView.class);
    target.vpTheme = Utils.findRequiredViewAsType(source, R.id.vp_theme, "field 'vpTheme'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onClick'");
    // ButterKnife's debouncing listener drops further clicks until its re-enable post runs, so a
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Empty: the bound fields and the back-button listener stay in place after unbind.
   */
  @Override
  public void unbind() {
  }
}
