/*
 * Fills the three view fields of a NavigationSecondClassifyAdapter.GoodsViewHolder from an item
 * view, finding each by id and casting it to its widget type.
 */
package com.calrino.calrino.module.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.calrino.calrino.R;

public class NavigationSecondClassifyAdapter$GoodsViewHolder_ViewBinding implements Unbinder {
  public NavigationSecondClassifyAdapter$GoodsViewHolder_ViewBinding(
      NavigationSecondClassifyAdapter.GoodsViewHolder holder, View source) {
    // Throws if the view is missing or is another class, and puts the quoted field name in that
    // message.
    holder.llNavigation = Utils.findRequiredViewAsType(source, R.id.ll_navigation, "field 'llNavigation'", LinearLayout.class);
    holder.ivNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'ivNavigation'", ImageView.class);
    holder.tvNavigation = Utils.findRequiredViewAsType(source, R.id.tv_navigation, "field 'tvNavigation'", TextView.class);
  }

  /**
   * Empty, so the holder keeps its view references.
   */
  @Override
  public void unbind() {
  }
}
