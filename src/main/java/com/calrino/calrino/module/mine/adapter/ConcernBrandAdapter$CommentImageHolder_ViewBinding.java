/*
 * Fills the seven view fields of a ConcernBrandAdapter.CommentImageHolder from an inflated item
 * view and clears them again on unbind. ButterKnife.bind in the holder's constructor creates this
 * binding. The constructor looks up each view by resource id and casts it to its field's type. The
 * binding keeps the holder in target until unbind.
 */
package com.calrino.calrino.module.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.R;
import com.calrino.calrino.components.view.CircleImageView;

public class ConcernBrandAdapter$CommentImageHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private ConcernBrandAdapter.CommentImageHolder target;

    public ConcernBrandAdapter$CommentImageHolder_ViewBinding(ConcernBrandAdapter.CommentImageHolder commentImageHolder, View view) {
        this.target = commentImageHolder;
        // findRequiredViewAsType throws IllegalStateException naming the quoted field when an id
        // is missing from the view or has another type, so a layout change fails here at bind
        // time.
        commentImageHolder.csRoot = Utils.findRequiredViewAsType(view, R.id.dcv_message_list_fragment_robot_evaluator, "field 'csRoot'", ConstraintLayout.class);
        commentImageHolder.tvBrandNameBg = Utils.findRequiredViewAsType(view, R.id.tv_card_type_tip1, "field 'tvBrandNameBg'", TextView.class);
        commentImageHolder.rlBg = Utils.findRequiredViewAsType(view, R.id.rl_megvii_idcard_cn_back_h, "field 'rlBg'", RelativeLayout.class);
        commentImageHolder.ivBrandBg = Utils.findRequiredViewAsType(view, R.id.iv_camera_flash, "field 'ivBrandBg'", ImageView.class);
        commentImageHolder.tvBrandName = Utils.findRequiredViewAsType(view, R.id.tv_card_type, "field 'tvBrandName'", TextView.class);
        commentImageHolder.tvBrandSlogan = Utils.findRequiredViewAsType(view, R.id.tv_card_type_tip2, "field 'tvBrandSlogan'", TextView.class);
        commentImageHolder.ivBrandLogo = Utils.findRequiredViewAsType(view, R.id.iv_camera_result_ok, "field 'ivBrandLogo'", CircleImageView.class);
    }

    @Override
    public void unbind() {
        ConcernBrandAdapter.CommentImageHolder commentImageHolder = this.target;
        if (commentImageHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so any further unbind hits the check above and throws.
        this.target = null;
        commentImageHolder.csRoot = null;
        commentImageHolder.tvBrandNameBg = null;
        commentImageHolder.rlBg = null;
        commentImageHolder.ivBrandBg = null;
        commentImageHolder.tvBrandName = null;
        commentImageHolder.tvBrandSlogan = null;
        commentImageHolder.ivBrandLogo = null;
    }
}
