/*
 * Wires MyAgreementActivity's title text and six clickable rows; each row's listener forwards the
 * clicked view to target.onClick, which switches on its id.
 */
package com.calrino.calrino.module.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.calrino.calrino.R;

public class MyAgreementActivity_ViewBinding implements Unbinder {
  /**
   * References to the six clickable views, named after the agreement each row opens rather than
   * after its id; privacyView and merchantView map to ll_agreement_privacy and
   * ll_agreement_cooperation.
   */
  private View backView;

  private View userRegisterView;

  private View privacyView;

  private View merchantView;

  private View rechargeView;

  private View userAgreementView;

  public MyAgreementActivity_ViewBinding(final MyAgreementActivity target, View source) {
    // Only tvTitle becomes an activity field; the required lookup throws if tv_common_title is
    // missing or is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvTitle'", TextView.class);
    // The rows are looked up untyped because the activity keeps no field for them and needs only
    // their clicks.
    backView = Utils.findRequiredView(source, R.id.ll_common_back, "method 'onClick'");
    // Debounced like the member-center bindings; a click that arrives during another view's
    // debounce is dropped.
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    userRegisterView = Utils.findRequiredView(source, R.id.ll_agreement_check_in, "method 'onClick'");
    userRegisterView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    privacyView = Utils.findRequiredView(source, R.id.ll_agreement_privacy, "method 'onClick'");
    privacyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    merchantView = Utils.findRequiredView(source, R.id.ll_agreement_cooperation, "method 'onClick'");
    merchantView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    rechargeView = Utils.findRequiredView(source, R.id.ll_agreement_recharge, "method 'onClick'");
    rechargeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    userAgreementView = Utils.findRequiredView(source, R.id.ll_agreement_user, "method 'onClick'");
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
