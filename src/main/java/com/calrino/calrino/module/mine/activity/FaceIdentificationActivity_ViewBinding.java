/*
 * Connects the face verification layout to FaceIdentificationActivity. The constructor looks up
 * each required view by id in source, casts it into the matching activity field, and routes clicks
 * on the confirm and back views to onClick. unbind clears those fields and both listeners and may
 * be called only once.
 */
package com.calrino.calrino.module.mine.activity;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrino.calrino.R;
import com.calrino.calrino.components.view.ArcProgress;

public class FaceIdentificationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private FaceIdentificationActivity target;

  /**
   * The two clickable views are kept only so unbind can remove their listeners.
   */
  private View viewBack;

  private View viewCaptureButton;

  public FaceIdentificationActivity_ViewBinding(final FaceIdentificationActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tvNum1'", TextView.class);
    target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tvNum2'", TextView.class);
    target.tvNum3 = Utils.findRequiredViewAsType(source, R.id.tv_num3, "field 'tvNum3'", TextView.class);
    target.tvNum4 = Utils.findRequiredViewAsType(source, R.id.tv_num4, "field 'tvNum4'", TextView.class);
    // tv_confirm is both a field and a click target, so it is found once and used for both.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'captureButton' and method 'onClick'");
    target.captureButton = Utils.castView(view, R.id.tv_confirm, "field 'captureButton'", TextView.class);
    viewCaptureButton = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before onClick applies its own per-id
    // throttle.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mPreview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'mPreview'", TextureView.class);
    target.arcProgress = Utils.findRequiredViewAsType(source, R.id.arc_progress, "field 'arcProgress'", ArcProgress.class);
    target.ivBgCamera = Utils.findRequiredViewAsType(source, R.id.iv_bg_camera, "field 'ivBgCamera'", ImageView.class);
    // The back view only takes clicks; no activity field stores it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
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
    FaceIdentificationActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNum1 = null;
    target.tvNum2 = null;
    target.tvNum3 = null;
    target.tvNum4 = null;
    target.captureButton = null;
    target.mPreview = null;
    target.arcProgress = null;
    target.ivBgCamera = null;

    // Removing the listeners stops the views from reaching the activity through target.onClick.
    viewCaptureButton.setOnClickListener(null);
    viewCaptureButton = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
