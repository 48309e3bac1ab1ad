/*
 * Fills the four view fields of a NavigationAdapter.GoodsViewHolder by looking each id up inside
 * the inflated item view.
 */
package com.calrino.calrino.module.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class NavigationAdapter$GoodsViewHolder_ViewBinding implements Unbinder {
  public NavigationAdapter$GoodsViewHolder_ViewBinding(final NavigationAdapter.GoodsViewHolder target,
      View source) {
    // Required lookup: this throws if the id is missing or the view is not a RelativeLayout, with
    // the quoted text naming the field.
    target.llNavigation = Utils.findRequiredViewAsType(source, R.id.llNavigation, "field 'llNavigation'", RelativeLayout.class);
    target.ivNavigation = Utils.findRequiredViewAsType(source, R.id.ivNavigation, "field 'ivNavigation'", ImageView.class);
    target.ivSubscript = Utils.findRequiredViewAsType(source, R.id.ivSubscript, "field 'ivSubscript'", ImageView.class);
    target.tvNavigation = Utils.findRequiredViewAsType(source, R.id.tvNavigation, "field 'tvNavigation'", TextView.class);
  }

  /**
   * The constructor keeps no reference to target or source, so there is nothing here to release.
   */
  public void unbind() {
  }
}
