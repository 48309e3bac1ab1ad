/*
 * Connects the layout to HomeSecondClassifyActivity: each view is looked up in source and cast
 * into the matching field. The search, classify and back views get DebouncingOnClickListener
 * instances that all forward to target.onClick, where the activity's own ClickThrottle check
 * follows. The findRequired calls throw if a view id is missing or has the wrong type, so the
 * layout must contain all of them.
 */
package com.calrino.calrino.module.home.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrino.calrino.R;
import com.calrino.calrino.components.view.sku.BoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stone.persistent.recyclerview.library.ParentRecyclerView;

public class HomeSecondClassifyActivity_ViewBinding implements Unbinder {
    /**
     * Keep the three clickable views whose listeners were set here.
     */
    private View searchView;
    private View classifyView;
    private View backView;

    public HomeSecondClassifyActivity_ViewBinding(final HomeSecondClassifyActivity target, View source) {
        // The description strings go into the exception raised when a view is missing.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", BoldTextView.class);
        View view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
        target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        searchView = view;
        searchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_classify, "field 'ivClassify' and method 'onClick'");
        target.ivClassify = Utils.castView(view, R.id.iv_classify, "field 'ivClassify'", ImageView.class);
        classifyView = view;
        classifyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.parentRecyclerView = Utils.findRequiredViewAsType(source, R.id.parent_recycler_view, "field 'parentRecyclerView'", ParentRecyclerView.class);
        // The back view has no field in the activity; only its click is bound.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        backView = view;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
