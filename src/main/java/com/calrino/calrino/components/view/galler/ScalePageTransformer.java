/*
 * Shrinks ViewPager pages as they move away from the center and slides them inward so that
 * neighboring pages peek in.
 */
package com.calrino.calrino.components.view.galler;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 自定义pageTransform
 */

public class ScalePageTransformer implements ViewPager.PageTransformer {
    private static final float MAX_SCALE = 1.0f;
    private static final float MIN_SCALE = 0.85f;
    private static final float SCALE_LEVEL = MAX_SCALE - MIN_SCALE;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1 && position > 1) {
            return;
        }
        int pageWidth = page.getWidth();
        int pageHeight = page.getHeight();
        // 设置缩放级别,最大是1,最小是自定义的宽高级别0.85
        float scale = Math.max(MIN_SCALE, MAX_SCALE - Math.abs(position));
        float vertMargin = pageHeight * (MAX_SCALE - scale) / 2;
        float horzMargin = pageWidth * (MAX_SCALE - scale) / 2;

        page.setPivotY(0.5f * pageHeight);
        page.setPivotX(0.5f * pageWidth);
        // 指定view当前的位置的偏移量
        if (position < 0) {
            // For a 1000x1600 page at position 0.1, horzMargin is 50 and vertMargin is 80, so
            // translationX is -50+40 = -10; a page at -0.1 moves by +10 instead.
            page.setTranslationX(horzMargin - vertMargin / 2);
        } else {
            page.setTranslationX(-horzMargin + vertMargin / 2);
        }
        // 调整view自身的缩放系数
        page.setScaleX(scale);
        page.setScaleY(scale);
        // 透明度固定为1
        float alpha = 0;
        alpha = (scale - MIN_SCALE) / SCALE_LEVEL * 0.0f + 1.0f;
        page.setAlpha(alpha);
    }
}
