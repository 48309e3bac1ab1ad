/*
 * Singleton LabelsView.TextProvider that casts each label's data to String, passes the TextView,
 * position and text to SearchActivity.onLabelSelected, and then returns that same text as the
 * label to display.
 */
package com.calrino.calrino.module.home.activity;

import android.widget.TextView;

import com.calrino.calrino.module.goods.view.LabelsView;

public final class LabelTextProvider implements LabelsView.TextProvider {
    public static final LabelTextProvider INSTANCE = new LabelTextProvider();

    private LabelTextProvider() {
    }

    @Override
    public final CharSequence getLabelText(TextView oneText, int position, Object data) {
        // Data that is not a String throws ClassCastException here.
        String text = (String) data;
        SearchActivity.onLabelSelected(oneText, position, text);
        return text;
    }

}
