package com.calrino.calrino.components.view.galler;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * 自定义{@link android.widget.Scroller},实现设置滚动速度(时间)
 *
 */

public class DurationScroller extends Scroller {
    /*自定义滚动速度*/
    private int duration = 1000;

    public DurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    /**
     * A zero duration ends the scroll at once; the value is not checked.
     */
    public DurationScroller(Context context, Interpolator interpolator, int duration) {
        this(context, interpolator);
        this.duration = duration;
    }

    /**
     * 指定Scroller 在 startX, startY 坐标开始使用dx dy以自定义的滚动时间进行滚动
     *
     * @param startX   开始滚动的x坐标
     * @param startY   开始滚动的y坐标
     * @param dx       滚动距离的x值
     * @param dy       滚动距离的y值
     * @param duration 被忽略,使用自定义的滚动时间
     */
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The caller's duration is always ignored; every scroll takes this.duration, 1000 ms
        // unless given in the constructor.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    /**
     * 指定滚动使用自定义的滚动时间
     *
     * @param startX the starting horizontal scroll offset in pixels. Positive
     *               numbers will scroll the content to the left.
     * @param startY the starting vertical scroll offset in pixels. Positive numbers
     *               will scroll the content up.
     * @param dx     the horizontal distance to scroll in pixels. Positive numbers will
     *               scroll the content to the left.
     * @param dy     the vertical distance to scroll in pixels. Positive numbers will
     *               scroll the content up.
     */
    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // Without this override the four-argument form would use the platform default duration
        // instead of the custom one.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
