package com.calrino.calrino.components.view;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * Moves a point along the quadratic Bezier curve from the start value to the end value that
 * bends towards the control point (the add-to-cart flight).
 */
public class PointEvaluator implements TypeEvaluator<PointF> {

    private PointF controlPoint;

    public PointEvaluator(PointF controlPoint) {
        this.controlPoint = controlPoint;
    }

    @Override
    public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
        // This is B(t) = (1-t)²·start + 2t(1-t)·control + t²·end. At fraction 0.5 it gives a
        // quarter start, half control and a quarter end.
        float rest = 1 - fraction;
        float x = rest * rest * startValue.x + 2 * fraction * rest * controlPoint.x + fraction * fraction * endValue.x;
        float y = rest * rest * startValue.y + 2 * fraction * rest * controlPoint.y + fraction * fraction * endValue.y;
        // A new PointF each frame leaves the start and end values untouched.
        return new PointF(x, y);
    }
}
