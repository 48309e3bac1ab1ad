/*
 * Callbacks for a home tab receiving a one-level banner, subjects by category, special products
 * and search recommends. showSpecialProducts and showSearchRecommend share signatures with
 * CategoryView, so one class can implement both with single methods.
 */
package com.calrino.calrino.module.home.view2;

import com.calrino.calrino.base.LoadView;
import com.calrino.calrino.network.bean.OneLevelBanner;
import com.calrino.calrino.network.bean.SearchRecommend;
import com.calrino.calrino.network.bean.SpecialProductList;
import com.calrino.calrino.network.bean.SubjectListByCategoryBean;

public interface HomeView extends LoadView {

    void showOneLevelBanner(OneLevelBanner result);

    void showSubjectList(SubjectListByCategoryBean data);

    void showSpecialProducts(SpecialProductList result);

    void showSearchRecommend(SearchRecommend result);
}
