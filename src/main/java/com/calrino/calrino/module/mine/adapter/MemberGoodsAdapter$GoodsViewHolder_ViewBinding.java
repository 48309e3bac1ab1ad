/*
 * Fills a MemberGoodsAdapter.GoodsViewHolder's six views from an inflated item_member_goods row
 * when ButterKnife.bind runs in the holder's constructor, matching each field to its id. Any id
 * missing from the row, or holding a view of another class, fails with an error naming the field.
 * llGoods is looked up as a LinearLayout and ivGoods as an ImageView.
 */
package com.calrino.calrino.module.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class MemberGoodsAdapter$GoodsViewHolder_ViewBinding implements Unbinder {
    public MemberGoodsAdapter$GoodsViewHolder_ViewBinding(MemberGoodsAdapter.GoodsViewHolder target, View source) {
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
        target.tvEconomizeAmount = Utils.findRequiredViewAsType(source, R.id.tv_economize_amount, "field 'tvEconomizeAmount'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
        target.llGoods = Utils.findRequiredViewAsType(source, R.id.llGoods, "field 'llGoods'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
