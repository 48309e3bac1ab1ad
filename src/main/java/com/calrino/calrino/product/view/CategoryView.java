/*
 * Callbacks through which CategoryPresenter delivers results on the main thread: dealRecommend
 * receives the top-level categories and dealSubCategory receives a subcategory list. Errors arrive
 * through showError, inherited via LoadView.
 */
package com.calrino.calrino.product.view;

import com.calrino.calrino.base.LoadView;
import com.calrino.calrino.network.bean.Recommend;
import com.calrino.calrino.network.bean.SubCategoryListBean;

public interface CategoryView extends LoadView {
    /**
     * 分类列表
     */
    void dealRecommend(Recommend recommend);

    /**
     * 子分类列表
     */
    void dealSubCategory(SubCategoryListBean subCategoryListBean);
}
