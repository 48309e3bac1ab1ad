package com.calrino.calrino.module.home.presenter;

import com.calrino.calrino.network.api.ApiClient;

/**
 * Provider for UserInfoPresenter. Every get() call builds a new instance from the ApiClient that
 * apiProvider returns.
 */
public final class UserInfoPresenterFactory implements c.b.a_2<UserInfoPresenter> {
    private final c.a_2<UserInfoPresenter> viewProvider;
    private final f.a.a_2<ApiClient> apiProvider;

    public UserInfoPresenterFactory(c.a_2<UserInfoPresenter> viewProvider, f.a.a_2<ApiClient> apiProvider) {
        this.viewProvider = viewProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public UserInfoPresenter get() {
        // Constructor injection supplies the ApiClient. Member injection happens afterwards,
        // before the presenter is returned.
        UserInfoPresenter presenter = new UserInfoPresenter(apiProvider.get());
        // inject members into the new instance before handing it out
        c.b.b_2.a(viewProvider, presenter);
        return presenter;
    }

    public static c.b.a_2<UserInfoPresenter> create(
            c.a_2<UserInfoPresenter> view,
            f.a.a_2<ApiClient> api) {
        return new UserInfoPresenterFactory(view, api);
    }
}
