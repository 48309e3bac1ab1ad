/*
 * Sizes the pager's height to the page at currentPosition instead of letting ViewPager fill its
 * parent. It does this by measuring that page's view from childViews with unbounded height and
 * then forcing the pager's height to exactly that value.
 */
package com.calrino.calrino.module.goods.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.calrino.calrino.util.ValidationUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class CustomViewPager extends ViewPager {

    private int currentPosition;
    private int currentHeight = 0;
    private HashMap<Integer, View> childViews = new LinkedHashMap<>();


    public CustomViewPager(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //按当前页测得的高度固定ViewPager的高度
        if (childViews.size() > currentPosition) {
            View child = childViews.get(currentPosition);
            if (ValidationUtils.isNotNull(child)) {
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                currentHeight = child.getMeasuredHeight();
            }
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(currentHeight, MeasureSpec.EXACTLY));
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


}
