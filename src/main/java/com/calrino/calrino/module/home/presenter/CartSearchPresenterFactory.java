/*
 * Builds CartSearchPresenter instances for Dagger. Each get() call creates a new presenter around
 * the ApiClient that apiProvider returns at that moment, then applies the members injector, so
 * each call returns its own separately injected presenter.
 */
package com.calrino.calrino.module.home.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import com.calrino.calrino.network.api.ApiClient;

public final class CartSearchPresenterFactory implements Factory<CartSearchPresenter> {
    /**
     * This holds a MembersInjector, which is applied to each new presenter after its constructor
     * has run.
     */
    private final MembersInjector<CartSearchPresenter> viewProvider;
    private final Provider<ApiClient> apiProvider;

    public CartSearchPresenterFactory(MembersInjector<CartSearchPresenter> viewProvider, Provider<ApiClient> apiProvider) {
        this.viewProvider = viewProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public CartSearchPresenter get() {
        CartSearchPresenter presenter = new CartSearchPresenter(apiProvider.get());
        // inject members into the new instance before handing it out
        MembersInjectors.injectMembers(viewProvider, presenter);
        return presenter;
    }

    /**
     * A static alternative to the constructor that returns the factory typed as Factory.
     */
    public static Factory<CartSearchPresenter> create(
            MembersInjector<CartSearchPresenter> view,
            Provider<ApiClient> api) {
        return new CartSearchPresenterFactory(view, api);
    }
}
