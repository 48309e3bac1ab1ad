/*
 * Callbacks for a search results screen: a search result, recommends, the cart count, a base
 * result and a result page. showSearchResult and showSearchResultPage both take a Search.
 */
package com.calrino.calrino.module.home.view2;

import com.calrino.calrino.base.LoadView;
import com.calrino.calrino.base.bean.BaseBean;
import com.calrino.calrino.network.bean.OneDataStringBean;
import com.calrino.calrino.network.bean.Search;
import com.calrino.calrino.network.bean.SearchRecommend;

public interface SearchResultView extends LoadView {

    void showSearchResult(Search result);

    void showSearchRecommend(SearchRecommend result);

    void dealQueryCartNum(OneDataStringBean result);

    void showBaseResult(BaseBean result);

    void showSearchResultPage(Search result);
}
