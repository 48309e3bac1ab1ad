/*
 * Paints the crop overlay on each draw() call. Four rectangles dim the canvas around the frame,
 * the thirds grid is added inside when the controller's grid switch is on, and the border is
 * stroked last so it lies over the grid's ends.
 */
package com.calrino.calrino.module.mine.crop.source;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.calrino.calrino.module.mine.crop.config.CropController;

/**
 * Draws the crop frame over the image: the area outside it dimmed, a white border, and the
 * thirds grid when the controller shows it.
 */
public class CropIwaSource {
    private final CropController controller;
    private final Paint dimPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropIwaSource(CropController controller) {
        this.controller = controller;
        // Stroke widths scale with the system display density: 2 dp for the border and 1 dp for
        // the grid, so at density 3 they come to 6 px and 3 px.
        float density = Resources.getSystem().getDisplayMetrics().density;
        dimPaint.setColor(0x99000000);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2 * density);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(0x88FFFFFF);
        gridPaint.setStrokeWidth(density);
    }

    public void draw(Canvas canvas, RectF frame) {
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        canvas.drawRect(0, 0, width, frame.top, dimPaint);
        canvas.drawRect(0, frame.bottom, width, height, dimPaint);
        // The side strips run only from frame.top to frame.bottom, so they never overlap the
        // full-width top and bottom strips and no area is dimmed twice.
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, dimPaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, dimPaint);
        if (controller.isGridVisible()) {
            for (int i = 1; i < 3; i++) {
                // i = 1 and 2 give the one-third and two-thirds lines; a frame with left 30 and
                // width 300 gets x = 130 and 230.
                float x = frame.left + frame.width() * i / 3;
                float y = frame.top + frame.height() * i / 3;
                canvas.drawLine(x, frame.top, x, frame.bottom, gridPaint);
                canvas.drawLine(frame.left, y, frame.right, y, gridPaint);
            }
        }
        canvas.drawRect(frame, borderPaint);
    }
}
