/*
 * Single callback receiving a SearchRecommend; one method satisfies both this and
 * SearchRecommendReceiver.
 */
package com.calrino.calrino.module.home.view2;

import com.calrino.calrino.base.LoadView;
import com.calrino.calrino.network.bean.SearchRecommend;

public interface SearchRecommendView extends LoadView {
    void showSearchRecommend(SearchRecommend result);
}
