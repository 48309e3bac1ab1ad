/*
 * Binds BindBankCardActivity's title bar, form inputs and confirm button from source, and routes
 * back-button clicks to its onClick. The click goes through a DebouncingOnClickListener, which
 * drops a click that follows another too closely. Each required lookup throws when the id is
 * absent or the view has another type. unbind detaches only the back listener and leaves the bound
 * fields set.
 */
package com.calrino.calrino.module.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrino.calrino.R;
import com.calrino.calrino.components.view.ClearEditText;

public class BindBankCardActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can remove the back-button listener.
   */
  private View backView;

  public BindBankCardActivity_ViewBinding(final BindBankCardActivity target, View source) {
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", ClearEditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", ClearEditText.class);
    target.etBankCardNum = Utils.findRequiredViewAsType(source, R.id.et_bank_card_num, "field 'etBankCardNum'", ClearEditText.class);
    target.etBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'etBankName'", TextView.class);
    target.tvConfirmBind = Utils.findRequiredViewAsType(source, R.id.tv_confirm_bind, "field 'tvConfirmBind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing the listener drops its reference to the target activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
