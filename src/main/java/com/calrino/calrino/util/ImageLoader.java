/*
 * Wraps Glide image loading in a lazily created singleton. The rounded-corner methods call
 * Glide.with(context) directly and apply a CornerTransform whose radius is converted from dp to
 * pixels. The other loaders go through requestManagerFor, which picks the Glide.with overload from
 * the caller's runtime type. displayBitmapFitted loads a raw bitmap and resizes the ImageView's
 * layout params so the image fits the screen before showing it.
 */
package com.calrino.calrino.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calrino.calrino.base.BaseActivity;
import com.calrino.calrino.components.view.CornerTransform;

import java.io.File;

public class ImageLoader {
    /**
     * volatile makes a thread that skips the lock see a fully constructed instance rather than a
     * partly initialised one.
     */
    private volatile static ImageLoader instance;

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    public void displayTopRounded(Context context, ImageView iv, String url, int radius) {
        // The radius argument is in dp. TOP rounds only the upper corners, while the ALL variants
        // below round every corner.
        CornerTransform transformation = new CornerTransform(UiUtils.dipToPx(context, radius), 0, CornerTransform.CornerType.TOP);
        Glide.with(context).asBitmap().transform(transformation).load(url).into(iv);
    }

    public void displayAllRoundedResource(Context context, ImageView iv, int resource, int radius) {
        CornerTransform transformation = new CornerTransform(UiUtils.dipToPx(context, radius), 0, CornerTransform.CornerType.ALL);
        Glide.with(context).asBitmap().transform(transformation).load(resource).into(iv);
    }

    public void displayAllRounded(Context context, ImageView iv, String url, int radius) {
        CornerTransform transformation = new CornerTransform(UiUtils.dipToPx(context, radius), 0, CornerTransform.CornerType.ALL);
        Glide.with(context).asBitmap().transform(transformation).load(url).into(iv);
    }

    public void displayWithPlaceholder(Context context, ImageView iv, String url, int placeholder) {
        requestManagerFor(context).load(url).apply(new RequestOptions().placeholder(placeholder)).into(iv);
    }

    public void displayResource(Context context, ImageView iv, int resource) {
        requestManagerFor(context).load(resource).into(iv);
    }

    public void displayFile(Context context, ImageView iv, File file) {
        // A null file is skipped silently, leaving whatever the ImageView already shows.
        if (ValidationUtils.isNotNull(file))
            requestManagerFor(context).load(file).into(iv);
    }

    /**
     * The parameter is typed Object so that a Fragment can be passed as well as a Context.
     * FragmentActivity is tested before Activity because it is a subclass; reversing the order
     * would route it to the plain Activity overload. Null or any other type throws
     * IllegalArgumentException.
     */
    private RequestManager requestManagerFor(Object context) {
        if (context == null) {
            throw new IllegalArgumentException("You cannot start a load on a null Context");
        } else {
            if (context instanceof Context) {
                if (context instanceof FragmentActivity) {
                    return Glide.with((FragmentActivity) context);
                } else if (context instanceof Activity) {
                    return Glide.with((Activity) context);
                }
                return Glide.with((Context) context);
            } else if (context instanceof Fragment) {
                return Glide.with((Fragment) context);
            }
        }
        throw new IllegalArgumentException("This object is illegal");
    }

    public void displayUrl(Context context, ImageView iv, String url) {
        requestManagerFor(context).load(url).into(iv);
    }

    public void displayWithOptions(Context context, ImageView iv, String url, RequestOptions options) {
        // A null or empty url skips the load entirely, so no placeholder from the options is
        // applied.
        if (ValidationUtils.isNotEmpty(url))
            requestManagerFor(context).load(url).apply(options).into(iv);
    }

    public void displayResourceInFragment(Fragment fragment, ImageView iv, int resource) {
        requestManagerFor(fragment).load(resource).into(iv);
    }

    // Scales the bitmap down to the screen width or the available height before showing it
    public void displayBitmapFitted(Context context, ImageView iv, String url, View vBill) {
        if (ValidationUtils.isNotEmpty(url)) {
            requestManagerFor(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    int width = resource.getWidth();
                    int height = resource.getHeight();

                    // The context must be a BaseActivity, or these casts throw ClassCastException
                    // inside the Glide callback. maxHeight is the screen height less 50dp.
                    int maxWidth = UiUtils.getScreenWidth((BaseActivity) context);
                    int maxHeight = UiUtils.getScreenHeight((BaseActivity) context) - UiUtils.dipToPx(context, 50.0F);

                    // Width wins when both bounds are exceeded. For example, with maxWidth 1080
                    // and a 2160x1000 bitmap, the view becomes 1080 wide and 1080/2160*1000 = 500
                    // high.
                    if (width > maxWidth) {
                        // The ImageView must sit in a RelativeLayout, or this cast fails.
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv.getLayoutParams();
                        layoutParams.width = maxWidth;
                        int scaledHeight = (int) ((maxWidth + 0.0f) / width * height);
                        // vBill is made visible when the scaled image leaves more than another
                        // 50dp below maxHeight. This method never hides it.
                        if (scaledHeight < maxHeight - UiUtils.dipToPx(context, 50.0F))
                            vBill.setVisibility(View.VISIBLE);
                        layoutParams.height = scaledHeight;

                        iv.setLayoutParams(layoutParams);
                    } else if (height > maxHeight) {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv.getLayoutParams();
                        layoutParams.height = maxHeight;
                        layoutParams.width = (int) ((maxHeight + 0.0f) / height * width);

                        iv.setLayoutParams(layoutParams);
                    }

                    // If neither bound is exceeded, the layout params are left unchanged and the
                    // bitmap is shown as laid out.
                    iv.setImageBitmap(resource);
                }
            });
        }
    }
}
