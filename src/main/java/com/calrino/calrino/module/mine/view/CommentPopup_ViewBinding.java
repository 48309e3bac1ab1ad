/*
 * Finds the popup's comment container LinearLayout and its product RecyclerView in the source view
 * and stores them in the popup's fields. The lookup throws if either view is missing or of another
 * type.
 */
package com.calrino.calrino.module.mine.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class CommentPopup_ViewBinding implements Unbinder {
  public CommentPopup_ViewBinding(CommentPopup target, View source) {
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_comment_product, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
