package com.calrino.calrino.module.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

public class MemberShipAdapter$GoodsViewHolder extends RecyclerView.ViewHolder {
    @BindView
    ImageView ivMemberShip;
    @BindView
    TextView tvMemberShip;
    @BindView
    TextView tvMemberShip2;

    /**
     * Passes null to the ViewHolder constructor, which RecyclerView rejects, so this holder cannot
     * be built through this path.
     */
    protected MemberShipAdapter$GoodsViewHolder() {
        super(null);
    }
}
