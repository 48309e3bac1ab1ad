/*
 * Fills the two view fields of a SearchProductLikeAdapter.SearchLikeHolder. llRoot takes the click
 * listener and tvProductName shows the keyword. Both are required, so a missing id makes binding
 * fail.
 */
package com.calrino.calrino.module.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.calrino.calrino.R;

public class SearchProductLikeAdapter$SearchLikeHolder_ViewBinding implements Unbinder {
  public SearchProductLikeAdapter$SearchLikeHolder_ViewBinding(
      SearchProductLikeAdapter.SearchLikeHolder holder, View source) {
    holder.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    holder.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_search_product_name, "field 'tvProductName'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
