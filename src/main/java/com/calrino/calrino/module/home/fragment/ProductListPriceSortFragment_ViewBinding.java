/*
 * Binds the fragment's five view fields from the inflated layout by id. Each lookup is required
 * and typed, so a missing view or a view of the wrong type fails at bind time rather than at first
 * use.
 */
package com.calrino.calrino.module.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductListPriceSortFragment_ViewBinding implements Unbinder {
    public ProductListPriceSortFragment_ViewBinding(ProductListPriceSortFragment target, View source) {
        // The description strings name the target field and are used in the error message when a
        // lookup fails.
        target.recyclerView = Utils.findRequiredViewAsType(source, com.calrino.calrino.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, com.calrino.calrino.R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, com.calrino.calrino.R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    }

    /**
     * Clears nothing, so the fragment's view fields keep their references after unbinding.
     */
    @Override
    public void unbind() {
    }
}
