/*
 * A view contract for the points mall: to LoadView it adds two callbacks, one for banner data and
 * one for point task data.
 */
package com.calrino.calrino.module.integral.contract;

import com.calrino.calrino.base.LoadView;
import com.calrino.calrino.network.bean.Banner;
import com.calrino.calrino.network.bean.IntegralTaskBean;

public interface IntegralMallView extends LoadView{

   void dealBannerList(Banner banner);
   void dealIntegralTask(IntegralTaskBean task);
}
