/*
 * Binds PhotoViewActivity's views from the source view. The title text and the banner go into the
 * activity's fields. The back icon is kept only in ivBackView and gets a debouncing listener that
 * forwards to target.onClick, whose switch finishes the screen on iv_back.
 */
package com.calrino.calrino.module.goods.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrino.calrino.R;
import com.calrino.calrino.components.view.CommonBanner;

public class PhotoViewActivity_ViewBinding implements Unbinder {
    private View ivBackView;

    public PhotoViewActivity_ViewBinding(final PhotoViewActivity target, View source) {
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title,"field 'tvTitle'", TextView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner,"field 'banner'", CommonBanner.class);

        // The iv_back view has no activity field. It is looked up only to carry the listener, and
        // binding fails if the layout lacks it.
        ivBackView = Utils.findRequiredView(source, R.id.iv_back,"method 'onClick'");
        ivBackView.setOnClickListener(new DebouncingOnClickListener() {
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
