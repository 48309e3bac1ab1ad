package com.calrino.calrino.module.home.contract;

import com.calrino.calrino.base.LoadView;
import com.calrino.calrino.network.bean.Recommend;

/**
 * Theme page: the categories shown as tabs.
 */
public interface ThemeGoodsView2 extends LoadView {
    /**
     * Called on the main thread with the theme's categories.
     */
    void dealQueryCategories(Recommend recommend);
}
