/*
 * A view contract for point records: to LoadView it adds a callback that receives a fetched
 * IntegralListBean page.
 */
package com.calrino.calrino.module.integral.contract;

import com.calrino.calrino.base.LoadView;
import com.calrino.calrino.network.bean.IntegralListBean;

public interface IntegralListView extends LoadView{

   void dealIntegralList(IntegralListBean bean);

}
