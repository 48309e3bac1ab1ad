/*
 * View contract for the brand list screen, adding two display callbacks to LoadView.
 */
package com.calrino.calrino.product.view;

import com.calrino.calrino.base.LoadView;
import com.calrino.calrino.network.bean.BrandListData;
import com.calrino.calrino.network.bean.SubCategoryListBean;

/**
 * Brand A-Z list.
 */
public interface BrandTypeView extends LoadView {
    void showBrandList(BrandListData data);

    void showSubCategory(SubCategoryListBean data);
}
