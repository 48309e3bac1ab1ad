/*
 * Binds the three GoodsTypeFragment views (the grid, the refresh layout and the no-data view) by R
 * id into the fragment's fields. findRequiredViewAsType throws on any id that is absent or whose
 * view has another type.
 */
package com.calrino.calrino.module.goods.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsTypeFragment_ViewBinding implements Unbinder {
  public GoodsTypeFragment_ViewBinding(GoodsTypeFragment target, View source) {
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewTypeList, "field 'mRecyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refreshTypeList, "field 'refresh'", SmartRefreshLayout.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.ll_layout_no_data, "field 'layoutNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
