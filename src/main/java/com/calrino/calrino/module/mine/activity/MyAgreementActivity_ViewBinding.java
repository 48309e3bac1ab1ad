package com.calrino.calrino.module.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds MyAgreementActivity's title and its six click sources; a missing id in the layout throws
 * during construction.
 */
public class MyAgreementActivity_ViewBinding implements Unbinder {
  /**
   * Each clickable view is kept in a field so its listener stays reachable for the lifetime of
   * this binding.
   */
  private View backView;

  private View userRegisterView;

  private View privacyView;

  private View merchantView;

  private View rechargeView;

  private View userAgreementView;

  public MyAgreementActivity_ViewBinding(final MyAgreementActivity target, View source) {
    target.tvTitle = Utils.findRequiredViewAsType(source, 2131362951, "field 'tvTitle'", TextView.class);
    // All six listeners call the same onClick, which dispatches on view id. The binding order here
    // differs from the id order in the @OnClick list, which has no effect on behaviour.
    backView = Utils.findRequiredView(source, 2131362302, "method 'onClick'");
    // The debouncing wrapper ignores a second click delivered before the first one is handled,
    // across all these views.
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    userRegisterView = Utils.findRequiredView(source, 2131362266, "method 'onClick'");
    userRegisterView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    privacyView = Utils.findRequiredView(source, 2131362268, "method 'onClick'");
    privacyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    merchantView = Utils.findRequiredView(source, 2131362267, "method 'onClick'");
    merchantView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    rechargeView = Utils.findRequiredView(source, 2131362269, "method 'onClick'");
    rechargeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    userAgreementView = Utils.findRequiredView(source, 2131362270, "method 'onClick'");
    userAgreementView.setOnClickListener(new DebouncingOnClickListener() {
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
