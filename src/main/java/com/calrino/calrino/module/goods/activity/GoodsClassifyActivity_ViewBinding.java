/*
 * Finds the frame layout in the source view and assigns it to the activity's frameLayout field.
 * Binding fails if the id is absent or the view is not a FrameLayout.
 */
package com.calrino.calrino.module.goods.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class GoodsClassifyActivity_ViewBinding implements Unbinder {

    public GoodsClassifyActivity_ViewBinding(GoodsClassifyActivity target, View source) {
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout,"field 'frameLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
