/*
 * Gives ServiceIntroducePopup's b_cancel button a debouncing click listener that forwards to
 * target.onClick. The lookup is required, so a layout without b_cancel fails when the popup is
 * bound.
 */
package com.calrino.calrino.module.goods.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class ServiceIntroducePopup_ViewBinding implements Unbinder {
    private View cancelView;

    public ServiceIntroducePopup_ViewBinding(final ServiceIntroducePopup target, View source) {
View    view;
        view = Utils.findRequiredView(source, R.id.b_cancel, "method 'onClick'");
        // Keeps the view that received the listener.
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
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
