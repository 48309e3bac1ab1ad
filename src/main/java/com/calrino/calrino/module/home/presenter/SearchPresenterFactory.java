/*
 * Builds SearchPresenter instances for Dagger. Each get() call constructs a new presenter with the
 * ApiClient that apiProvider returns at that moment, then applies the members injector, so each
 * call yields its own separately injected presenter.
 */
package com.calrino.calrino.module.home.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import com.calrino.calrino.network.api.ApiClient;

public final class SearchPresenterFactory implements Factory<SearchPresenter> {
    /**
     * This holds a MembersInjector, which is applied to each new presenter after construction.
     */
    private final MembersInjector<SearchPresenter> viewProvider;
    private final Provider<ApiClient> apiProvider;

    public SearchPresenterFactory(MembersInjector<SearchPresenter> viewProvider, Provider<ApiClient> apiProvider) {
        this.viewProvider = viewProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public SearchPresenter get() {
        SearchPresenter presenter = new SearchPresenter(apiProvider.get());
        // inject members into the new instance before handing it out
        MembersInjectors.injectMembers(viewProvider, presenter);
        return presenter;
    }

    /**
     * A static alternative to the constructor that returns the factory typed as Factory.
     */
    public static Factory<SearchPresenter> create(
            MembersInjector<SearchPresenter> view,
            Provider<ApiClient> api) {
        return new SearchPresenterFactory(view, api);
    }
}
