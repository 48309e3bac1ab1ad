package com.calrino.calrino.module.home.presenter;

import com.calrino.calrino.network.api.ApiClient;

/**
 * Provider for SearchPresenter. get() builds a new instance on every call and never caches one.
 */
public final class SearchPresenterFactory implements c.b.a_2<SearchPresenter> {
    private final c.a_2<SearchPresenter> viewProvider;
    private final f.a.a_2<ApiClient> apiProvider;

    public SearchPresenterFactory(c.a_2<SearchPresenter> viewProvider, f.a.a_2<ApiClient> apiProvider) {
        this.viewProvider = viewProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public SearchPresenter get() {
        // The constructor takes the ApiClient from apiProvider, and the members are then injected
        // through viewProvider.
        SearchPresenter presenter = new SearchPresenter(apiProvider.get());
        // inject members into the new instance before handing it out
        c.b.b_2.a(viewProvider, presenter);
        return presenter;
    }

    public static c.b.a_2<SearchPresenter> create(
            c.a_2<SearchPresenter> view,
            f.a.a_2<ApiClient> api) {
        return new SearchPresenterFactory(view, api);
    }
}
