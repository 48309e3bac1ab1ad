/*
 * Binds the single picture view of a CommentImageAdapter cell by its id; ButterKnife.bind in the
 * holder constructor reaches this class by name, and a layout without that id makes the lookup
 * throw.
 */
package com.calrino.calrino.module.goods.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class CommentImageAdapter$GoodsViewHolder_ViewBinding implements Unbinder {
  public CommentImageAdapter$GoodsViewHolder_ViewBinding(CommentImageAdapter.GoodsViewHolder target,
      View source) {
    target.ivComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'ivComment'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
