/*
 * Callbacks for a category screen receiving search recommends, a Recommend result and special
 * products, on top of the LoadView members it inherits.
 */
package com.calrino.calrino.module.home.view2;

import com.calrino.calrino.base.LoadView;
import com.calrino.calrino.network.bean.Recommend;
import com.calrino.calrino.network.bean.SearchRecommend;
import com.calrino.calrino.network.bean.SpecialProductList;

public interface CategoryView extends LoadView {

    void showSearchRecommend(SearchRecommend result);

    void showRecommend(Recommend result);

    void showSpecialProducts(SpecialProductList result);
}
