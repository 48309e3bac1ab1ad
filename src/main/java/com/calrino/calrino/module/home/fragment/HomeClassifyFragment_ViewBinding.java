/*
 * Assigns the recycler_recommend_goods view to HomeClassifyFragment's field as a
 * ChildRecyclerView; findRequiredViewAsType throws if it is missing or of another type, and unbind
 * leaves the field set.
 */
package com.calrino.calrino.module.home.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.R;
import com.stone.persistent.recyclerview.library.ChildRecyclerView;

public class HomeClassifyFragment_ViewBinding implements Unbinder {
  public HomeClassifyFragment_ViewBinding(HomeClassifyFragment target, View source) {
    target.recyclerRecommendGoods = Utils.findRequiredViewAsType(source, R.id.recycler_recommend_goods, "field 'recyclerRecommendGoods'", ChildRecyclerView.class);;
  }

  @Override
  public void unbind() {
  }
}
