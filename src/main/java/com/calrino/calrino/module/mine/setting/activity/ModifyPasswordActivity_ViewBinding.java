/*
 * Butter Knife binding for ModifyPasswordActivity. The constructor looks up each annotated view in
 * source, stores it in the activity's package-visible fields, and routes clicks on the five
 * clickable views to the activity's onClick. References to those clickable views are kept so that
 * unbind can detach their listeners. unbind clears every field the constructor set, releases the
 * target, and may run only once.
 */
package com.calrino.calrino.module.mine.setting.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrino.calrino.R;
import com.calrino.calrino.components.view.ClearEditText;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Activity the bindings belong to; unbind sets it to null, and that is how a second unbind call
   * is detected.
   */
  private ModifyPasswordActivity target;

  /**
   * This field and the four View fields below hold the clickable views so unbind can remove their
   * click listeners. ll_back and tv_next have no activity field, so these are their only
   * references here.
   */
  private View viewGetCode;

  private View viewEyeNew;

  private View viewEyeConfirm;

  private View viewBack;

  private View viewNext;

  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType makes the view required, so the layout must contain every id listed here or binding
    // fails straight away.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    target.etNew = Utils.findRequiredViewAsType(source, R.id.et_new, "field 'etNew'", ClearEditText.class);
    target.etConfirm = Utils.findRequiredViewAsType(source, R.id.et_confirm, "field 'etConfirm'", ClearEditText.class);
    // A view that is both a field and a click target is looked up once with findRequiredView, then
    // cast with castView, so the same View fills the field and receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    viewGetCode = view;
    // Clicks pass through Butter Knife's debouncing listener before they reach onClick, which then
    // applies its own ClickThrottle check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.ll_eye_new, "field 'llEyeNew' and method 'onClick'");
    target.llEyeNew = Utils.castView(view, R.id.ll_eye_new, "field 'llEyeNew'", LinearLayout.class);
    viewEyeNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_eye_confirm, "field 'llEyeConfirm' and method 'onClick'");
    target.llEyeConfirm = Utils.castView(view, R.id.ll_eye_confirm, "field 'llEyeConfirm'", LinearLayout.class);
    viewEyeConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivEyeNew = Utils.findRequiredViewAsType(source, R.id.iv_eye_new, "field 'ivEyeNew'", ImageView.class);
    target.ivEyeConfirm = Utils.findRequiredViewAsType(source, R.id.iv_eye_confirm, "field 'ivEyeConfirm'", ImageView.class);
    target.tvHintPhone = Utils.findRequiredViewAsType(source, R.id.tv_hint_phone, "field 'tvHintPhone'", TextView.class);
    target.tvHintCode = Utils.findRequiredViewAsType(source, R.id.tv_hint_code, "field 'tvHintCode'", TextView.class);
    target.tvHintNew = Utils.findRequiredViewAsType(source, R.id.tv_hint_new, "field 'tvHintNew'", TextView.class);
    target.tvHintConfirm = Utils.findRequiredViewAsType(source, R.id.tv_hint_confirm, "field 'tvHintConfirm'", TextView.class);
    // The back button and tv_next are click-only: no activity field is set, only the listener and
    // the saved reference.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    // Reading target into a local first lets the null check reject a repeated unbind with
    // IllegalStateException before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etPhone = null;
    target.etNew = null;
    target.etConfirm = null;
    target.tvGetCode = null;
    target.etCode = null;
    target.llEyeNew = null;
    target.llEyeConfirm = null;
    target.ivEyeNew = null;
    target.ivEyeConfirm = null;
    target.tvHintPhone = null;
    target.tvHintCode = null;
    target.tvHintNew = null;
    target.tvHintConfirm = null;

    // Listeners are removed from the saved views and the references are then dropped. The
    // anonymous listeners capture the activity, so removing them cuts the views' path back to it.
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewEyeNew.setOnClickListener(null);
    viewEyeNew = null;
    viewEyeConfirm.setOnClickListener(null);
    viewEyeConfirm = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
