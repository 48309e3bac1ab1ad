/*
 * Submits a new nickname through one ApiClient request. The request runs on the io scheduler,
 * delivers its result on the main thread, and is registered with addSubscription. The BaseBean
 * reply goes to dealUpdateNcikName on the attached NicknameView, errors go to showError, and
 * completion goes to complete.
 */
package com.calrino.calrino.module.mine.presenter2;

import com.calrino.calrino.base.Presenter;
import com.calrino.calrino.base.RxPresenter;
import com.calrino.calrino.base.bean.BaseBean;
import com.calrino.calrino.module.mine.view2.NicknameView;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.util.ValidationUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * <p>
 * 描述：修改昵称处理类
 */
public class NicknamePresenter extends RxPresenter implements Presenter {


    /**
     * API client set by the constructor.
     */
    private ApiClient service;

    public NicknamePresenter(ApiClient apiStores) {
        this.service = apiStores;
    }

    public void updateNickname(String nickname) {
        // The nickname goes to updateNickName exactly as given; any length or emptiness check is
        // left to the server or the caller.
        addSubscription(service.updateNickName(nickname)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // The reply is forwarded only while a view is attached.
                        if (view != null) {
                            dealUpdateNcikName(baseBean);
                        }
                    }

                    // Called after onNext when the request succeeds; it is not called after
                    // onError.
                    @Override
                    public void onCompleted() {
                        ((NicknameView) view).complete();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Shown only while a view is attached, with a label naming the nickname
                        // change.
                        if (ValidationUtils.isNotNull(view)) {
                            ((NicknameView) view).showError("修改昵称",throwable);
                        }
                    }
                })
        );
    }

    /**
     * Passes the BaseBean through unchanged; the cast needs the attached view to be a
     * NicknameView.
     */
    private void dealUpdateNcikName(BaseBean baseBean) {
        ((NicknameView) view).dealUpdateNcikName(baseBean);
    }

}
