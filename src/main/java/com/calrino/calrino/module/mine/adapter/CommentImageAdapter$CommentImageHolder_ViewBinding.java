/*
 * Binds the four views of one image slot into a CommentImageHolder by resource id: the container,
 * the picture, the caption and the close icon. Each lookup requires the id to exist with the given
 * type and throws with the field name if not.
 */
package com.calrino.calrino.module.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class CommentImageAdapter$CommentImageHolder_ViewBinding implements Unbinder {
    public CommentImageAdapter$CommentImageHolder_ViewBinding(CommentImageAdapter.CommentImageHolder commentImageHolder, View view) {
        commentImageHolder.rlComment = Utils.findRequiredViewAsType(view, R.id.rl_comment, "field 'rlComment'", RelativeLayout.class);
        commentImageHolder.ivAdd = Utils.findRequiredViewAsType(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        commentImageHolder.tvAdd = Utils.findRequiredViewAsType(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
        commentImageHolder.ivClose = Utils.findRequiredViewAsType(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
