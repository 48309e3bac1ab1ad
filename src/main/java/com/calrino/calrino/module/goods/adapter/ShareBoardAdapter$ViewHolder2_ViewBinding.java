/*
 * Looks up the rule page's content text, close icon and cancel text by id and assigns them to a
 * ShareBoardAdapter.ViewHolder2; a missing or wrongly typed view makes the lookup throw with the
 * field name.
 */
package com.calrino.calrino.module.goods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class ShareBoardAdapter$ViewHolder2_ViewBinding implements Unbinder {
    public ShareBoardAdapter$ViewHolder2_ViewBinding(ShareBoardAdapter.ViewHolder2 ruleViewHolder, View view) {
        ruleViewHolder.tvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'tvContent'", TextView.class);
        ruleViewHolder.ivCancel = Utils.findRequiredViewAsType(view, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
        ruleViewHolder.tvCancel = Utils.findRequiredViewAsType(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    }

    /**
     * Nothing is cleared on unbind.
     */
    @Override
    public void unbind() {
    }
}
