/*
 * Resizes an activity's content view while the soft keyboard is open. The constructor registers a
 * global-layout listener on the first child of android.R.id.content, which must already exist, so
 * assistActivity belongs after setContentView. On every layout pass the visible window height is
 * measured. When it changes and more than a quarter of the root height is covered, the content
 * height is set to the visible area; otherwise the height captured on the first pass is restored.
 * The listener keeps the instance alive.
 */
package com.calrino.calrino.util;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

public class KeyboardLayoutFixer {
    private View contentView;
    private boolean firstRun = true;
    private int statusBarHeight;
    private int originalHeight;
    private FrameLayout.LayoutParams contentParams;
    /**
     * Starts at 0, so the first layout pass always applies a height.
     */
    private int lastVisibleHeight;

    private KeyboardLayoutFixer(Activity activity) {
        statusBarHeight = getStatusBarHeight(activity);
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(() -> onGlobalLayout());
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    public static void assistActivity(Activity activity) {
        new KeyboardLayoutFixer(activity);
    }

    private int computeVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }

    public static int getStatusBarHeight(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return activity.getResources().getDimensionPixelSize(resourceId);
    }

    private void onGlobalLayout() {
        // The height is captured on the first pass, before this class has changed anything, so it
        // can be restored when the keyboard closes.
        if (firstRun) {
            originalHeight = contentView.getHeight();
            firstRun = false;
        }

        possiblyResizeContent();
    }

    private void possiblyResizeContent() {
        int currentVisibleHeight = computeVisibleHeight();

        if (currentVisibleHeight != lastVisibleHeight) {
            int heightFromRoot = contentView.getRootView().getHeight();
            int heightDifference = heightFromRoot - currentVisibleHeight;

            // For example, with a root height of 2000 and a visible height of 1200, the difference
            // of 800 exceeds 500, so on KitKat and later the content height becomes 1200 plus the
            // status bar height.
            if (heightDifference > (heightFromRoot / 4)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    contentParams.height = heightFromRoot - heightDifference + statusBarHeight;
                } else {
                    contentParams.height = heightFromRoot - heightDifference;
                }
            } else {
                contentParams.height = originalHeight;
            }
            contentView.requestLayout();
            // Remembering the height means the layout pass triggered by requestLayout, which sees
            // the same visible height, does not resize again.
            lastVisibleHeight = currentVisibleHeight;
        }
    }
}
