/*
 * View contract for the followed-brands screen: LoadView plus one callback that receives the
 * loaded list.
 */
package com.calrino.calrino.module.mine.contract;

import com.calrino.calrino.base.LoadView;
import com.calrino.calrino.network.bean.ConcernBrandListData;

/**
 * Followed brands list.
 */
public interface ConcernBrandView extends LoadView {
    void dealFollowBrandList(ConcernBrandListData data);
}
