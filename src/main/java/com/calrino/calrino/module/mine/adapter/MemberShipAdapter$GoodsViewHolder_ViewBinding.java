/*
 * Fills the three view fields of a membership row holder by looking up each required child id in
 * the row view.
 */
package com.calrino.calrino.module.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class MemberShipAdapter$GoodsViewHolder_ViewBinding implements Unbinder {

    /**
     * Each lookup throws if the id is missing or the view has another type, and the quoted field
     * name appears in that error message.
     */
    public MemberShipAdapter$GoodsViewHolder_ViewBinding(MemberShipAdapter$GoodsViewHolder goodsViewHolder, View view) {
        goodsViewHolder.ivMemberShip = Utils.findRequiredViewAsType(view, R.id.iv_member_ship, "field 'ivMemberShip'", ImageView.class);
        goodsViewHolder.tvMemberShip = Utils.findRequiredViewAsType(view, R.id.tv_member_ship, "field 'tvMemberShip'", TextView.class);
        goodsViewHolder.tvMemberShip2 = Utils.findRequiredViewAsType(view, R.id.tv_member_ship2, "field 'tvMemberShip2'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // The bound views are left in place.
    }
}
