/*
 * Looks up CalculatorDialog's four views in the source view and stores them in the dialog's
 * fields. Clicks on the calculate label and the cancel icon are routed to the dialog's onClick
 * through DebouncingOnClickListener. A missing view, or one of the wrong type, makes the lookup
 * throw, and the two clickable views are also kept in fields here.
 */
package com.calrino.calrino.module.mine.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class CalculatorDialog_ViewBinding implements Unbinder {
  private View calculateView;

  private View cancelView;

  public CalculatorDialog_ViewBinding(final CalculatorDialog target, View source) {
    View view;
    // Each clickable view is found untyped, cast for the field, saved, and then given the
    // listener, so a single lookup serves both the field and the click binding.
    view = Utils.findRequiredView(source, R.id.tv_calculate, "field 'tvCalculate' and method 'onClick'");
    target.tvCalculate = Utils.castView(view, R.id.tv_calculate, "field 'tvCalculate'", TextView.class);
    calculateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCalculateResult = Utils.findRequiredViewAsType(source, R.id.tv_calculate_result, "field 'tvCalculateResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onClick'");
    target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etInputNumber = Utils.findRequiredViewAsType(source, R.id.et_input_number, "field 'etInputNumber'", EditText.class);
  }

  @Override
  public void unbind() {
  }
}
