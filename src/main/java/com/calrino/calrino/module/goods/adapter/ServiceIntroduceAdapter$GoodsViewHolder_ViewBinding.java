/*
 * Finds the description text and the service logo image of one service row by id and stores them
 * in the given GoodsViewHolder; a missing id or a view of the wrong type makes the lookup throw,
 * naming the field.
 */
package com.calrino.calrino.module.goods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class ServiceIntroduceAdapter$GoodsViewHolder_ViewBinding implements Unbinder {
    public ServiceIntroduceAdapter$GoodsViewHolder_ViewBinding(ServiceIntroduceAdapter.GoodsViewHolder goodsViewHolder, View view) {
        goodsViewHolder.tvDesc = Utils.findRequiredViewAsType(view, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        goodsViewHolder.ivServiceLogo = Utils.findRequiredViewAsType(view, R.id.iv_service_logo, "field 'ivServiceLogo'", ImageView.class);
    }

    /**
     * Clears nothing, so the holder keeps both views.
     */
    @Override
    public void unbind() {
    }
}
