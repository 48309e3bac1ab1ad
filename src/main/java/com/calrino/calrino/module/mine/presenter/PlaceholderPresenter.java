/*
 * A presenter with no requests; the constructor accepts an ApiClient but keeps no reference to it.
 */
package com.calrino.calrino.module.mine.presenter;

import com.calrino.calrino.base.Presenter;
import com.calrino.calrino.base.RxPresenter;
import com.calrino.calrino.network.api.ApiClient;

public class PlaceholderPresenter extends RxPresenter implements Presenter {

    public PlaceholderPresenter(ApiClient service) {
    }
}
