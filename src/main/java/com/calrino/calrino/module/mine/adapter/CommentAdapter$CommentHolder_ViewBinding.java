/*
 * Finds the five views of one comment-picker row by id and stores them in a CommentHolder. Each
 * lookup requires the view to exist with the stated type and otherwise throws, naming the field.
 */
package com.calrino.calrino.module.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class CommentAdapter$CommentHolder_ViewBinding implements Unbinder {
    public CommentAdapter$CommentHolder_ViewBinding(CommentAdapter.CommentHolder commentHolder, View view) {
        commentHolder.llComment = Utils.findRequiredViewAsType(view, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
        commentHolder.ivComment = Utils.findRequiredViewAsType(view, R.id.iv_comment, "field 'ivComment'", ImageView.class);
        commentHolder.tvComment = Utils.findRequiredViewAsType(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
        commentHolder.llClose = Utils.findRequiredViewAsType(view, R.id.ll_close, "field 'llClose'", LinearLayout.class);
        // viewPopup stays a plain View because the adapter only toggles its visibility.
        commentHolder.viewPopup = Utils.findRequiredView(view, R.id.view_popup, "field 'viewPopup'");
    }

    @Override
    public void unbind() {
    }
}
