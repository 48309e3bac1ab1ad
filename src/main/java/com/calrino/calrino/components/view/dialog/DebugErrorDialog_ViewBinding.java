/*
 * Binds DebugErrorDialog's title, message and confirm texts into its fields and attaches a
 * debouncing listener on confirm that forwards to the dialog's onClick. It runs from
 * ButterKnife.bind in onCreate, and a layout missing any of the three ids makes the lookup throw.
 */
package com.calrino.calrino.components.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class DebugErrorDialog_ViewBinding implements Unbinder {
    private View tvQuedingView;

    public DebugErrorDialog_ViewBinding(final DebugErrorDialog target, View source) {
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);

        View view;
        // Confirm is both a field and a click target, so the view is found once, cast into the
        // field, and then given the listener.
        view = Utils.findRequiredView(source, R.id.tv_queding, "field 'tvQueding' and method 'onClick'");
        target.tvQueding = Utils.castView(view, R.id.tv_queding, "field 'tvQueding'", TextView.class);
        tvQuedingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
