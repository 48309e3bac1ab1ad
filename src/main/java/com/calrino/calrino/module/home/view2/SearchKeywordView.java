/*
 * Receives matched product name suggestions and hot search words for a keyword screen, on top of
 * LoadView.
 */
package com.calrino.calrino.module.home.view2;

import com.calrino.calrino.base.LoadView;
import com.calrino.calrino.network.bean.SearchHotListBean;
import com.calrino.calrino.network.bean.SearchLikeListBean;

public interface SearchKeywordView extends LoadView {
    void dealMatchProductName(SearchLikeListBean result);

    void dealHotSearchWords(SearchHotListBean result);
}
