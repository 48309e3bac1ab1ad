/*
 * Dagger factory for ProductDetailPresenter. get() builds a presenter with the ApiClient from
 * serviceProvider, then lets the members injector fill the rest of that instance before handing it
 * out.
 */
package com.calrino.calrino.product.presenter;

import com.calrino.calrino.network.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ProductDetailPresenter_Factory implements Factory<ProductDetailPresenter> {
    private final MembersInjector<ProductDetailPresenter> viewProvider;
    private final Provider<ApiClient> serviceProvider;

    public ProductDetailPresenter_Factory(MembersInjector<ProductDetailPresenter> viewProvider, Provider<ApiClient> serviceProvider) {
        this.viewProvider = viewProvider;
        this.serviceProvider = serviceProvider;
    }

    public static Factory<ProductDetailPresenter> create(MembersInjector<ProductDetailPresenter> viewProvider, Provider<ApiClient> serviceProvider) {
        return new ProductDetailPresenter_Factory(viewProvider, serviceProvider);
    }

    @Override
    public ProductDetailPresenter get() {
        // A new presenter is made on each call, and nothing is cached between calls. Injection
        // runs only after the constructor has stored apiService.
        ProductDetailPresenter instance = new ProductDetailPresenter(serviceProvider.get());
        MembersInjectors.injectMembers(viewProvider, instance);
        return instance;
    }
}
