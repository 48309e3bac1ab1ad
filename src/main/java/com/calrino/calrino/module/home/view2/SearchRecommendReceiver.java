/*
 * Single callback receiving a SearchRecommend, with the same signature as SearchRecommendView's
 * method.
 */
package com.calrino.calrino.module.home.view2;

import com.calrino.calrino.base.LoadView;
import com.calrino.calrino.network.bean.SearchRecommend;

public interface SearchRecommendReceiver extends LoadView {
    void showSearchRecommend(SearchRecommend result);
}
