/*
 * Judges views by their geometry on the screen, as a user's eye and finger would, and sends
 * touches through the root view's normal dispatch. fault runs its checks in order and returns the
 * first problem it finds: no size, off the screen, cut off, covered by another painting view, or a
 * touch at the centre reaching a different control. tap refuses any view that has a fault, then
 * calls press. topmost walks the tree in reverse drawing order and serves both the touch check and
 * the paint check, which differ only in the predicate they pass it.
 */
package com.calrino.calrino;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.function.Predicate;

/**
 * What the eye and the finger find on a phone's screen: a view that the code uses has a size, lies on the screen
 * and is not drawn over; a control is what a touch at its centre reaches.
 */
public final class ScreenCheck {

    private ScreenCheck() {
    }

    /** What is wrong with the shown view as the user sees it, or null. */
    public static String fault(View view) {
        // A view with no width or no height is reported first, with its size, such as "0 px
        // (0x48)".
        if (view.getWidth() == 0 || view.getHeight() == 0) return "0 px (" + view.getWidth() + "x" + view.getHeight() + ")";
        Rect shown = new Rect();
        // A view with no part on the screen counts as scrolled away when inside a scrolling
        // container, and as off the screen elsewhere.
        if (!view.getGlobalVisibleRect(shown)) return scrolls(view) ? "scrolled away" : "off the screen";
        Rect whole = place(view);
        // Outside a scrolling container, a view whose shown part is smaller than the whole is cut
        // off, as a 100 px tall view with only 60 px shown would be; inside one, a half-shown row
        // is normal.
        if (!scrolls(view) && (shown.width() < whole.width() || shown.height() < whole.height())) {
            return "cut off: " + shown.toShortString() + " of " + whole.toShortString();
        }
        // Only a view that paints is checked for cover: the topmost painting view at the centre of
        // its shown part covers it unless one of the two lies inside the other.
        View top = paints(view) ? drawnAt(view.getRootView(), shown.exactCenterX(), shown.exactCenterY()) : null;
        if (top != null && !within(top, view) && !within(view, top)) return "covered by " + describe(top);
        if (view.isClickable()) {
            // For a clickable view, a touch at the same point must land on the view itself or on a
            // clickable view inside it.
            View touched = touched(view.getRootView(), shown.exactCenterX(), shown.exactCenterY());
            if (touched != view && (touched == null || !within(touched, view))) return "a touch reaches " + describe(touched);
        }
        return null;
    }

    /** A finger's tap at the centre of the view's shown part; fails when the view can't be seen or reached there. */
    public static void tap(View view) {
        String fault = fault(view);
        if (fault != null) throw new AssertionError(describe(view) + ": " + fault);
        Rect shown = new Rect();
        view.getGlobalVisibleRect(shown);
        // The tap must reach the nearest clickable view at or above this one; when none is
        // clickable, the climb ends at the root.
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        View touched = touched(view.getRootView(), shown.exactCenterX(), shown.exactCenterY());
        // A touch that lands on the target or on something inside it passes; one that lands
        // elsewhere, or on nothing, fails and names what it reached.
        if (touched != target && (touched == null || !within(touched, target))) {
            throw new AssertionError(describe(view) + ": a touch reaches " + describe(touched));
        }
        press(view);
    }

    /** A finger's press and release at the centre of the view's shown part, whatever is there. */
    public static void press(View view) {
        Rect shown = new Rect();
        view.getGlobalVisibleRect(shown);
        int[] root = new int[2];
        view.getRootView().getLocationOnScreen(root);
        // The shown part is in screen coordinates, while the root takes events relative to its own
        // corner, so the window's position is subtracted; for a dialog placed at 0,400, a centre
        // at 360,600 becomes 360,200.
        float x = shown.exactCenterX() - root[0], y = shown.exactCenterY() - root[1];
        long down = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Press and release share one down time, the release stamped 50 ms later, and both go to
        // the root so its dispatch picks the receiver.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    public static Rect place(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // The view's whole rectangle in screen coordinates, including any part that is scrolled or
        // cut away.
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    public static String describe(View view) {
        if (view == null) return "nothing";
        String name = view.getClass().getSimpleName();
        if (view.getId() != View.NO_ID) {
            try {
                // A resource id puts its entry name in front of the class name.
                name = view.getResources().getResourceEntryName(view.getId()) + " " + name;
            } catch (RuntimeException ignored) {
                // an id made in code
            }
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) name += " \"" + ((TextView) view).getText() + "\"";
        return name;
    }

    private static boolean scrolls(View view) {
        // Any ancestor of these scrolling types counts, however far up it is.
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent instanceof ScrollView || parent instanceof NestedScrollView || parent instanceof HorizontalScrollView
                    || parent instanceof AbsListView || parent instanceof RecyclerView || parent instanceof ViewPager) {
                return true;
            }
        }
        return false;
    }

    private static boolean within(View view, View ancestor) {
        // This also holds when the view is the ancestor itself.
        for (Object at = view; at instanceof View; at = ((View) at).getParent()) {
            if (at == ancestor) return true;
        }
        return false;
    }

    private static boolean contains(View view, float x, float y) {
        // Only the view's own visibility and alpha are checked, and the cast to int drops the
        // fraction of the point.
        return view.getVisibility() == View.VISIBLE && view.getAlpha() > 0 && place(view).contains((int) x, (int) y);
    }

    /** The last drawn view at that point of the screen that is what is asked for: one that takes touches (the one a
     * touch goes to) or one that paints (the one seen there). */
    private static View topmost(View view, float x, float y, Predicate<View> asked) {
        if (!contains(view, x, y)) return null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are tried from last to first, since later children draw over earlier ones,
            // and the deepest match wins; a group is returned only when none of its children under
            // the point is what was asked for.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View hit = topmost(group.getChildAt(i), x, y, asked);
                if (hit != null) return hit;
            }
        }
        return asked.test(view) ? view : null;
    }

    private static View touched(View root, float x, float y) {
        return topmost(root, x, y, view -> view.isClickable() || view.isLongClickable());
    }

    private static View drawnAt(View root, float x, float y) {
        // The root is left out because its parent is not a View, so a window's own background
        // never counts as covering anything.
        return topmost(root, x, y, view -> paints(view) && view.getParent() instanceof View);
    }

    private static boolean paints(View view) {
        // A view paints when it has a background, an image drawable or non-empty text.
        return view.getBackground() != null || view instanceof ImageView && ((ImageView) view).getDrawable() != null
                || view instanceof TextView && ((TextView) view).length() > 0;
    }
}
