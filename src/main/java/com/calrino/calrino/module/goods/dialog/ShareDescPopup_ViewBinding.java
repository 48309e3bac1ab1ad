/*
 * Assigns ShareDescPopup's tvContent and attaches debounced listeners that forward taps on
 * ll_share_desc and view_mask to its onClick, where both dismiss the popup. A missing id makes its
 * lookup throw, and unbind leaves everything in place.
 */
package com.calrino.calrino.module.goods.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class ShareDescPopup_ViewBinding implements Unbinder {

    private View closeView;
    private View maskView;

    public ShareDescPopup_ViewBinding(final ShareDescPopup target, View view) {
        target.tvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'tvContent'", TextView.class);
        // The content block itself is wired as a close target, so tapping the text closes the
        // popup just as tapping the mask does.
        closeView = Utils.findRequiredView(view, R.id.ll_share_desc, "method 'onClick'");
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }

        });
        maskView = Utils.findRequiredView(view, R.id.view_mask, "method 'onClick'");
        maskView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
