package com.calrino.calrino.components.view.camera;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Rounded-rectangle outline; a radius larger than half the view gives a circle or a pill.
 */
public class CornerOutlineProvider extends ViewOutlineProvider {

    private float radius;

    public CornerOutlineProvider(float radius) {
        this.radius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
        // The radius is capped at half the shorter side, e.g. 100x40 with radius 50 gives 20, a
        // pill.
        outline.setRoundRect(rect, Math.min(radius, Math.min(rect.width(), rect.height()) / 2f));
    }
}
