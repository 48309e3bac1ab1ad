/*
 * Vertical index bar that draws 27 fixed entries, each itemHeight tall, and turns touches into
 * entries. Touch Y divided by itemHeight picks a row; report stores it in selectIndex, redraws and
 * tells the listener, while selectLetter moves the highlight from outside without calling the
 * listener. The same row height links measuring, drawing and hit-testing.
 */
package com.calrino.calrino.module.goods.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.calrino.calrino.R;
import com.calrino.calrino.util.UiUtils;

/**
 * A–Z index bar. Touching a letter reports it: moveType 0 for a tap, 1 while the finger slides
 * along the bar. The list's current letter is shown highlighted.
 */
public class SideBarLayout extends View {

    /**
     * Array order fixes the rows: entry i is drawn at row i and hit by touches in row i.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int itemHeight;
    private final int normalColor;
    private final int selectColor;
    /**
     * -1 means no entry highlighted, since no row index equals it.
     */
    private int selectIndex = -1;
    private OnSideBarLayoutListener listener;

    public SideBarLayout(Context context) {
        this(context, null);
    }

    public SideBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(UiUtils.dipToPx(context, 11));
        paint.setTextAlign(Paint.Align.CENTER);
        itemHeight = UiUtils.dipToPx(context, 16);
        normalColor = ContextCompat.getColor(context, R.color.color_666666);
        selectColor = ContextCompat.getColor(context, R.color.colorTopic);
    }

    public void setSideBarLayout(OnSideBarLayoutListener listener) {
        this.listener = listener;
    }

    /**
     * Highlights the given letter without reporting it.
     */
    public void selectLetter(String letter) {
        for (int i = 0; i < LETTERS.length; i++) {
            if (LETTERS[i].equals(letter)) {
                // Redraws only when the highlight actually moves; a letter not in the list changes
                // nothing.
                if (selectIndex != i) {
                    selectIndex = i;
                    invalidate();
                }
                return;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wants 20dp plus horizontal padding, and exactly enough height for every row plus
        // vertical padding.
        int width = UiUtils.dipToPx(getContext(), 20) + getPaddingLeft() + getPaddingRight();
        int height = itemHeight * LETTERS.length + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // ascent is negative, so this offset centers the text between ascent and descent within
        // one row.
        float baseline = (itemHeight - metrics.ascent - metrics.descent) / 2f;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == selectIndex ? selectColor : normalColor);
            canvas.drawText(LETTERS[i], x, getPaddingTop() + itemHeight * i + baseline, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Example: itemHeight 48px, paddingTop 0, Y 100 gives row 2 ("C"); touches above or below
        // the bar clamp to the first or last entry, so a drag past the ends still reports an
        // entry.
        int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                report(index, 0);
                return true;
            case MotionEvent.ACTION_MOVE:
                // A slide reports only when the row changes, not for every move event inside the
                // same row.
                if (index != selectIndex) {
                    report(index, 1);
                }
                return true;
            // Up, cancel and other actions go to the default View handling and report nothing.
            default:
                return super.onTouchEvent(event);
        }
    }

    private void report(int index, int moveType) {
        selectIndex = index;
        invalidate();
        if (listener != null) {
            listener.onSideBarScrollUpdateItem(LETTERS[index], moveType);
        }
    }

    public interface OnSideBarLayoutListener {
        void onSideBarScrollUpdateItem(String letter, int moveType);
    }
}
