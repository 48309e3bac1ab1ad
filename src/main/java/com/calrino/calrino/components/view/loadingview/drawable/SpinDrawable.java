/*
 * Draws three dots spread evenly across its bounds, each scaled by the absolute sine of the clock
 * plus its own phase offset. It keeps redrawing itself from draw while running.
 */
package com.calrino.calrino.components.view.loadingview.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * Loading animation: a row of dots that grow and shrink one after another.
 */
public class SpinDrawable extends Drawable implements Animatable {

    private static final long CYCLE = 1200;
    private static final int DOTS = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean running;

    public SpinDrawable() {
        paint.setColor(0xFF999999);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // The radius is half the smaller of the height and a sixth of the width. Example: 120×40
        // bounds give min(40, 20)/2 = 10.
        float radius = Math.min(bounds.height(), bounds.width() / (float) (DOTS * 2)) / 2f;
        long time = SystemClock.uptimeMillis() % CYCLE;
        for (int i = 0; i < DOTS; i++) {
            // Each dot's phase is shifted by i/(DOTS+1), a quarter of the cycle. |sin| repeats
            // every half cycle, which is 600 ms with CYCLE 1200, and scale stays between 0.5 and
            // 1.
            double phase = (time / (double) CYCLE + i / (double) (DOTS + 1)) * 2 * Math.PI;
            float scale = (float) (0.5 + 0.5 * Math.abs(Math.sin(phase)));
            // Dot centres sit at (2i+1)/(2·DOTS) of the width: 1/6, 1/2 and 5/6.
            float cx = bounds.left + bounds.width() * (2 * i + 1) / (2f * DOTS);
            canvas.drawCircle(cx, bounds.exactCenterY(), radius * scale, paint);
        }
        // Invalidating from draw requests the next frame, so the loop runs only while running is
        // true and freezes on its last frame after stop.
        if (running) {
            invalidateSelf();
        }
    }

    @Override
    public void start() {
        running = true;
        // Triggers the first draw, which then keeps the loop going.
        invalidateSelf();
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // The area around the dots is left transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
