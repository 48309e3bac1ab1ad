/*
 * Binds a share-grid holder's three views from its item layout by id, checking each against its
 * expected type.
 */
package com.calrino.calrino.module.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calrino.calrino.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ShareBoredAdapter$GoodsViewHolder_ViewBinding implements Unbinder {
  public ShareBoredAdapter$GoodsViewHolder_ViewBinding(ShareBoredAdapter.GoodsViewHolder target,
      View source) {
    // findRequiredViewAsType throws when the id is missing or the view has another type, so the
    // item layout must contain all three.
    target.llNavigation = Utils.findRequiredViewAsType(source, R.id.ll_navigation, "field 'llNavigation'", RelativeLayout.class);
    target.ivNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'ivNavigation'", ImageView.class);
    target.tvNavigation = Utils.findRequiredViewAsType(source, R.id.tv_navigation, "field 'tvNavigation'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
