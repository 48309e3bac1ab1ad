/*
 * Connects the address screen's layout to AddressActivity: it stores each looked-up view in the
 * activity's fields and routes the title-bar right button and back button to its onClick. All
 * lookups happen once in the constructor. unbind detaches the two click listeners and drops the
 * references kept for that purpose.
 */
package com.calrino.calrino.module.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class AddressActivity_ViewBinding implements Unbinder {

    /**
     * The reference is kept only so unbind can clear this button's listener.
     */
    private View rightView;
    private View backView;

    /**
     * Looks up each view by id and stores it on the target. tvRight and the back button are also
     * wired to target.onClick. Both go through DebouncingOnClickListener, and onClick applies its
     * own ClickThrottle on top.
     */
    public AddressActivity_ViewBinding(AddressActivity target, View view) {
        // title
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_common_title, "field 'tvTitle'", TextView.class);
        // right
        View view1 = Utils.findRequiredView(view, R.id.tv_common_right, "field 'tvRight' and method 'onClick'");
        target.tvRight = Utils.castView(view1, R.id.tv_common_right, "field 'tvRight'", TextView.class);
        // The right button is stored before the same local variable is reused for the back button
        // further down.
        this.rightView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // recyclerView
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycle_address, "field 'recyclerView'", RecyclerView.class);
        // llEmpty
        target.llEmpty = Utils.findRequiredViewAsType(view, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        // ivEmpty
        target.ivEmpty = Utils.findRequiredViewAsType(view, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        // tvEmpty
        target.tvEmpty = Utils.findRequiredViewAsType(view, R.id.tv_empty, "field 'tvEmpty'", TextView.class);

        // back
        view1 = Utils.findRequiredView(view, R.id.ll_common_back, "method 'onClick'");
        this.backView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // unbind nulls both fields, so a second call would throw NullPointerException. It must run
        // at most once per binding.
        rightView.setOnClickListener(null);
        rightView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
