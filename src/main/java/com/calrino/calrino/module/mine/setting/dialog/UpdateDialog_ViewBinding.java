/*
 * Wires UpdateDialog's views from the given source view. The content list, the version label and
 * the close icon are looked up as required views. The close icon and the update button are hooked
 * to the dialog's onClick through DebouncingOnClickListener, and references to those two clickable
 * views are kept in fields.
 */
package com.calrino.calrino.module.mine.setting.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class UpdateDialog_ViewBinding implements Unbinder {
  private View closeIconView;

  private View updateView;

  public UpdateDialog_ViewBinding(final UpdateDialog target, View source) {
    target.mRecycleContent = Utils.findRequiredViewAsType(source, R.id.recycle_content, "field 'mRecycleContent'", RecyclerView.class);
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    View view;
    // The close icon is both a field and a click source. It is found untyped once, cast for the
    // field, and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.image_close, "field 'mImageClose' and method 'onClick'");
    target.mImageClose = Utils.castView(view, R.id.image_close, "field 'mImageClose'", ImageView.class);
    closeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The update button has no field in the dialog; it is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.btn_update, "method 'onClick'");
    updateView = view;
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
