/*
 * Finds the view with id wv_cart in source and assigns it to CarFragmentWeb.mWebView. The lookup
 * fails if the view is missing or is not a DWebView, and unbind clears nothing.
 */
package com.calrino.calrino.module.car.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.R;
import com.calrino.calrino.components.view.bridge.DWebView;

/**
 * @description ButterKnife布局注解类, 自动生成代码
 */
public class CarFragmentWeb_ViewBinding implements Unbinder {

    public CarFragmentWeb_ViewBinding(CarFragmentWeb target, View source) {
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_cart, "field 'mWebView'", DWebView.class);
    }

    @Override
    public void unbind() {
    }
}
