/*
 * Connects UserInfoActivity to its layout. The title, avatar and nickname views are looked up by
 * id and assigned to the activity's fields, and five views (avatar, back, nickname row, address
 * row, phone row) get listeners that call the activity's single onClick. The required-view lookups
 * name the field or method in their message, so a missing id fails at bind time rather than later.
 */
package com.calrino.calrino.module.mine.setting.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Views that hold click listeners are kept so unbind can detach them.
   */
  private View avatarView;
  private View backView;
  private View nickNameView;
  private View addressView;
  private View phoneView;

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View view) {
    target.centerText = Utils.findRequiredViewAsType(view, R.id.center_text, "field 'centerText'", TextView.class);
    // The avatar serves as both the ivAvatar field and a click source, so it is found once and
    // then cast.
    avatarView = Utils.findRequiredView(view, R.id.iv_avatar, "field 'ivAvatar' and method 'onClick'");
    target.ivAvatar = Utils.castView(avatarView, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onClick.
    avatarView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {      target.onClick(p0);
      }
    });
    target.tvNickName = Utils.findRequiredViewAsType(view, R.id.tv_nickName, "field 'tvNickName'", TextView.class);
    backView = Utils.findRequiredView(view, R.id.iv_back, "method 'onClick'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {      target.onClick(p0);
      }
    });
    nickNameView = Utils.findRequiredView(view, R.id.rl_nickName, "method 'onClick'");
    nickNameView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {      target.onClick(p0);
      }
    });
    addressView = Utils.findRequiredView(view, R.id.rl_address, "method 'onClick'");
    addressView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {      target.onClick(p0);
      }
    });
    phoneView = Utils.findRequiredView(view, R.id.rl_phone, "method 'onClick'");
    phoneView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {      target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Detaches each listener and drops the view reference; the activity's own view fields are left
    // as they are.
    avatarView.setOnClickListener(null);
    avatarView = null;
    backView.setOnClickListener(null);
    backView = null;
    nickNameView.setOnClickListener(null);
    nickNameView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
  }

}
