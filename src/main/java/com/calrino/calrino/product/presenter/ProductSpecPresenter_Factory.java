/*
 * Dagger factory for ProductSpecPresenter. get() constructs the presenter from the ApiClient that
 * serviceProvider supplies, then runs the members injector over the new instance and returns it.
 */
package com.calrino.calrino.product.presenter;

import com.calrino.calrino.network.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ProductSpecPresenter_Factory implements Factory<ProductSpecPresenter> {
    private final MembersInjector<ProductSpecPresenter> viewProvider;
    private final Provider<ApiClient> serviceProvider;

    public ProductSpecPresenter_Factory(MembersInjector<ProductSpecPresenter> viewProvider, Provider<ApiClient> serviceProvider) {
        this.viewProvider = viewProvider;
        this.serviceProvider = serviceProvider;
    }

    public static Factory<ProductSpecPresenter> create(MembersInjector<ProductSpecPresenter> viewProvider, Provider<ApiClient> serviceProvider) {
        return new ProductSpecPresenter_Factory(viewProvider, serviceProvider);
    }

    @Override
    public ProductSpecPresenter get() {
        // Each get() asks serviceProvider for an ApiClient and creates a new presenter, so no
        // instance is shared between calls.
        ProductSpecPresenter instance = new ProductSpecPresenter(serviceProvider.get());
        MembersInjectors.injectMembers(viewProvider, instance);
        return instance;
    }
}
