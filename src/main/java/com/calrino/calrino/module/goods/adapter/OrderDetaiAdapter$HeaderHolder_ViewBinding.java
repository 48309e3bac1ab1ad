/*
 * Fills the icon, name text, open/close toggle and grid view of an order-detail group header
 * holder by id from the given view, with each lookup checking presence and type; unbind clears
 * nothing.
 */
package com.calrino.calrino.module.goods.adapter;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class OrderDetaiAdapter$HeaderHolder_ViewBinding implements Unbinder {
    public OrderDetaiAdapter$HeaderHolder_ViewBinding(OrderDetaiAdapter.HeaderHolder headerHolder, View view) {
        headerHolder.ivGoodsIcon = Utils.findRequiredViewAsType(view, R.id.iv_goods_icon, "field 'ivGoodsIcon'", ImageView.class);
        headerHolder.tvGoodsName = Utils.findRequiredViewAsType(view, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        headerHolder.tvCloseAndOpen = Utils.findRequiredViewAsType(view, R.id.tv_close_and_open, "field 'tvCloseAndOpen'", TextView.class);
        // The grid sits inside the header row, so a group's products can be shown as a grid
        // without separate goods rows.
        headerHolder.gridView = Utils.findRequiredViewAsType(view, R.id.gridView, "field 'gridView'", GridView.class);
    }

    @Override
    public void unbind() {
    }
}
