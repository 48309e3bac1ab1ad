/*
 * Fills the three view fields of a NavigationClassifyAdapter.GoodsViewHolder by looking each id up
 * inside the inflated item view.
 */
package com.calrino.calrino.module.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class NavigationClassifyAdapter$GoodsViewHolder_ViewBinding implements Unbinder {
  /**
   * Each lookup is required and type-checked; a missing or mismatched view throws, naming the
   * field.
   */
  public NavigationClassifyAdapter$GoodsViewHolder_ViewBinding(final NavigationClassifyAdapter.GoodsViewHolder target,
      View source) {
    target.llNavigation = Utils.findRequiredViewAsType(source, R.id.llNavigation, "field 'llNavigation'", LinearLayout.class);
    target.ivNavigation = Utils.findRequiredViewAsType(source, R.id.ivNavigation, "field 'ivNavigation'", ImageView.class);
    target.tvNavigation = Utils.findRequiredViewAsType(source, R.id.tvNavigation, "field 'tvNavigation'", TextView.class);
  }

  /**
   * The constructor keeps no reference to target or source, so there is nothing here to release.
   */
  public void unbind() {
  }
}
