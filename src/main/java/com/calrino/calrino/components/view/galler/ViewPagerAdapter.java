package com.calrino.calrino.components.view.galler;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class ViewPagerAdapter extends PagerAdapter {
    /**
     * 获取要填充的view创建对象
     * @param position 当前view的位置
     * @return 返回创建好的view实例
     */
    public abstract View createPageView(int position);

    /**
     * 销毁当前view
     * @param container viewPager容器
     * @param position  指定需要销毁view的位置
     * @param object    当前需要销毁的view
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object passed here is always the view returned by instantiateItem, so the cast
        // holds.
        container.removeView((View) object);
    }

    /**
     * 返回viewpager数目
     * @return 返回数目
     */
    public abstract int getPageCount();

    @Override
    public int getCount() {
        return getPageCount();
    }

    /**
     * 指定位置进行view创建
     * @param container 父容器
     * @param position  指定创建view的位置
     * @return 返回创建好的view
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A new view is created on every instantiation; nothing is cached or reused between
        // positions.
        View view = createPageView(position);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are their own keys, matching instantiateItem returning the view itself.
        return view == object;
    }
}
