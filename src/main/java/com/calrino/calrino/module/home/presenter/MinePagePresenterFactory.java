package com.calrino.calrino.module.home.presenter;

import com.calrino.calrino.network.api.ApiClient;

/**
 * Provider for MinePagePresenter. Every get() call builds a fresh presenter around the ApiClient
 * that apiProvider returns.
 */
public final class MinePagePresenterFactory implements c.b.a_2<MinePagePresenter> {
    private final c.a_2<MinePagePresenter> viewProvider;
    private final f.a.a_2<ApiClient> apiProvider;

    public MinePagePresenterFactory(c.a_2<MinePagePresenter> viewProvider, f.a.a_2<ApiClient> apiProvider) {
        this.viewProvider = viewProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public MinePagePresenter get() {
        // The ApiClient goes in through the constructor. The remaining members are filled on the
        // next line, before the presenter is returned.
        MinePagePresenter presenter = new MinePagePresenter(apiProvider.get());
        // inject members into the new instance before handing it out
        c.b.b_2.a(viewProvider, presenter);
        return presenter;
    }

    public static c.b.a_2<MinePagePresenter> create(
            c.a_2<MinePagePresenter> view,
            f.a.a_2<ApiClient> api) {
        return new MinePagePresenterFactory(view, api);
    }
}
