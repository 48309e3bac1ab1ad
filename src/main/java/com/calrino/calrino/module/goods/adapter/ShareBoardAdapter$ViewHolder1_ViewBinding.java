/*
 * Looks up the fourteen views of the share panel page by id and assigns them to a
 * ShareBoardAdapter.ViewHolder1, so the adapter can fill in its texts, its picture and the nested
 * list of share targets. Each lookup casts to the field's type and throws, naming the field, if
 * the id is absent or the view has another type.
 */
package com.calrino.calrino.module.goods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class ShareBoardAdapter$ViewHolder1_ViewBinding implements Unbinder {
    public ShareBoardAdapter$ViewHolder1_ViewBinding(ShareBoardAdapter.ViewHolder1 shareViewHolder, View view) {
        shareViewHolder.tvShareTitle = Utils.findRequiredViewAsType(view, R.id.tv_share_title, "field 'tvShareTitle'", TextView.class);
        shareViewHolder.tvSubTitle = Utils.findRequiredViewAsType(view, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
        shareViewHolder.ivPic = Utils.findRequiredViewAsType(view, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        shareViewHolder.llContent = Utils.findRequiredViewAsType(view, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        shareViewHolder.tvLeft1 = Utils.findRequiredViewAsType(view, R.id.tv_left_1, "field 'tvLeft1'", TextView.class);
        shareViewHolder.tvLeft2 = Utils.findRequiredViewAsType(view, R.id.tv_left_2, "field 'tvLeft2'", TextView.class);
        shareViewHolder.tvLeft3 = Utils.findRequiredViewAsType(view, R.id.tv_left_3, "field 'tvLeft3'", TextView.class);
        shareViewHolder.tvRight1 = Utils.findRequiredViewAsType(view, R.id.tv_right_1, "field 'tvRight1'", TextView.class);
        shareViewHolder.tvRight2 = Utils.findRequiredViewAsType(view, R.id.tv_right_2, "field 'tvRight2'", TextView.class);
        shareViewHolder.tvMoney = Utils.findRequiredViewAsType(view, R.id.tv_money, "field 'tvMoney'", TextView.class);
        shareViewHolder.tvRight3 = Utils.findRequiredViewAsType(view, R.id.tv_right_3, "field 'tvRight3'", TextView.class);
        // rl_share must be a RecyclerView, because the adapter sets a layout manager and an
        // adapter on it.
        shareViewHolder.rlShare = Utils.findRequiredViewAsType(view, R.id.rl_share, "field 'rlShare'", RecyclerView.class);
        shareViewHolder.ivCancel = Utils.findRequiredViewAsType(view, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
        // The field tvRuleDesc comes from the tv_desc id; the adapter hides it for type 0 and
        // otherwise uses it as the link to the rule page.
        shareViewHolder.tvRuleDesc = Utils.findRequiredViewAsType(view, R.id.tv_desc, "field 'tvRuleDesc'", TextView.class);
    }

    /**
     * unbind leaves all fields set.
     */
    @Override
    public void unbind() {
    }
}
