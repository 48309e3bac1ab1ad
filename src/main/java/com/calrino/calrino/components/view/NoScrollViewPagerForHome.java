/*
 * A ViewPager that ignores touch while scroll is false, which is the default, so users cannot
 * swipe between pages; code can still change pages with setCurrentItem.
 */
package com.calrino.calrino.components.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off; pages still change through setCurrentItem.
 */
public class NoScrollViewPagerForHome extends ViewPager {

    private boolean scroll = false;

    public NoScrollViewPagerForHome(Context context) {
        super(context);
    }

    public NoScrollViewPagerForHome(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScroll(boolean scroll) {
        this.scroll = scroll;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With scroll false, the && skips the super call, so the pager neither consumes the touch
        // nor starts a drag.
        return scroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here leaves touches to the child pages, so their own clicks and
        // scrolling keep working.
        return scroll && super.onInterceptTouchEvent(ev);
    }
}
