/*
 * Binds CropActivity's layout: the constructor finds the required photo view and title layout,
 * stores them on the target, and attaches debounced click listeners to the cancel and confirm
 * buttons, both routed to target.onClick.
 */
package com.calrino.calrino.module.mine;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrino.calrino.R;
import com.calrino.calrino.module.mine.crop.CropIwaView;

public class CropActivity_ViewBinding implements Unbinder {
  private View btnCancelView;

  private View btnConfirmView;

  /**
   * Each lookup is required, so a layout missing photo_view, layout_title, btn_cancel or
   * btn_confirm, or holding a view of another type, fails here with a message naming the field or
   * method.
   */
  public CropActivity_ViewBinding(final CropActivity target, View source) {
    View view;
    target.mPhotoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'mPhotoView'", CropIwaView.class);
    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mLayoutTitle'", LinearLayout.class);
    // The buttons have no fields on the activity; only their clicks are bound, and onClick tells
    // them apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    btnCancelView = view;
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
