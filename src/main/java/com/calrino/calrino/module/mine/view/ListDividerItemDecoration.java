/*
 * Paints divider lines beneath RecyclerView items: onDraw calls drawHorizontal and then
 * drawVertical, and each one walks the attached children, sets the shared divider drawable's
 * bounds to a thin strip beside the child, and draws it. Every instance loads the divider from the
 * theme's listDivider attribute. The three-argument constructor also sets dividerWidth and creates
 * dividerPaint, which then fills the same strip again in a solid color.
 */
package com.calrino.calrino.module.mine.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ListDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Set once in the constructor and reused for every strip, so its bounds are overwritten on
     * each loop pass just before it draws.
     */
    private Drawable divider;
    //宽度
    private int dividerWidth = 1;
    //画笔
    private Paint dividerPaint;

    //属性数组
    public final int[] attrs = new int[]{android.R.attr.listDivider};

    /**
     * 使用默认的分割样式
     *
     * @param context 上下文
     */
    public ListDividerItemDecoration(Context context) {
        //读取value中属性
        TypedArray array = context.obtainStyledAttributes(attrs);
        //读取出来
        divider = array.getDrawable(0);
        //回收，以便于下次使用
        array.recycle();
    }

    /**
     * 自定义
     *
     * @param context 上下文
     */
    public ListDividerItemDecoration(Context context, int dividerWidth, int dividerColor) {
        // Delegating first loads divider; the assignments after it then replace the default width
        // of 1 and add the paint.
        this(context);
        this.dividerWidth = dividerWidth;
        // dividerPaint stays null with the one-argument constructor, which is why both draw loops
        // test it before drawRect.
        dividerPaint = new Paint();
        dividerPaint.setColor(dividerColor);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // ItemDecoration.onDraw paints before the item views, so both sets of lines sit beneath
        // the children.
        drawHorizontal(c, parent);
        drawVertical(c, parent);
    }

    public void drawVertical(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The strip runs the child's full height including its top and bottom margins.
            final int top = child.getTop() - params.topMargin;
            final int bottom = child.getBottom() + params.bottomMargin;
            final int left;
            final int right;
            if (i % 2 != 0 && i % 2 != 1) {
                left = 0;
                right = 0;
            } else {
                // This gives a strip dividerWidth wide whose right edge is the end of the child's
                // right margin: right 300, rightMargin 0 and width 2 give x 298 to 300.
                left = child.getRight() + params.rightMargin - dividerWidth;
                right = left + dividerWidth;
            }
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
            if (dividerPaint != null)
                c.drawRect(left, top, right, bottom, dividerPaint);
        }
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The strip starts dividerWidth before the left margin edge: left 0, leftMargin 0 and
            // width 2 start it at x -2.
            final int left = child.getLeft() - params.leftMargin - dividerWidth;
            final int right = child.getRight() + params.rightMargin;
            final int top;
            final int bottom;
            // 第一行不画横线
            if (i / 3 == 0) {
                top = 0;
                bottom = 0;
            } else {
                // With bottomMargin 0 and width 2, a child whose top is 200 gets a strip from y
                // 200 to 202.
                top = child.getTop() + params.bottomMargin;
                bottom = top + dividerWidth;
            }
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
            if (dividerPaint != null)
                c.drawRect(left, top, right, bottom, dividerPaint);
        }
    }
}
