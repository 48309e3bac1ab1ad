/*
 * Presenter type for product specifications that can be built from an ApiClient. Neither its
 * constructor nor saveSelection does any work.
 */
package com.calrino.calrino.product.presenter;

import com.calrino.calrino.base.Presenter;
import com.calrino.calrino.base.RxPresenter;
import com.calrino.calrino.network.api.ApiClient;

public class ProductSpecPresenter extends RxPresenter implements Presenter {
    public ProductSpecPresenter(ApiClient apiService) {
    }

    public void saveSelection(String natureId, String natureChildrenId) {
    }
}
