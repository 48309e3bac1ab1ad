package com.calrino.calrino.module.goods.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.b_2;
import butterknife.b.c_2;

import com.calrino.calrino.R;

/**
 * Both click targets route to onClick, which treats them the same and dismisses.
 */
public class ShareDescPopup_ViewBinding implements Unbinder {

    private View closeView;
    private View maskView;

    public ShareDescPopup_ViewBinding(final ShareDescPopup target, View view) {
        target.tvContent = c_2.c(view, R.id.tv_content, "field 'tvContent'", TextView.class);
        closeView = c_2.b(view, R.id.ll_share_desc, "method 'onClick'");
        closeView.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }

        });
        maskView = c_2.b(view, R.id.view_mask, "method 'onClick'");
        maskView.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Nothing is released on unbind; the bound fields keep their views.
     */
    @Override
    public void unbind() {
    }
}
