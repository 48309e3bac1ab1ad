package com.calrino.calrino.module.home.contract;

import com.calrino.calrino.base.LoadView;
import com.calrino.calrino.network.bean.HomeSecondClassifyRecommendData;
import com.calrino.calrino.network.bean.Recommend;
import com.calrino.calrino.network.bean.TenGuardiansListData;

/**
 * Second-level classify page: tag goods, category tabs and the guardian list.
 */
public interface HomeSecondClassifyView extends LoadView {
    /**
     * Called on the main thread with each result of the matching load; complete or showError
     * follows.
     */
    void dealSecondClassifyRecommend(HomeSecondClassifyRecommendData bean);

    void dealSecondPageClassify(Recommend bean);

    void dealSecondPageNav(TenGuardiansListData bean);
}
