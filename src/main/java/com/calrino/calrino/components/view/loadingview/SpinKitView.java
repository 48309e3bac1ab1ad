/*
 * Always indeterminate, with a new SpinDrawable set as its indeterminate drawable on both
 * constructor paths, so the ProgressBar starts and stops the dots as an Animatable.
 */
package com.calrino.calrino.components.view.loadingview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.calrino.calrino.components.view.loadingview.drawable.SpinDrawable;

/**
 * Indeterminate progress view that shows a SpinDrawable.
 */
public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
        setIndeterminateDrawable(new SpinDrawable());
    }
}
