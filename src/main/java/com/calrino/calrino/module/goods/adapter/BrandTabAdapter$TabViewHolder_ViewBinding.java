/*
 * Looks up the three views of one brand tab row by id and stores them in the given TabViewHolder;
 * a missing id makes the lookup throw with the quoted field name in its message.
 */
package com.calrino.calrino.module.goods.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class BrandTabAdapter$TabViewHolder_ViewBinding implements Unbinder {
    public BrandTabAdapter$TabViewHolder_ViewBinding(BrandTabAdapter.TabViewHolder tabViewHolder, View view) {
        tabViewHolder.llTab = Utils.findRequiredViewAsType(view, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
        tabViewHolder.tvTabTitle = Utils.findRequiredViewAsType(view, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
        tabViewHolder.vIndicator = Utils.findRequiredView(view, R.id.v_indicator, "field 'vIndicator'");
    }

    /**
     * Nothing is released here, so the holder keeps its view references after unbind.
     */
    @Override
    public void unbind() {
    }
}
