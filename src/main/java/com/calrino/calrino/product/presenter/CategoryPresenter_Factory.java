/*
 * Builds CategoryPresenter instances for Dagger. get() constructs a new presenter from the
 * ApiClient that serviceProvider supplies, then runs the members injector over it before returning
 * it.
 */
package com.calrino.calrino.product.presenter;

import com.calrino.calrino.network.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class CategoryPresenter_Factory implements Factory<CategoryPresenter> {
    private final MembersInjector<CategoryPresenter> viewProvider;
    private final Provider<ApiClient> serviceProvider;

    public CategoryPresenter_Factory(MembersInjector<CategoryPresenter> viewProvider, Provider<ApiClient> serviceProvider) {
        this.viewProvider = viewProvider;
        this.serviceProvider = serviceProvider;
    }

    public static Factory<CategoryPresenter> create(MembersInjector<CategoryPresenter> viewProvider, Provider<ApiClient> serviceProvider) {
        return new CategoryPresenter_Factory(viewProvider, serviceProvider);
    }

    @Override
    public CategoryPresenter get() {
        // A fresh presenter is made on each call, and injection runs after the constructor, so
        // injected members are set only once construction has finished.
        CategoryPresenter instance = new CategoryPresenter(serviceProvider.get());
        MembersInjectors.injectMembers(viewProvider, instance);
        return instance;
    }
}
