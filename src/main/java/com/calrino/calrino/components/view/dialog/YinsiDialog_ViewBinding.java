/*
 * Binds a YinsiDialog's message view and sends clicks on its cancel text and confirm button to the
 * dialog's onClick, keeping references to both clicked views.
 */
package com.calrino.calrino.components.view.dialog;

import am.widget.multiactiontextview.MultiActionTextView;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class YinsiDialog_ViewBinding implements Unbinder {
  private View tvCancelView;

  private View btnConfirmView;

  public YinsiDialog_ViewBinding(final YinsiDialog target, View source) {
    target.multiActionTextView = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'multiActionTextView'", MultiActionTextView.class);
    View view;
    // The method name is used in the error message only when the view is missing, in which case
    // binding throws.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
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
