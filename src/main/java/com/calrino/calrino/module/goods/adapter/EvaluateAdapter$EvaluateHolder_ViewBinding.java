/*
 * Assigns the eleven views of one review row to an EvaluateAdapter.EvaluateHolder: avatar, name,
 * ivMemberType, ivStickyTop, time, text, picture block with its nested list, reply block with its
 * text, and the rating bar. ButterKnife.bind in the holder's constructor finds this class by name
 * and runs it once per holder.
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
import com.calrino.calrino.components.view.ratingbar.RotationRatingBar;

public class EvaluateAdapter$EvaluateHolder_ViewBinding implements Unbinder {
  public EvaluateAdapter$EvaluateHolder_ViewBinding(EvaluateAdapter.EvaluateHolder target,
      View source) {
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivMemberType = Utils.findRequiredViewAsType(source, R.id.iv_memberType, "field 'ivMemberType'", ImageView.class);
    target.ivStickyTop = Utils.findRequiredViewAsType(source, R.id.iv_stickyTop, "field 'ivStickyTop'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.llImage = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'llImage'", LinearLayout.class);
    // Must be a RecyclerView, since EvaluateAdapter gives it a grid layout manager and a
    // CommentImageAdapter on each bind.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llReply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'llReply'", LinearLayout.class);
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
    // Every lookup is required; a missing id or a view of another class throws with the quoted
    // field name, so the review layout must keep all eleven ids.
    target.rotationRatingBar = Utils.findRequiredViewAsType(source, R.id.rotationRatingBar, "field 'rotationRatingBar'", RotationRatingBar.class);
  }

  @Override
  public void unbind() {
  }
}
