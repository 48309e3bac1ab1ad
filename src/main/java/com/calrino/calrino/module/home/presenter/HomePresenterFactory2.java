/*
 * Builds AppStartPresenter instances for Dagger. Each get() constructs a new one around
 * apiProvider.get() and applies the members injector before returning it, so repeated calls never
 * share an instance.
 */
package com.calrino.calrino.module.home.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import com.calrino.calrino.network.api.ApiClient;

public final class HomePresenterFactory2 implements Factory<AppStartPresenter> {
    private final MembersInjector<AppStartPresenter> viewProvider;
    private final Provider<ApiClient> apiProvider;

    public HomePresenterFactory2(MembersInjector<AppStartPresenter> viewProvider, Provider<ApiClient> apiProvider) {
        this.viewProvider = viewProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public AppStartPresenter get() {
        // apiProvider.get() is called once per presenter, so whether presenters share one client
        // depends on how that Provider is scoped.
        AppStartPresenter presenter = new AppStartPresenter(apiProvider.get());
        // inject members into the new instance before handing it out
        MembersInjectors.injectMembers(viewProvider, presenter);
        return presenter;
    }

    /**
     * A static alternative to the constructor that returns the factory typed as Factory.
     */
    public static Factory<AppStartPresenter> create(
            MembersInjector<AppStartPresenter> view,
            Provider<ApiClient> api) {
        return new HomePresenterFactory2(view, api);
    }
}
