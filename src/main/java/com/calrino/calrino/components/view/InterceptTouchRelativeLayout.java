/*
 * A RelativeLayout that takes every touch gesture for itself, so its children never receive touch
 * events.
 */
package com.calrino.calrino.components.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class InterceptTouchRelativeLayout extends RelativeLayout {

    public InterceptTouchRelativeLayout(Context context) {
        super(context);
    }

    public InterceptTouchRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptTouchRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Because this returns true for the first ACTION_DOWN, each gesture goes to this layout's
        // own onTouchEvent and never reaches a child.
        return true;
    }
}
