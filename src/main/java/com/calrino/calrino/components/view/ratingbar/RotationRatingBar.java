/*
 * Shows a rating as a display-only bar of five stars in whole-star steps; setIsIndicator(true)
 * keeps touches from changing it.
 */
package com.calrino.calrino.components.view.ratingbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * Star rating shown for a comment; it displays the score and takes no input.
 */
@SuppressLint("AppCompatCustomView")
public class RotationRatingBar extends RatingBar {

    public RotationRatingBar(Context context) {
        this(context, null);
    }

    public RotationRatingBar(Context context, AttributeSet attrs) {
        // Uses the platform small rating bar style unless a style is passed to the three-argument
        // constructor.
        this(context, attrs, android.R.attr.ratingBarStyleSmall);
    }

    public RotationRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIsIndicator(true);
        setNumStars(5);
        setStepSize(1f);
    }
}
