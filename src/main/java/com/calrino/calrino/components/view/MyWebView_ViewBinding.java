/*
 * Looks up the title bar, title text, web view, progress bar and three clickable views inside a
 * source view, and assigns them to fields of a MyWebView target. Each lookup throws if the id is
 * missing or the view has the wrong type, so the layout must contain all of them. The share icon,
 * the left image and the back area all forward their clicks to the same target.onViewClicked,
 * which has to tell them apart by the clicked view's id.
 */
package com.calrino.calrino.components.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrino.calrino.R;
import com.calrino.calrino.components.view.bridge.DWebView;

public class MyWebView_ViewBinding implements Unbinder {

    public MyWebView_ViewBinding(final MyWebView target, View source) {
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.centerText = Utils.findRequiredViewAsType(source, R.id.tv_web_title, "field 'centerText'", TextView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view_common, "field 'mWebView'", DWebView.class);
        View view;
        // The description names both the field and the click method so that a missing view gives a
        // readable error. The view under tv_web_right must be an ImageView, or castView throws.
        view = Utils.findRequiredView(source, R.id.tv_web_right, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.tv_web_right, "field 'ivShare'", ImageView.class);
        shareButtonView = view;
        // DebouncingOnClickListener suppresses rapid repeat taps before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.pg1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'pg1'", ProgressBar.class);
        
        view = Utils.findRequiredView(source, R.id.left_image1, "field 'left_image1' and method 'onViewClicked'");
        target.left_image1 = Utils.castView(view, R.id.left_image1, "field 'left_image1'", ImageView.class);
        leftImageButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_web_back gets no field on the target, only a click handler, so the view is kept here
        // instead.
        titleClickView = Utils.findRequiredView(source, R.id.ll_web_back, "method 'onViewClicked'");
        titleClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }
    
    private View leftImageButtonView;
    
    private View shareButtonView;
    
    private View titleClickView;

    @Override
    public void unbind() {
    }
}
