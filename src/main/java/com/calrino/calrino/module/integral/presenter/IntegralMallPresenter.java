/*
 * Loads the points mall screen's two data sets, top banners and point tasks, as two independent
 * requests. Each runs on the io scheduler, delivers on the main thread, sends its result to
 * dealBannerList or dealIntegralTask, sends errors to showError with a label, and sends completion
 * to complete. Both subscriptions go through addSubscription. The two requests may finish in
 * either order, and neither waits for the other.
 */
package com.calrino.calrino.module.integral.presenter;

import com.calrino.calrino.base.Presenter;
import com.calrino.calrino.base.RxPresenter;
import com.calrino.calrino.module.integral.contract.IntegralMallView;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.network.bean.Banner;
import com.calrino.calrino.network.bean.IntegralTaskBean;
import com.calrino.calrino.util.ValidationUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IntegralMallPresenter extends RxPresenter implements Presenter {
   private ApiClient apiService;

   public IntegralMallPresenter(ApiClient apiService) {
      this.apiService = apiService;
   }

   /**
    * Each call starts a new banner request. Nothing here cancels an earlier one.
    */
   public void loadBanners() {
      addSubscription(apiService.getTopBanners()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<Banner>() {
               @Override
               public void onError(Throwable throwable) {
                  if (ValidationUtils.isNotNull(view)) {
                     ((IntegralMallView) view).showError("积分Banner:", throwable);
                  }
               }

               @Override
               public void onNext(Banner o) {
                  // If no view is attached when the banner arrives, the banner is dropped.
                  if (view != null)
                     ((IntegralMallView) view).dealBannerList(o);
               }

               // Skips a detached view, like onNext and onError. Each request calls
               // complete() on its own, so the view can get it twice.
               @Override
               public void onCompleted() {
                  if (view != null)
                     ((IntegralMallView) view).complete();
               }
            }));
   }

   /**
    * Works the same way as loadBanners, but for point tasks. It can be called before, after or
    * alongside loadBanners.
    */
   public void loadIntegralTasks() {
      addSubscription(apiService.getIntegralTasks()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<IntegralTaskBean>() {
               @Override
               public void onError(Throwable throwable) {
                  if (ValidationUtils.isNotNull(view)) {
                     ((IntegralMallView) view).showError("积分任务:", throwable);
                  }
               }

               @Override
               public void onNext(IntegralTaskBean o) {
                  // If no view is attached when the task data arrives, that data is dropped.
                  if (view != null)
                     ((IntegralMallView) view).dealIntegralTask(o);
               }

               // Rx does not call onCompleted after onError. A failed task request therefore gives
               // the view showError, not complete.
               @Override
               public void onCompleted() {
                  if (view != null)
                     ((IntegralMallView) view).complete();
               }
            }));
   }

}
