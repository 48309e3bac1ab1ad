/*
 * Sets fake bold on its text paint in the shared constructor, so bold is synthesized at draw time
 * and shows even for a typeface with no bold face.
 */
package com.calrino.calrino.components.view.sku;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView drawn in bold whatever typeface it is given.
 */
@SuppressLint("AppCompatCustomView")
public class BoldTextView extends TextView {

    public BoldTextView(Context context) {
        this(context, null);
    }

    public BoldTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getPaint().setFakeBoldText(true);
    }
}
