/*
 * Connects the identification layout to IdentificationActivity. The constructor looks up each
 * required view by id in source, casts it into the matching activity field, and routes clicks on
 * the two card areas, the confirm view and the back view to onClick. unbind clears every field and
 * all four listeners, and may run only once.
 */
package com.calrino.calrino.module.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class IdentificationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null here marks the bindings as cleared.
   */
  private IdentificationActivity target;

  /**
   * The four clickable views are held so unbind can detach their listeners; the back view has no
   * activity field.
   */
  private View viewIdCardZ;

  private View viewIdCardF;

  private View viewConfirm;

  private View viewBack;

  public IdentificationActivity_ViewBinding(final IdentificationActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Views that are both a field and a click target are found once, cast for the field and reused
    // for the listener.
    view = Utils.findRequiredView(source, R.id.rl_id_card_z, "field 'rlIdCardZ' and method 'onClick'");
    target.rlIdCardZ = Utils.castView(view, R.id.rl_id_card_z, "field 'rlIdCardZ'", RelativeLayout.class);
    viewIdCardZ = view;
    // DebouncingOnClickListener filters rapid repeat clicks before the activity's own ClickThrottle
    // check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_id_card_f, "field 'rlIdCardF' and method 'onClick'");
    target.rlIdCardF = Utils.castView(view, R.id.rl_id_card_f, "field 'rlIdCardF'", RelativeLayout.class);
    viewIdCardF = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining views are fields only and get no listener.
    target.ivIdCardZ = Utils.findRequiredViewAsType(source, R.id.iv_id_card_z, "field 'ivIdCardZ'", ImageView.class);
    target.ivIdCardF = Utils.findRequiredViewAsType(source, R.id.iv_id_card_f, "field 'ivIdCardF'", ImageView.class);
    target.rlCardResultFront = Utils.findRequiredViewAsType(source, R.id.rl_card_result_front, "field 'rlCardResultFront'", LinearLayout.class);
    target.tvCardResultFront = Utils.findRequiredViewAsType(source, R.id.tv_card_result_front, "field 'tvCardResultFront'", TextView.class);
    target.ivCardResultFront = Utils.findRequiredViewAsType(source, R.id.iv_card_result_front, "field 'ivCardResultFront'", ImageView.class);
    target.rlCardResultBack = Utils.findRequiredViewAsType(source, R.id.rl_card_result_back, "field 'rlCardResultBack'", LinearLayout.class);
    target.tvCardResultBack = Utils.findRequiredViewAsType(source, R.id.tv_card_result_back, "field 'tvCardResultBack'", TextView.class);
    target.ivCardResultBack = Utils.findRequiredViewAsType(source, R.id.iv_card_result_back, "field 'ivCardResultBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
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
    IdentificationActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rlIdCardZ = null;
    target.rlIdCardF = null;
    target.ivIdCardZ = null;
    target.ivIdCardF = null;
    target.rlCardResultFront = null;
    target.tvCardResultFront = null;
    target.ivCardResultFront = null;
    target.rlCardResultBack = null;
    target.tvCardResultBack = null;
    target.ivCardResultBack = null;
    target.tvConfirm = null;

    // Removing the listeners stops the views from reaching the activity through target.onClick.
    viewIdCardZ.setOnClickListener(null);
    viewIdCardZ = null;
    viewIdCardF.setOnClickListener(null);
    viewIdCardF = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
