/*
 * Loads one page of evaluations for a product through ApiClient and passes the result or the error
 * to the attached EvaluateView. The request runs on the io scheduler and its callbacks on the
 * Android main thread. Each callback does nothing when the inherited view is null and otherwise
 * casts it to EvaluateView.
 */
package com.calrino.calrino.product.presenter;

import com.calrino.calrino.base.Presenter;
import com.calrino.calrino.base.RxPresenter;
import com.calrino.calrino.product.view.EvaluateView;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.network.bean.Evaluate;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EvaluatePresenter extends RxPresenter implements Presenter {
    private ApiClient apiService;

    public EvaluatePresenter(ApiClient apiService) {
        this.apiService = apiService;
    }

    /**
     * 评论列表
     */
    public void loadEvaluateList(String productId, int rows, int currentPage) {
        // productId, rows and currentPage go to getEvaluateList exactly as given. The paging
        // values are not checked or adjusted here, so the caller decides which page and how many
        // rows to request.
        addSubscription(apiService.getEvaluateList(productId, rows, currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Evaluate>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            ((EvaluateView) view).showError("评论列表", e);
                        }
                    }

                    @Override
                    public void onNext(Evaluate evaluate) {
                        if (view != null) {
                            ((EvaluateView) view).dealEvaluate(evaluate);
                        }
                    }
                }));
    }
}
