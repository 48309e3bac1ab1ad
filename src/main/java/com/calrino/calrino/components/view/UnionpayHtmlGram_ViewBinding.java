/*
 * Wires the views and clicks of UnionpayHtmlGram: the constructor looks up each bound view by id,
 * casts it into the target's field, and gives each of the three clickable ids a debouncing
 * listener that calls onViewClicked. It keeps those three views so that unbind can detach their
 * listeners and release the references.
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

public class UnionpayHtmlGram_ViewBinding implements Unbinder {

    public UnionpayHtmlGram_ViewBinding(UnionpayHtmlGram target, View source) {
        // Throws if the id is missing from the layout or has another type, and names the field in
        // the message.
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", DWebView.class);
        View view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        // Kept so that unbind can later remove this listener.
        view1368 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            // DebouncingOnClickListener drops clicks that follow another too closely;
            // ClickThrottle in onViewClicked filters again by id.
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.pg1 = Utils.findRequiredViewAsType(source, R.id.pg1, "field 'pg1'", ProgressBar.class);
        View view1 = Utils.findRequiredView(source, R.id.left_image1, "field 'left_image1' and method 'onViewClicked'");
        target.left_image1 = Utils.castView(view1, R.id.left_image1, "field 'left_image1'", ImageView.class);
        view1369 = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The back view has no field, only the click method, so just its listener and reference
        // are kept.
        View view2 = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view1370 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    private View view1368,view1369,view1370;

    @Override
    public void unbind() {
        // Removing the listeners releases the click handlers that capture target.
        view1368.setOnClickListener(null);
        view1368 = null;
        view1369.setOnClickListener(null);
        view1369 = null;
        view1370.setOnClickListener(null);
        view1370 = null;
    }

}
