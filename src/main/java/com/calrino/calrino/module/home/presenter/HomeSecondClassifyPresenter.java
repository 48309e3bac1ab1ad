/*
 * Fetches the three parts of a second-level classify page for one kkid, each by its own
 * independent request. Every loader runs its ApiClient call on the io scheduler, delivers the
 * result on the Android main thread and registers the subscription through addSubscription of
 * RxPresenter. Results go to the attached view cast to HomeSecondClassifyView, so the view must
 * implement it, and each callback is skipped once view is null. Each request ends in onCompleted
 * or in onError, so the view gets one complete or one showError per call.
 */
package com.calrino.calrino.module.home.presenter;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.calrino.calrino.base.Presenter;
import com.calrino.calrino.base.RxPresenter;
import com.calrino.calrino.module.home.contract.HomeSecondClassifyView;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.network.bean.HomeSecondClassifyRecommendData;
import com.calrino.calrino.network.bean.Recommend;
import com.calrino.calrino.network.bean.TenGuardiansListData;

/**
 * Loads the second-level classify page of one guardian entry (kkid).
 */
public class HomeSecondClassifyPresenter extends RxPresenter implements Presenter {
    /**
     * Supplied through the constructor, by HomeSecondClassifyPresenterFactory when built through
     * it.
     */
    private ApiClient apiService;

    public HomeSecondClassifyPresenter(ApiClient apiService) {
        this.apiService = apiService;
    }

    /**
     * 标签商品
     */
    public void loadRecommend(String kkid) {
        // Feeds dealSecondClassifyRecommend; the label string tells showError which of the three
        // requests failed.
        addSubscription(apiService.getSecondPageRecommend(kkid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HomeSecondClassifyRecommendData>() {
                    @Override
                    public void onNext(HomeSecondClassifyRecommendData data) {
                        // The null check drops a result that arrives after the view has gone.
                        if (view != null) {
                            ((HomeSecondClassifyView) view).dealSecondClassifyRecommend(data);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (view != null) {
                            // With all three loaders running, the view can get up to three
                            // complete calls, one per request.
                            view.complete();
                        }
                    }

                    @Override
                    public void onError(Throwable th) {
                        if (view != null) {
                            view.showError("二级页面标签商品", th);
                        }
                    }
                }));
    }

    /**
     * 分类导航
     */
    public void loadClassify(String kkid) {
        // Same flow as loadRecommend, ending in dealSecondPageClassify with the category data.
        addSubscription(apiService.getSecondPageClassify(kkid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Recommend>() {
                    @Override
                    public void onNext(Recommend data) {
                        if (view != null) {
                            ((HomeSecondClassifyView) view).dealSecondPageClassify(data);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (view != null) {
                            view.complete();
                        }
                    }

                    @Override
                    public void onError(Throwable th) {
                        if (view != null) {
                            view.showError("二级页面分类导航", th);
                        }
                    }
                }));
    }

    /**
     * 金刚区
     */
    public void loadNav(String kkid) {
        // Same flow again, ending in dealSecondPageNav with the guardian list data.
        addSubscription(apiService.getSecondPageNav(kkid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TenGuardiansListData>() {
                    @Override
                    public void onNext(TenGuardiansListData data) {
                        if (view != null) {
                            ((HomeSecondClassifyView) view).dealSecondPageNav(data);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (view != null) {
                            view.complete();
                        }
                    }

                    @Override
                    public void onError(Throwable th) {
                        if (view != null) {
                            view.showError("二级页面金刚区", th);
                        }
                    }
                }));
    }
}
