/*
 * Callbacks for home index data: a banner list, first- and second-level navigation categories
 * (both delivered as Recommend), and mall activity goods, plus the inherited LoadView members.
 */
package com.calrino.calrino.module.home.view2;

import com.calrino.calrino.base.LoadView;
import com.calrino.calrino.network.bean.Banner;
import com.calrino.calrino.network.bean.MallIndexActivityGoodsBean;
import com.calrino.calrino.network.bean.Recommend;

public interface HomeIndexView extends LoadView {

    void dealBannerList(Banner result);

    void dealNavSecondLevelCateg(Recommend result);

    void dealMallIndexActivityGoods(MallIndexActivityGoodsBean bean);

    void dealqueryNavOneLevelCateg(Recommend result);


}
