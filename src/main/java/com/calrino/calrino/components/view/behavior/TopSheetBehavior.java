/*
 * Places the sheet only through translationY after normal layout. The offset is 0 when expanded,
 * minus the sheet's height when hidden, and peekHeight minus the height, capped at 0, when
 * collapsed. setState animates to the new offset over 200 ms. setPeekHeight jumps there at once,
 * but only while collapsed. onLayoutChild reapplies the offset after every layout. A weak
 * reference to the view, set by from and by each layout, lets the setters reach the view without
 * keeping it alive.
 */
package com.calrino.calrino.components.view.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;

/**
 * Behavior for a sheet pinned to the top of a CoordinatorLayout. Collapsed, its lowest peekHeight
 * pixels show; hidden, it slides up out of sight; expanded, it shows whole. States use the
 * BottomSheetBehavior numbers.
 */
public class TopSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;

    /**
     * Starts collapsed; until setPeekHeight is called, peekHeight is 0, so the sheet sits fully
     * above the top.
     */
    private int state = STATE_COLLAPSED;
    private int peekHeight;
    private WeakReference<V> viewRef;

    public TopSheetBehavior() {
    }

    public TopSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The behavior of the view; one is attached if the layout gave it none.
     */
    @SuppressWarnings("unchecked")
    public static <V extends View> TopSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            // A behavior can only live in CoordinatorLayout's layout params, so any other parent
            // is rejected.
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.LayoutParams coordinatorParams = (CoordinatorLayout.LayoutParams) params;
        if (!(coordinatorParams.getBehavior() instanceof TopSheetBehavior)) {
            // Any other behavior already set on the view is replaced with a new top-sheet
            // behavior.
            coordinatorParams.setBehavior(new TopSheetBehavior<V>());
        }
        TopSheetBehavior<V> behavior = (TopSheetBehavior<V>) coordinatorParams.getBehavior();
        behavior.viewRef = new WeakReference<>(view);
        return behavior;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        // CoordinatorLayout places the child normally first; returning true tells it this behavior
        // has laid out the child.
        parent.onLayoutChild(child, layoutDirection);
        viewRef = new WeakReference<>(child);
        // There is no animation here, so after each layout the sheet sits at its state's offset at
        // once.
        child.setTranslationY(offsetFor(child, state));
        return true;
    }

    public void setPeekHeight(int peekHeight) {
        this.peekHeight = peekHeight;
        V view = viewRef == null ? null : viewRef.get();
        if (view != null && state == STATE_COLLAPSED) {
            view.setTranslationY(offsetFor(view, state));
        }
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        V view = viewRef == null ? null : viewRef.get();
        if (view != null) {
            // The state is stored even before any view is known; the next layout applies it. Any
            // value other than hidden or collapsed is treated as expanded.
            view.animate().translationY(offsetFor(view, state)).setDuration(200).start();
        }
    }

    private float offsetFor(View view, int state) {
        if (state == STATE_HIDDEN) {
            return -view.getHeight();
        }
        if (state == STATE_COLLAPSED) {
            // Example: for a 600 px sheet with a peek of 150, the offset is -450, so its bottom
            // 150 px show. A peek at least as tall as the sheet gives 0, which shows the whole
            // sheet.
            return Math.min(0, peekHeight - view.getHeight());
        }
        return 0;
    }
}
