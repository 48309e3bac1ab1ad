package com.calrino.calrino.module.home.presenter;

import com.calrino.calrino.network.api.ApiClient;

/**
 * Provider for CartSearchPresenter. Every get() call creates and injects a new instance.
 */
public final class CartSearchPresenterFactory implements c.b.a_2<CartSearchPresenter> {
    private final c.a_2<CartSearchPresenter> viewProvider;
    private final f.a.a_2<ApiClient> apiProvider;

    public CartSearchPresenterFactory(c.a_2<CartSearchPresenter> viewProvider, f.a.a_2<ApiClient> apiProvider) {
        this.viewProvider = viewProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public CartSearchPresenter get() {
        // The ApiClient is resolved on every call, and the new presenter is then filled in through
        // viewProvider.
        CartSearchPresenter presenter = new CartSearchPresenter(apiProvider.get());
        // inject members into the new instance before handing it out
        c.b.b_2.a(viewProvider, presenter);
        return presenter;
    }

    public static c.b.a_2<CartSearchPresenter> create(
            c.a_2<CartSearchPresenter> view,
            f.a.a_2<ApiClient> api) {
        return new CartSearchPresenterFactory(view, api);
    }
}
