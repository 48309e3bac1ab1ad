/*
 * Finds the refresh layout and the goods list by id in the fragment's root view and assigns them
 * to the fragment's fields. Each lookup throws if the id is absent or of the wrong type.
 * configViews relies on both fields being set.
 */
package com.calrino.calrino.module.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ThemeGoodsChildFragment_ViewBinding implements Unbinder {

    public ThemeGoodsChildFragment_ViewBinding(final ThemeGoodsChildFragment target, View source) {

      target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_delete_address, "field 'refreshLayout'", SmartRefreshLayout.class);

      target.recyclerRecommendGoods = Utils.findRequiredViewAsType(source, R.id.rl_card_result_back, "field 'recyclerRecommendGoods'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
