package com.calrino.calrino.components.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.b_2;
import butterknife.b.c_2;

import com.calrino.calrino.R;
import com.calrino.calrino.components.view.bridge.DWebView;

/**
 * Binds the activity's views and routes clicks on share, left image and back to onViewClicked.
 */
public class UnionpayHtmlGram_ViewBinding implements Unbinder {

    public UnionpayHtmlGram_ViewBinding(UnionpayHtmlGram target, View source) {
        target.rlTitle = c_2.c(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.centerText = c_2.c(source, R.id.center_text, "field 'centerText'", TextView.class);
        target.mWebView = c_2.c(source, R.id.mWebView, "field 'mWebView'", DWebView.class);
        // Looks the view up without casting so the same view can both fill the field and take a
        // listener.
        View view = c_2.b(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = c_2.a(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        // Kept so unbind can detach the listener later.
        view1368 = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                target.onViewClicked(view);
            }
        });
        target.pg1 = c_2.c(source, R.id.pg1, "field 'pg1'", ProgressBar.class);
        View view1 = c_2.b(source, R.id.left_image1, "field 'left_image1' and method 'onViewClicked'");
        target.left_image1 = c_2.a(view1, R.id.left_image1, "field 'left_image1'", ImageView.class);
        view1369 = view1;
        view1.setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                target.onViewClicked(view);
            }
        });
        // The back view has no field, only a click handler.
        View view2 = c_2.b(source, R.id.back, "method 'onViewClicked'");
        view1370 = view2;
        view2.setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                target.onViewClicked(view);
            }
        });
    }

    /**
     * Each holds a clicked view until unbind; they hold the views after unbind of the target is
     * complete only if unbind is never called.
     */
    private View view1368,view1369,view1370;

    @Override
    public void unbind() {
        view1368.setOnClickListener(null);
        view1368 = null;
        view1369.setOnClickListener(null);
        view1369 = null;
        view1370.setOnClickListener(null);
        view1370 = null;
    }

}
