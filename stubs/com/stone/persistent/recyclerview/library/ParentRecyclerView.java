// Stand-in for PersistentRecyclerView (com.stone.persistent.recyclerview.library.ParentRecyclerView), not served by any registry here.
package com.stone.persistent.recyclerview.library;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.NestedScrollingParent3;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * An outer list whose last item holds ChildRecyclerViews (usually pages of a ViewPager). Scrolling
 * a child list up first scrolls this list until its end, where that item sticks at the top; from
 * then on the child scrolls, and scrolling the child down past its top scrolls this list back.
 */
public class ParentRecyclerView extends RecyclerView implements NestedScrollingParent3 {

    /** Told when the last item starts or stops sticking at the top. */
    public interface OnStickyChangeListener {
        void onStickyChange(boolean isSticky);
    }

    private OnStickyChangeListener stickyListener;
    private boolean sticky;
    private boolean touchOnChild;
    private int scrolled;

    public ParentRecyclerView(Context context) {
        super(context);
    }

    public ParentRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ParentRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setStickyListener(OnStickyChangeListener listener) {
        stickyListener = listener;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        scrolled += dy;
        boolean nowSticky = getChildCount() > 0 && !canScrollVertically(1);
        if (nowSticky != sticky) {
            sticky = nowSticky;
            if (stickyListener != null) {
                stickyListener.onStickyChange(sticky);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            ChildRecyclerView child = findVisibleChild(this);
            touchOnChild = child != null && contains(child, e.getRawX(), e.getRawY());
            super.onInterceptTouchEvent(e);
            return false;
        }
        // A drag that starts on a child list stays with it; the parent then moves by nested scrolling.
        return !touchOnChild && super.onInterceptTouchEvent(e);
    }

    private static boolean contains(View view, float rawX, float rawY) {
        Rect rect = new Rect();
        return view.getGlobalVisibleRect(rect) && rect.contains((int) rawX, (int) rawY);
    }

    /** The child list currently on screen inside the given view, if any. */
    private static ChildRecyclerView findVisibleChild(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
                continue;
            }
            if (view instanceof ChildRecyclerView) {
                return (ChildRecyclerView) view;
            }
            if (view instanceof ViewGroup) {
                ChildRecyclerView found = findVisibleChild((ViewGroup) view);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Scrolls this list by dy and returns how much of it was used. */
    private int scrollSelf(int dy) {
        // what scrollBy really moved (the scroll offset is only an estimate when items differ in height)
        scrolled = 0;
        scrollBy(0, dy);
        return scrolled;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes, int type) {
        return target instanceof ChildRecyclerView && (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        return onStartNestedScroll(child, target, axes, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes, int type) {
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
    }

    @Override
    public void onStopNestedScroll(View target, int type) {
    }

    @Override
    public void onStopNestedScroll(View target) {
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        // Up: this list goes first until it sticks. Down: the child goes first until its top.
        if ((dy > 0 && canScrollVertically(1)) || (dy < 0 && !target.canScrollVertically(-1) && canScrollVertically(-1))) {
            consumed[1] = scrollSelf(dy);
        }
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        onNestedPreScroll(target, dx, dy, consumed, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        if (dyUnconsumed < 0) {
            consumed[1] += scrollSelf(dyUnconsumed);
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, new int[2]);
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return false;
    }

    @Override
    public int getNestedScrollAxes() {
        return ViewCompat.SCROLL_AXIS_VERTICAL;
    }
}
