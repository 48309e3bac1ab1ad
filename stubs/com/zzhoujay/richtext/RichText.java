// Stand-in for RichText (com.zzhoujay.richtext.RichText), not served by any registry here.
package com.zzhoujay.richtext;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows HTML in a TextView; each image is downloaded in the background and drawn at the width of
 * the TextView once it arrives. The state is loaded when every image has arrived or failed.
 */
public class RichText {

    private static final ExecutorService LOADER = Executors.newFixedThreadPool(3);

    private final String source;
    private TextView textView;
    private RichState state = RichState.ready;
    private int pending;

    private RichText(String source) {
        this.source = source;
    }

    public static RichText fromHtml(String source) {
        return new RichText(source);
    }

    public RichText into(TextView textView) {
        this.textView = textView;
        state = RichState.loading;
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY, this::loadImage, null));
        if (pending == 0) {
            state = RichState.loaded;
        }
        return this;
    }

    public RichState getState() {
        return state;
    }

    /** Lets go of the TextView; images still arriving are dropped. */
    public void clear() {
        textView = null;
    }

    private Drawable loadImage(String url) {
        ImageHolder holder = new ImageHolder();
        TextView view = textView;
        pending++;
        // Downloaded anew each time; RichText keeps loaded images in a cache.
        LOADER.execute(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                // a broken image is left out; the rest of the text still shows
            }
            Bitmap result = bitmap;
            view.post(() -> imageArrived(holder, result));
        });
        return holder;
    }

    private void imageArrived(ImageHolder holder, Bitmap bitmap) {
        if (textView != null && bitmap != null) {
            Drawable image = new BitmapDrawable(textView.getResources(), bitmap);
            int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
            if (width <= 0) {
                width = bitmap.getWidth();
            }
            holder.setImage(image, width, width * bitmap.getHeight() / Math.max(bitmap.getWidth(), 1));
            textView.setText(textView.getText());
        }
        pending--;
        if (pending == 0) {
            state = RichState.loaded;
        }
    }

    /** Stands in the text for an image until it arrives, then draws it. */
    private static class ImageHolder extends Drawable {

        private Drawable image;

        void setImage(Drawable image, int width, int height) {
            this.image = image;
            image.setBounds(0, 0, width, height);
            setBounds(0, 0, width, height);
        }

        @Override
        public void draw(Canvas canvas) {
            if (image != null) {
                image.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
