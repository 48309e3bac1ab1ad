/*
 * Pages through a caller-owned list of prebuilt views. instantiateItem attaches the view at a
 * position and returns it as the page key, and destroyItem detaches the view at that position.
 */
package com.calrino.calrino.module.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    private List<View> pageViews;

    public ViewPagerAdapter(Context context, List<View> list) {
        pageViews = list;
    }

    /**
     * 根据ViewPager的当前位置，移除相应view，其中position为ViewPager的当前位置
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(pageViews.get(position));
    }

    @Override
    public int getCount() {
        if (pageViews != null) {
            // A null list reports zero pages, so no page is requested.
            return pageViews.size();
        } else return 0;
    }

    /**
     * 将相应position的view添加到ViewGroup中，并返回相应的view
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(pageViews.get(position));
        return pageViews.get(position);
    }

    @Override
    public boolean isViewFromObject(View v, Object o) {
        // The page key is the view itself, so the match is by identity.
        return v == o;
    }
}
