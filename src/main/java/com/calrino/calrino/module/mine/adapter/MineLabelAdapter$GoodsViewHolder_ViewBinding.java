/*
 * Assigns the container, icon and label views of a label-list row holder; the holder's own
 * ButterKnife.bind call finds this class by its name.
 */
package com.calrino.calrino.module.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class MineLabelAdapter$GoodsViewHolder_ViewBinding implements Unbinder {

    /**
     * The lookups throw when an id is absent from the row layout or has a different view type, so
     * the layout must contain all three ids.
     */
    public MineLabelAdapter$GoodsViewHolder_ViewBinding(MineLabelAdapter.GoodsViewHolder goodsViewHolder, View view) {
        goodsViewHolder.llNavigation = Utils.findRequiredViewAsType(view, R.id.ll_navigation, "field 'llNavigation'", LinearLayout.class);
        goodsViewHolder.ivNavigation = Utils.findRequiredViewAsType(view, R.id.iv_navigation, "field 'ivNavigation'", ImageView.class);
        goodsViewHolder.tvNavigation = Utils.findRequiredViewAsType(view, R.id.tv_navigation, "field 'tvNavigation'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // The bound views are left in place.
    }
}
