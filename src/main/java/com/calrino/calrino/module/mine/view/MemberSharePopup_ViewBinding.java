/*
 * Fills the popup's title label, card image and both nickname inputs through required lookups in
 * the source view. It attaches a DebouncingOnClickListener to the confirm label that calls the
 * popup's onClick. The confirm view is both a field and a click source, so it is found once, cast
 * for the field, kept in confirmView, and then given the listener.
 */
package com.calrino.calrino.module.mine.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrino.calrino.R;
import com.calrino.calrino.components.view.ClearEditText;

public class MemberSharePopup_ViewBinding implements Unbinder {
  private View confirmView;

  public MemberSharePopup_ViewBinding(final MemberSharePopup target, View source) {
    target.tvPopupTitle = Utils.findRequiredViewAsType(source, R.id.tv_popup_title, "field 'tvPopupTitle'", TextView.class);
    target.ivMemberType = Utils.findRequiredViewAsType(source, R.id.iv_member_type, "field 'ivMemberType'", ImageView.class);
    target.etCurrentNickName = Utils.findRequiredViewAsType(source, R.id.et_current_nick_name, "field 'etCurrentNickName'", ClearEditText.class);
    target.etFriendNickName = Utils.findRequiredViewAsType(source, R.id.et_friend_nick_name, "field 'etFriendNickName'", ClearEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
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
