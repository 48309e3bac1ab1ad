/*
 * A Glide transformation that paints the source bitmap, through a shader, into a round rectangle
 * inset by margin on each side, leaving the rest transparent. With TOP, a plain rectangle painted
 * over the bottom band restores square lower corners. equals, hashCode and the disk cache key all
 * depend on radius, margin and corner type, so Glide tells the results of different settings
 * apart.
 */
package com.calrino.calrino.components.view;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds the corners of the loaded bitmap: all four, or only the top two.
 */
public class CornerTransform extends BitmapTransformation {

    public enum CornerType {
        ALL, TOP
    }

    private static final String ID = "com.calrino.calrino.components.view.CornerTransform";

    private int radius;
    private int margin;
    private CornerType cornerType;

    /**
     * @param radius     corner radius in px
     * @param margin     transparent inset around the image in px
     * @param cornerType which corners are rounded
     */
    public CornerTransform(int radius, int margin, CornerType cornerType) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The output keeps the source's size; outWidth and outHeight are not used.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader maps each source pixel to the same position, so the rounded shape cuts out
        // part of the unscaled image.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Canvas canvas = new Canvas(result);
        RectF rect = new RectF(margin, margin, width - margin, height - margin);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // Example: radius 20 on a 100x100 bitmap with margin 0. The round rect covers 0..100, then
        // the band from y 80 to 100 across the full width is painted square, leaving only the two
        // top corners round.
        if (cornerType == CornerType.TOP) {
            // square off the bottom corners again
            canvas.drawRect(new RectF(margin, rect.bottom - radius, width - margin, rect.bottom), paint);
        }
        // Detaches the result from the local canvas before Glide takes it.
        canvas.setBitmap(null);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CornerTransform)) {
            return false;
        }
        CornerTransform other = (CornerTransform) o;
        return radius == other.radius && margin == other.margin && cornerType == other.cornerType;
    }

    @Override
    public int hashCode() {
        // Objects that are equal share radius, margin and type, so they get the same sum, as
        // Glide's cache lookup needs.
        return ID.hashCode() + radius * 1000 + margin * 10 + cornerType.ordinal();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key text joins the id with all three settings, so a change to any of them alters the
        // bytes fed to the digest.
        messageDigest.update((ID + radius + margin + cornerType).getBytes(Charset.forName("UTF-8")));
    }
}
