package com.calrino.calrino.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

public class UiUtils {

    /**
     * Rounds to the nearest pixel, e.g. 10dp at density 3.0 gives 30.
     */
    public static int dipToPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Keeps the colour's RGB and replaces its alpha with alpha (0 transparent to 255 opaque).
     */
    public static int withAlpha(int color, int alpha) {
        // alpha is expected in 0..255; e.g. colour 0xFF112233 with alpha 128 (0x80) gives
        // 0x80112233.
        return (alpha << 24) | (color & 0x00FFFFFF);
    }

    /**
     * Gives every tab view of the layout the left and right margins, in pixels.
     */
    public static void setTabMargins(TabLayout tabLayout, int leftMargin, int rightMargin) {
        // The first child is taken as the strip holding one view per tab; its children must use
        // LinearLayout params or the cast throws.
        ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tabView = tabStrip.getChildAt(i);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
            params.leftMargin = leftMargin;
            params.rightMargin = rightMargin;
            // Setting the params again requests a layout, so the new margins take effect.
            tabView.setLayoutParams(params);
            tabView.invalidate();
        }
    }

    /**
     * Draws the laid-out view, at its current size, into a new bitmap.
     */
    public static Bitmap viewToBitmap(View view) {
        // Needs a laid-out view: a width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
