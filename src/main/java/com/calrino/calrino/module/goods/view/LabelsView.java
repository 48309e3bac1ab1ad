/*
 * Turns a list of data items into tappable, rounded text labels that flow left to right and wrap
 * onto new lines. setLabels rebuilds the child TextViews and the labels list together, so child
 * index i matches labels.get(i), and onClick depends on that pairing to find a tap's data.
 * onMeasure and onLayout walk the children with the same wrapping test, so the measured height
 * fits the placed lines. Selection lives only in each child's selected flag, which switches its
 * text color and background.
 */
package com.calrino.calrino.module.goods.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calrino.calrino.R;
import com.calrino.calrino.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Labels laid out left to right, wrapping onto new lines. A tap selects a label (only one at a
 * time; tapping it again unselects it) and is reported to both listeners.
 */
public class LabelsView extends ViewGroup implements View.OnClickListener {

    /**
     * Data items in child order; only setLabels fills it, one entry per label view.
     */
    private final List<Object> labels = new ArrayList<>();
    /**
     * Horizontal space between labels on one line, 10dp.
     */
    private int labelGap;
    /**
     * Vertical space between wrapped lines, 10dp.
     */
    private int lineGap;
    private OnLabelClickListener onLabelClickListener;
    private OnLabelSelectChangeListener onLabelSelectChangeListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        labelGap = UiUtils.dipToPx(context, 10);
        lineGap = UiUtils.dipToPx(context, 10);
    }

    /**
     * Replaces the labels; each one shows the text the provider gives for its data.
     */
    public <T> void setLabels(List<T> labels, TextProvider<T> provider) {
        // Views and data are cleared together so the index pairing holds; a null list leaves the
        // view empty.
        removeAllViews();
        this.labels.clear();
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            TextView label = newLabel();
            // The provider also receives the new label and its index, so it can style the label
            // before it is added.
            label.setText(provider.getLabelText(label, i, labels.get(i)));
            this.labels.add(labels.get(i));
            addView(label);
        }
    }

    /**
     * Only clears the selected flags; neither listener is told.
     */
    public void clearAllSelect() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(false);
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener onLabelClickListener) {
        this.onLabelClickListener = onLabelClickListener;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener onLabelSelectChangeListener) {
        this.onLabelSelectChangeListener = onLabelSelectChangeListener;
    }

    @Override
    public void onClick(View v) {
        // Each label is built by newLabel with this view as its click listener, so v is one of the
        // labels and its child index is also its data index.
        TextView label = (TextView) v;
        int position = indexOfChild(label);
        Object data = labels.get(position);
        // The new state is read before clearing: tapping the selected label gives false and leaves
        // none selected, tapping another gives true and leaves only that one selected.
        boolean select = !label.isSelected();
        clearAllSelect();
        label.setSelected(select);
        // On every tap the select-change listener runs first, then the click listener.
        if (onLabelSelectChangeListener != null) {
            onLabelSelectChangeListener.onLabelSelectChange(label, data, select, position);
        }
        if (onLabelClickListener != null) {
            onLabelClickListener.onLabelClick(label, data, position);
        }
    }

    private TextView newLabel() {
        Context context = getContext();
        // Theme color used both for selected text and for the selected outline.
        int color = ContextCompat.getColor(context, R.color.colorTopic);
        TextView label = new TextView(context);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // The first state set that matches wins and the empty set matches anything, so the
        // selected entry must come first.
        label.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{color, ContextCompat.getColor(context, R.color.black333)}));
        int h = UiUtils.dipToPx(context, 12);
        int v = UiUtils.dipToPx(context, 5);
        label.setPadding(h, v, h, v);
        StateListDrawable background = new StateListDrawable();
        GradientDrawable selected = labelShape(context, ContextCompat.getColor(context, R.color.color_white));
        selected.setStroke(UiUtils.dipToPx(context, 1), color);
        // Same ordering rule for the background: the selected shape is added before the catch-all
        // empty state.
        background.addState(new int[]{android.R.attr.state_selected}, selected);
        background.addState(new int[]{}, labelShape(context, ContextCompat.getColor(context, R.color.color_f4f5f6)));
        label.setBackground(background);
        label.setOnClickListener(this);
        return label;
    }

    private GradientDrawable labelShape(Context context, int fillColor) {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(UiUtils.dipToPx(context, 15));
        shape.setColor(fillColor);
        return shape;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an UNSPECIFIED width there is no limit, so all labels stay on one line.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // Children are measured unconstrained to get natural sizes; a label wider than maxWidth
        // still sits alone on its own line.
        measureChildren(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int lineWidth = 0;
        int lineHeight = 0;
        int contentWidth = 0;
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // lineWidth > 0 keeps at least one label per line. Example: maxWidth 300px, labelGap
            // 30px, labels 120px and 160px: 120 + 30 + 160 = 310 > 300, so the second label starts
            // a new line and contentHeight gains the first line's height plus lineGap.
            if (lineWidth > 0 && lineWidth + labelGap + child.getMeasuredWidth() > maxWidth) {
                contentHeight += lineHeight + lineGap;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? labelGap : 0) + child.getMeasuredWidth();
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            contentWidth = Math.max(contentWidth, lineWidth);
        }
        // Adds the last line, which the loop never closes; with no children this stays 0 and only
        // padding remains.
        contentHeight += lineHeight;
        setMeasuredDimension(
                resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int right = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // x already includes the gap after the previous label, so this matches the wrap test
            // in onMeasure.
            if (x > getPaddingLeft() && x + child.getMeasuredWidth() > right) {
                x = getPaddingLeft();
                y += lineHeight + lineGap;
                lineHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + labelGap;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    public interface TextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }
}
