/*
 * Binds HomeSecondClassifyFragment's six views by id; each lookup throws, naming the field, when
 * the view is missing or of the wrong type.
 */
package com.calrino.calrino.module.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.module.home.view.AutoLoadRecyclerView;
import com.calrino.calrino.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds HomeSecondClassifyFragment's views. The last two ids come from the imported
 * R (the app's own) and the others from com.calrino.calrino.R.
 */
public class HomeSecondClassifyFragment_ViewBinding implements Unbinder {
  public HomeSecondClassifyFragment_ViewBinding(HomeSecondClassifyFragment target, View source) {
    target.refresh = Utils.findRequiredViewAsType(source, com.calrino.calrino.R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.ivButton = Utils.findRequiredViewAsType(source, com.calrino.calrino.R.id.iv_btn, "field 'ivButton'", ImageView.class);
    target.recyclerRecommendGoods = Utils.findRequiredViewAsType(source, com.calrino.calrino.R.id.recycler_recommend_goods, "field 'recyclerRecommendGoods'", AutoLoadRecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, com.calrino.calrino.R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    // The imported R is com.calrino.calrino.R, so these two ids resolve from the same class as the
    // four above.
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
