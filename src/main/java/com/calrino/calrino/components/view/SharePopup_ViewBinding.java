/*
 * Assigns the title text, the share grid RecyclerView and the cancel text of a SharePopup from a
 * source view. Each lookup throws if the id is absent or the view is of another type, and no
 * listeners are attached here.
 */
package com.calrino.calrino.components.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.calrino.calrino.R;

public class SharePopup_ViewBinding implements Unbinder {

    public SharePopup_ViewBinding(SharePopup target, View source) {
        target.tvShareTitle = Utils.findRequiredViewAsType(source, R.id.tv_share_title, "field 'tvShareTitle'", TextView.class);
        target.rlShare = Utils.findRequiredViewAsType(source, R.id.recyclerview_share, "field 'rlShare'", RecyclerView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
