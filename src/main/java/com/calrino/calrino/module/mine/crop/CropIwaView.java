package com.calrino.calrino.module.mine.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.calrino.calrino.event.FlagHolder;
import com.calrino.calrino.module.mine.crop.config.CropController;
import com.calrino.calrino.module.mine.crop.config.CropSettings;
import com.calrino.calrino.module.mine.crop.config.CropTask;
import com.calrino.calrino.module.mine.crop.source.CropIwaSource;
import com.calrino.calrino.util.ThreadPoolManager;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows an image under a crop frame, square at first. The image can be dragged and pinched (CropSettings),
 * the frame's corners dragged when the controller allows it (CropController); crop(...) saves what
 * lies inside the frame.
 */
public class CropIwaView extends View {
    private final CropController cropController;
    private final CropSettings cropSettings;
    private final ScaleGestureDetector scaleDetector;
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Matrix matrix = new Matrix();
    private final RectF frame = new RectF();
    private final float touchSlop;
    private final float minFrameSize;

    private Bitmap bitmap;
    /**
     * Zoom relative to the size that just covers the frame, kept at or above the settings' minimum.
     */
    private float userScale = 1f;
    /**
     * NaN until a one-finger move starts, so a finger lifted from a pinch does not make the image jump.
     */
    private float lastX = Float.NaN;
    private float lastY = Float.NaN;
    /**
     * Corner being dragged: 0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left, -1 none.
     */
    private int corner = -1;

    public CropIwaView(Context context) {
        this(context, null);
    }

