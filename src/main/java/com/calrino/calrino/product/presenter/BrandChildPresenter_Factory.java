/*
 * Dagger factory for BrandChildPresenter. get() builds a new presenter from an ApiClient taken
 * from the provider. It then runs the members injector on it. create() is the static entry point
 * that wires the two dependencies in.
 */
package com.calrino.calrino.product.presenter;

import com.calrino.calrino.network.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Builds BrandChildPresenter instances, taking an ApiClient from the provider for each one.
 */
public final class BrandChildPresenter_Factory implements Factory<BrandChildPresenter> {
    private final MembersInjector<BrandChildPresenter> membersInjector;
    /**
     * Queried anew on each get(). Whether the same ApiClient comes back depends on the provider.
     */
    private final Provider<ApiClient> apiServiceProvider;

    public BrandChildPresenter_Factory(MembersInjector<BrandChildPresenter> membersInjector, Provider<ApiClient> apiServiceProvider) {
        this.membersInjector = membersInjector;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static Factory<BrandChildPresenter> create(MembersInjector<BrandChildPresenter> membersInjector, Provider<ApiClient> apiServiceProvider) {
        return new BrandChildPresenter_Factory(membersInjector, apiServiceProvider);
    }

    @Override
    public BrandChildPresenter get() {
        // A fresh presenter on every call; this factory does no caching.
        BrandChildPresenter instance = new BrandChildPresenter(apiServiceProvider.get());
        // Field and method injection run only after the constructor. Injected members are not yet
        // set while the constructor runs.
        MembersInjectors.injectMembers(membersInjector, instance);
        return instance;
    }
}
