/*
 * A text view that, in each of its constructors, sets its typeface from the app asset
 * font/pmzd.ttf, loaded through Typeface.createFromAsset once per instance.
 */
package com.calrino.calrino.components.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class CustomTextView extends TextView {

    public CustomTextView(Context context) {
        super(context);
        applyFont(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context);
    }

    public CustomTextView(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        applyFont(context);
    }

    /**
     * Each call builds a new Typeface, and createFromAsset throws if the asset path doesn't exist.
     */
    private void applyFont(final Context context) {
        final Typeface customFont = Typeface.createFromAsset(context.getAssets(), "font/pmzd.ttf");
        setTypeface(customFont);
    }
}
