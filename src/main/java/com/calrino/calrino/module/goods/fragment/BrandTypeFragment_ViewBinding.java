/*
 * Assigns BrandTypeFragment's refresh layout, recycler view and side bar from its inflated view.
 * Each lookup throws when the id is absent or the view has another type, so all three ids must
 * stay in its layout; unbind does nothing.
 */
package com.calrino.calrino.module.goods.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.R;
import com.calrino.calrino.module.goods.view.SideBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BrandTypeFragment_ViewBinding implements Unbinder {

    public BrandTypeFragment_ViewBinding(BrandTypeFragment target, View view) {
        target.refresh = Utils.findRequiredViewAsType(view, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.sidebarView = Utils.findRequiredViewAsType(view, R.id.sidebarView, "field 'sidebarView'", SideBarLayout.class);
    }

    @Override
    public void unbind() {
    }
}
