/*
 * A TextView that sets its typeface to the bundled number_bold font in every constructor, so views
 * built from layouts and from code look the same.
 */
package com.calrino.calrino.components.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import com.calrino.calrino.R;

@SuppressLint("AppCompatCustomView")
public class NumberTextView extends TextView {
    public NumberTextView(Context context) {
        super(context);
        applyTypeface(context);
    }

    public NumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTypeface(context);
    }

    public NumberTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTypeface(context);
    }

    /**
     * Runs after the super constructor has applied XML attributes and style, so this typeface
     * replaces any font set there.
     */
    private void applyTypeface(Context context) {
        setTypeface(ResourcesCompat.getFont(context, R.font.number_bold));
    }

}
