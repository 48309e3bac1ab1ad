/*
 * Fills the views of an OrderListAdapter.DescHolder from one inflated order-item row. Each
 * Utils.findRequiredViewAsType call finds a child by its R.id and casts it to the field's class.
 * ButterKnife throws if a required view is missing or has the wrong class, and the quoted field
 * name appears in that error. All lookups run once, in the constructor.
 */
package com.calrino.calrino.module.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class OrderListAdapter$DescHolder_ViewBinding implements Unbinder
{
    /**
     * 构造函数
     */
    public OrderListAdapter$DescHolder_ViewBinding(OrderListAdapter.DescHolder target, View source)
    {
        target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
        target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
        target.tvGoodInfo = Utils.findRequiredViewAsType(source, R.id.tv_good_info, "field 'tvGoodInfo'", TextView.class);
        target.tvCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'tvCurrentPrice'", TextView.class);
        target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tvGoodsNumber'", TextView.class);
        // viewItem is fetched as a plain View with no cast, so any view type in the layout
        // satisfies it.
        target.viewItem = Utils.findRequiredView(source, R.id.view_item, "field 'viewItem'");
    }

    @Override
    public void unbind()
    {
        // 不清除已绑定的控件
    }
}
