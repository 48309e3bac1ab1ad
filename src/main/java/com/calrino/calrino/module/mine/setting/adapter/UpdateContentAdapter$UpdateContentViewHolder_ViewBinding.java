/*
 * Binds the holder's text view: the constructor finds the required view with id text_item inside
 * the source view and stores it in the holder's mTextItem field, throwing if it is missing or of
 * another type.
 */
package com.calrino.calrino.module.mine.setting.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class UpdateContentAdapter$UpdateContentViewHolder_ViewBinding implements Unbinder {
  public UpdateContentAdapter$UpdateContentViewHolder_ViewBinding(UpdateContentAdapter.UpdateContentViewHolder target,
      View source) {
    target.mTextItem = Utils.findRequiredViewAsType(source, R.id.text_item, "field 'mTextItem'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
