/*
 * Wires SelectAddressPopup: it assigns the recycler_view field and gives rl_close and add
 * debouncing click listeners that forward to target.onClick. Each lookup is required, so a layout
 * without one of these ids fails here and not later on use.
 */
package com.calrino.calrino.module.goods.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class SelectAddressPopup_ViewBinding implements Unbinder {
    /**
     * These fields hold the views that received click listeners.
     */
    private View closeView;
    private View addView;

    public SelectAddressPopup_ViewBinding(final SelectAddressPopup target, View source) {
        // Utils.findRequiredViewAsType looks up the view and casts it to RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_close, "method 'onClick'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.add, "method 'onClick'");
        addView = view;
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
