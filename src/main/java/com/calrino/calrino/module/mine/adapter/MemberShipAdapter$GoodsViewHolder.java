/*
 * Holds the image and two text views of one membership row; the constructor only stores the row
 * view, and the generated binding class assigns the three fields.
 */
package com.calrino.calrino.module.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calrino.calrino.R;

public class MemberShipAdapter$GoodsViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_member_ship)
    ImageView ivMemberShip;
    @BindView(R.id.tv_member_ship)
    TextView tvMemberShip;
    @BindView(R.id.tv_member_ship2)
    TextView tvMemberShip2;

    protected MemberShipAdapter$GoodsViewHolder(View itemView) {
        super(itemView);
    }
}
