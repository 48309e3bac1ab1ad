package com.calrino.calrino.components.view.galler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * Card gallery pager: pages change with a set scroll duration and can be stepped from buttons.
 */
public class GallerViewPager extends ViewPager {

    public GallerViewPager(Context context) {
        super(context);
    }

    public GallerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns this same pager.
     */
    public ViewPager getViewPager() {
        return this;
    }

    /**
     * ViewPager keeps its Scroller in a private field, so it is swapped by reflection.
     */
    public void setScrollDuration(int duration, Interpolator interpolator) {
        try {
            // This reaches the private mScroller field of androidx ViewPager. If it is missing,
            // the error is printed and the default duration stays.
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            // Replaces the scroller for this pager only; later page changes use the given duration
            // and interpolator.
            scroller.set(this, new DurationScroller(getContext(), interpolator, duration));
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * ViewPager keeps the item within its pages, so the first and last page stay put.
     */
    public void showNext() {
        setCurrentItem(getCurrentItem() + 1, true);
    }

    public void showPrevious() {
        setCurrentItem(getCurrentItem() - 1, true);
    }
}
