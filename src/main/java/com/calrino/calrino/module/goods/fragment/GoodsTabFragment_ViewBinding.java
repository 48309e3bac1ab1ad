/*
 * Binds GoodsTabFragment's views and click handlers. The constructor finds nine views by R id and
 * type and stores them in the fragment's fields. It then finds tvEmptyRefresh, llGoodsTabSearch
 * and ll_common_back and gives each a DebouncingOnClickListener that forwards to target.onClick,
 * where the view id selects the action. tvEmptyRefresh is both a field and a click target, so it
 * is found once and then cast. The three click views are also kept in this object's fields.
 */
package com.calrino.calrino.module.goods.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.calrino.calrino.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsTabFragment_ViewBinding implements Unbinder {
  private View search1;
  private View back1;
  private View clicks1;

  public GoodsTabFragment_ViewBinding(GoodsTabFragment target, View source) {
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    // Views are looked up by their R ids, so they must match ids in the inflated layout.
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.goods_refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.stickyHeaderLayout = Utils.findRequiredViewAsType(source, R.id.stickyHeaderLayout, "field 'stickyHeaderLayout'", StickyHeaderLayout.class);
    target.recyclerViewSecondType = Utils.findRequiredViewAsType(source, R.id.recyclerViewSecondType, "field 'recyclerViewSecondType'", RecyclerView.class);
    target.recyclerViewGoods = Utils.findRequiredViewAsType(source, R.id.recyclerViewGoods, "field 'recyclerViewGoods'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // Found untyped first because the same view also gets a listener; castView then checks that it
    // is a TextView.
    clicks1 = Utils.findRequiredView(source, R.id.tvEmptyRefresh, "field 'tvEmptyRefresh' and method 'onClick'");
    target.tvEmptyRefresh = Utils.castView(clicks1, R.id.tvEmptyRefresh, "field 'tvEmptyRefresh'", TextView.class);
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive too close together, and
    // onClick applies its own ClickThrottle check on top.
    clicks1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicks) {
        target.onClick(clicks);
      }
    });
    // llGoodsTabSearch has no field, only a click handler; onClick opens search for it.
    search1 = Utils.findRequiredView(source, R.id.llGoodsTabSearch, "method 'onClick'");
    search1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicks) {
        target.onClick(clicks);
      }
    });
    // ll_common_back also goes to onClick, which posts ShowMarker for its id.
    back1 = Utils.findRequiredView(source, R.id.ll_common_back, "method 'onClick'");
    back1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicks) {
        target.onClick(clicks);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
