package com.calrino.calrino.components.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the three SharePopup fields; a missing or wrongly typed view throws during binding.
 */
public class SharePopup_ViewBinding implements Unbinder {

    public SharePopup_ViewBinding(SharePopup target, View source) {
        target.tvShareTitle = Utils.findRequiredViewAsType(source, 2131363262, "field 'tvShareTitle'", TextView.class);
        target.rlShare = Utils.findRequiredViewAsType(source, 2131362651, "field 'rlShare'", RecyclerView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, 2131362912, "field 'tvCancel'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
