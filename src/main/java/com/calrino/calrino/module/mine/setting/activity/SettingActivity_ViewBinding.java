/*
 * Connects SettingActivity's annotated fields and click handler to its layout, as ButterKnife's
 * binding class. The constructor looks up each id in the source view, assigns the activity's view
 * fields and attaches a debouncing listener to each of the nine clickable ids. Every listener
 * forwards to target.onClick(v), which switches on the view id. The clickable views are stored
 * only so unbind can detach their listeners and drop the references.
 */
package com.calrino.calrino.module.mine.setting.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Holds a clickable view only so unbind can detach its listener later.
   */
  private View ivBackView;

  private View llAccountSecurityView;

  private View llUserInfoView;

  private View llAboutUsView;

  private View llCheckUpdateView;

  private View llClearCacheView;

  private View llWebStorageView;

  private View llUnregisterAccountView;

  private View tvLogoutView;

  /**
   * If a required id is missing from source, findRequiredView throws, and the quoted text names
   * the field or method that needed it.
   */
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    View view;
    target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
    target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'tvAppVersion'", TextView.class);
    // tv_logout is both a bound field and a click target. It is found once, cast to TextView, and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onClick'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    tvLogoutView = view;
    // DebouncingOnClickListener ignores further clicks until a posted reset runs on the main
    // thread. The flag is shared by all such listeners, so two quick taps on different rows yield
    // one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.llAccount = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
    // Views bound only for clicks are looked up without a cast, because onClick needs just the
    // View and its id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_web_storage, "method 'onClick'");
    llWebStorageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_info, "method 'onClick'");
    llUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_us, "method 'onClick'");
    llAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check_update, "method 'onClick'");
    llCheckUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "method 'onClick'");
    llClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account_security, "method 'onClick'");
    llAccountSecurityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_unregister_account, "method 'onClick'");
    llUnregisterAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Detaches each listener and nulls its reference, but leaves fields such as centerText set on
    // the target. Call this at most once: a second call would dereference the nulled views.
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llWebStorageView.setOnClickListener(null);
    llWebStorageView = null;
    llUserInfoView.setOnClickListener(null);
    llUserInfoView = null;
    llAboutUsView.setOnClickListener(null);
    llAboutUsView = null;
    llCheckUpdateView.setOnClickListener(null);
    llCheckUpdateView = null;
    llClearCacheView.setOnClickListener(null);
    llClearCacheView = null;
    llAccountSecurityView.setOnClickListener(null);
    llAccountSecurityView = null;
    llUnregisterAccountView.setOnClickListener(null);
    llUnregisterAccountView = null;
  }
}
