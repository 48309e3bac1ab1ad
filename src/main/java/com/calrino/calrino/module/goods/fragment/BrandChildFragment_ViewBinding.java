/*
 * Assigns BrandChildFragment's refresh layout and recycler view from its inflated view. The
 * lookups throw when either id is missing or has another type, and unbind leaves both fields set.
 */
package com.calrino.calrino.module.goods.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BrandChildFragment_ViewBinding implements Unbinder {

    public BrandChildFragment_ViewBinding(BrandChildFragment target, View view) {
        target.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerRecommendGoods = Utils.findRequiredViewAsType(view, R.id.recycler_recommend_goods, "field 'recyclerRecommendGoods'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
