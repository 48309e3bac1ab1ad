/*
 * Fetches one page of point records for the attached view. getIntegralList passes type, page
 * number and page size to ApiClient unchanged, runs the request on the io scheduler and delivers
 * on the main thread. The result goes to dealIntegralList, or the error goes to showError. The
 * presenter keeps no paging state, so each page is a separate request whose number the caller
 * supplies.
 */
package com.calrino.calrino.module.integral.presenter;

import com.calrino.calrino.base.Presenter;
import com.calrino.calrino.base.RxPresenter;
import com.calrino.calrino.module.integral.contract.IntegralListView;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.network.bean.IntegralListBean;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IntegralListPresenter extends RxPresenter implements Presenter {

   private ApiClient apiService;

   public IntegralListPresenter(ApiClient apiService) {
      this.apiService = apiService;
   }

   public void getIntegralList(int type, int pageNumber, int pageSize) {
      addSubscription(apiService.getIntegralList(type, pageNumber, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<IntegralListBean>() {
               @Override
               public void onCompleted() {

               }

               @Override
               public void onNext(IntegralListBean integralListBean) {
                  // If no view is attached when the page arrives, the page is dropped.
                  if (view != null) {
                     ((IntegralListView) view).dealIntegralList(integralListBean);
                  }
               }

               @Override
               public void onError(Throwable e) {
                  // A failure is reported with a fixed label for this list, and the request is not
                  // retried.
                  if (view != null) {
                     ((IntegralListView) view).showError("积分流水", e);
                  }
               }
            }));
   }
}