    public CropIwaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cropController = new CropController(this);
        cropController.setSource(new CropIwaSource(cropController));
        cropSettings = new CropSettings(this);
        float density = getResources().getDisplayMetrics().density;
        // Distances are in dp: at density 2 a corner reacts within 48 px, and the frame cannot
        // shrink below 96 px.
        touchSlop = 24 * density;
        minFrameSize = 48 * density;
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // A pinch never scales the image while a corner is being dragged.
                if (!cropSettings.isScaleEnabled() || corner != -1) {
                    return false;
                }
                // userScale is clamped to the minimum and the matrix gets only the change. For
                // example userScale 1.5, a pinch factor 0.5 and minimum 1 give scale 1 and a
                // factor of about 0.667.
                float scale = Math.max(userScale * detector.getScaleFactor(), cropSettings.getMinScale());
                float factor = scale / userScale;
                userScale = scale;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                invalidate();
                return true;
            }
        });
    }

    public CropController getCropController() {
        return cropController;
    }

    public CropSettings getCropSettings() {
        return cropSettings;
    }

    /**
     * Decodes the image, scaled down by powers of two to about the screen's size.
     */
    public void setImageUri(Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the size; if it fails, outWidth stays unset, sampleSize stays
        // 1, and the second decode returns null.
        options.inJustDecodeBounds = true;
        decode(uri, options);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int maxSide = Math.max(metrics.widthPixels, metrics.heightPixels);
        int sampleSize = 1;
        // Halves while the result would still be at least the screen's longer side. For example
        // 8000 px against 2340 gives 2, so the decode is 4000 px.
        while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= maxSide) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        bitmap = decode(uri, options);
        fitImage();
    }

    private Bitmap decode(Uri uri, BitmapFactory.Options options) {
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | RuntimeException e) {
            Log.e("CropIwaView", "decode " + uri, e);
            return null;
        }
    }

    /**
     * Scales the image to just cover the frame and centres it there.
     */
    private void fitImage() {
        if (bitmap == null || frame.isEmpty()) {
            return;
        }
        // The larger ratio makes the image cover the frame on both axes. For example an 800×800
        // frame and a 1000×2000 image give 0.8, drawn at 800×1600.
        float scale = Math.max(frame.width() / bitmap.getWidth(), frame.height() / bitmap.getHeight());
        matrix.setScale(scale, scale);
        matrix.postTranslate(frame.centerX() - bitmap.getWidth() * scale / 2, frame.centerY() - bitmap.getHeight() * scale / 2);
        // Refitting drops any zoom and pan the user has made.
        userScale = 1f;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The frame is a square of 80% of the shorter side, centred, so every resize also discards
        // the user's frame and zoom.
        float side = Math.min(w, h) * 0.8f;
        frame.set((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2);
        fitImage();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, matrix, bitmapPaint);
        }
        if (cropController.getSource() != null) {
            cropController.getSource().draw(canvas, frame);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        // The scale detector sees every event first, including those that go on to drag a corner.
        scaleDetector.onTouchEvent(event);
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The corner is chosen only on touch down, and only when the controller allows
                // resizing.
                corner = cropController.isResizable() ? findCorner(x, y) : -1;
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // A second finger clears lastX, so the first move after the pinch only records a
                // position.
                if (event.getPointerCount() > 1) {
                    lastX = Float.NaN;
                    break;
                }
                if (!Float.isNaN(lastX)) {
                    if (corner != -1) {
                        moveCorner(x, y);
                    } else if (cropSettings.isTranslateEnabled()) {
                        matrix.postTranslate(x - lastX, y - lastY);
                    }
                    invalidate();
                }
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                corner = -1;
                break;
            default:
                break;
        }
        return true;
    }

    private int findCorner(float x, float y) {
        float[] corners = {frame.left, frame.top, frame.right, frame.top, frame.right, frame.bottom, frame.left, frame.bottom};
        // The index order matches the corner codes; when corners lie within the slop of each
        // other, the first match wins.
        for (int i = 0; i < 4; i++) {
            if (Math.abs(x - corners[i * 2]) < touchSlop && Math.abs(y - corners[i * 2 + 1]) < touchSlop) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Moves the dragged corner, keeping the opposite one in place, the frame inside the view and
     * no smaller than minFrameSize.
     */
    private void moveCorner(float x, float y) {
        // Corners 0 and 3 own the left edge, 1 and 2 the right; the same split holds for top and
        // bottom below.
        if (corner == 0 || corner == 3) {
            frame.left = Math.max(0, Math.min(x, frame.right - minFrameSize));
        } else {
            frame.right = Math.min(getWidth(), Math.max(x, frame.left + minFrameSize));
        }
        if (corner == 0 || corner == 1) {
            frame.top = Math.max(0, Math.min(y, frame.bottom - minFrameSize));
        } else {
            frame.bottom = Math.min(getHeight(), Math.max(y, frame.top + minFrameSize));
        }
    }

    /**
     * Draws what lies inside the frame into a bitmap, in the image's own pixels (at most its longer
     * side, when zoomed out), and saves it off the main thread. Parts of the frame outside the
     * image stay transparent. Without an image it posts the failure at once.
     */
    public void crop(CropTask task) {
        if (bitmap == null || frame.isEmpty()) {
            // FlagHolder(false) signals the failure to whoever listens for the crop result.
            EventBus.getDefault().post(new FlagHolder(false));
            return;
        }
        float[] values = new float[9];
        matrix.getValues(values);
        // MSCALE_X is screen pixels per image pixel, since the matrix is only scaled and
        // translated. For example a 2000 px image at 0.4 under an 800 px frame gives min(2.5, 2.5)
        // = 2.5, so the output is 2000 px.
        float ratio = Math.min(1 / values[Matrix.MSCALE_X],
                Math.max(bitmap.getWidth(), bitmap.getHeight()) / Math.max(frame.width(), frame.height()));
        // At least 1×1, so a frame that rounds to zero still makes a valid bitmap.
        Bitmap cropped = Bitmap.createBitmap(Math.max(1, Math.round(frame.width() * ratio)),
                Math.max(1, Math.round(frame.height() * ratio)), Bitmap.Config.ARGB_8888);
        Matrix cropMatrix = new Matrix(matrix);
        // The translate must come before the scale, so the frame's corner lands at the origin in
        // output pixels.
        cropMatrix.postTranslate(-frame.left, -frame.top);
        cropMatrix.postScale(ratio, ratio);
        new Canvas(cropped).drawBitmap(bitmap, cropMatrix, bitmapPaint);
        // The bitmap is drawn on the calling thread; only saving runs on the pool.
        ThreadPoolManager.getInstance().getExecutor().execute(() -> task.save(cropped, getContext()));
    }
}
