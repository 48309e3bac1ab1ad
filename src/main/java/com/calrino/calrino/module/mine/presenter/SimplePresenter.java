/*
 * Presenter that adds no requests or fields of its own to RxPresenter.
 */
package com.calrino.calrino.module.mine.presenter;

import com.calrino.calrino.base.Presenter;
import com.calrino.calrino.base.RxPresenter;
import com.calrino.calrino.network.api.ApiClient;

public class SimplePresenter extends RxPresenter implements Presenter {

    public SimplePresenter(ApiClient service) {
    }
}
