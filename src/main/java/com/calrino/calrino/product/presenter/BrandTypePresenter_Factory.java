/*
 * Dagger factory for BrandTypePresenter. Each get() builds a new presenter from the provided
 * ApiClient and then injects its members.
 */
package com.calrino.calrino.product.presenter;

import com.calrino.calrino.network.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Builds BrandTypePresenter instances, taking an ApiClient from the provider for each one.
 */
public final class BrandTypePresenter_Factory implements Factory<BrandTypePresenter> {
    private final MembersInjector<BrandTypePresenter> membersInjector;
    private final Provider<ApiClient> apiServiceProvider;

    public BrandTypePresenter_Factory(MembersInjector<BrandTypePresenter> membersInjector, Provider<ApiClient> apiServiceProvider) {
        this.membersInjector = membersInjector;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static Factory<BrandTypePresenter> create(MembersInjector<BrandTypePresenter> membersInjector, Provider<ApiClient> apiServiceProvider) {
        return new BrandTypePresenter_Factory(membersInjector, apiServiceProvider);
    }

    @Override
    public BrandTypePresenter get() {
        // A new instance per call, with the provider queried each time.
        BrandTypePresenter instance = new BrandTypePresenter(apiServiceProvider.get());
        // Injection follows construction, so injected members are unset inside the constructor.
        MembersInjectors.injectMembers(membersInjector, instance);
        return instance;
    }
}
