package com.calrino.calrino.module.home.presenter;

import com.calrino.calrino.network.api.ApiClient;

/**
 * Provider that builds an AppStartPresenter, ignoring the factory's class name, from the ApiClient
 * supplied by apiProvider. Every get() call returns a new instance.
 */
public final class HomePresenterFactory2 implements c.b.a_2<AppStartPresenter> {
    private final c.a_2<AppStartPresenter> viewProvider;
    private final f.a.a_2<ApiClient> apiProvider;

    public HomePresenterFactory2(c.a_2<AppStartPresenter> viewProvider, f.a.a_2<ApiClient> apiProvider) {
        this.viewProvider = viewProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public AppStartPresenter get() {
        // The ApiClient is fetched on each call, so each presenter holds whatever instance
        // apiProvider returns at that moment.
        AppStartPresenter presenter = new AppStartPresenter(apiProvider.get());
        // inject members into the new instance before handing it out
        c.b.b_2.a(viewProvider, presenter);
        return presenter;
    }

    public static c.b.a_2<AppStartPresenter> create(
            c.a_2<AppStartPresenter> view,
            f.a.a_2<ApiClient> api) {
        return new HomePresenterFactory2(view, api);
    }
}
