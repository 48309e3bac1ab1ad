/*
 * A NestedScrollView that also implements GestureDetector.OnGestureListener. Its touch overrides
 * pass straight to NestedScrollView, so scrolling and nested-scroll interception behave as in the
 * parent class. Among the gesture callbacks, onFling logs the Y positions of its two events and
 * onScroll logs its distances, and every callback that returns a value returns false.
 */
package com.calrino.calrino.components.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import com.calrino.calrino.util.LogUtils;

public class MineScrollView extends NestedScrollView implements GestureDetector.OnGestureListener {

    public interface PullUpListener {
    }

    public MineScrollView(Context context) {
        super(context);
        initGesture(context);
    }

    public MineScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGesture(context);
    }

    public MineScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initGesture(context);
    }

    private void initGesture(Context context) {
        new GestureDetector(context, this);
    }

    public void setOnPullUpListener(PullUpListener listener) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // e1 is the gesture's down event and e2 is the current move, so this logs the start and
        // end Y positions of the fling.
        LogUtils.info(e1.getY() + "*********************" + e2.getY());
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // GestureDetector reports these as the distance since the previous onScroll call, measured
        // as the old position minus the new one.
        LogUtils.info(distanceX + "*********************" + distanceY);
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }
}
