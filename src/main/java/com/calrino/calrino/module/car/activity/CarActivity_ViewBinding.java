/*
 * Binds flDocker to the required fl_docker FrameLayout in the source view; Butter Knife's lookup
 * throws when the view is missing or has another type.
 */
package com.calrino.calrino.module.car.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class CarActivity_ViewBinding implements Unbinder {

    public CarActivity_ViewBinding(final CarActivity target, View source) {
        target.flDocker = Utils.findRequiredViewAsType(source, R.id.fl_docker, "field 'flDocker'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
