/*
 * Creates a new HomeSecondClassifyPresenter on every get call: it constructs the presenter with an
 * ApiClient taken from the provider, then lets the members injector fill any injected fields
 * before returning it.
 */
package com.calrino.calrino.module.home.presenter;

import com.calrino.calrino.network.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Builds HomeSecondClassifyPresenter instances, taking an ApiClient from the provider for each one.
 */
public final class HomeSecondClassifyPresenterFactory implements Factory<HomeSecondClassifyPresenter> {
    private final MembersInjector<HomeSecondClassifyPresenter> membersInjector;
    private final Provider<ApiClient> apiServiceProvider;

    public HomeSecondClassifyPresenterFactory(MembersInjector<HomeSecondClassifyPresenter> membersInjector, Provider<ApiClient> apiServiceProvider) {
        this.membersInjector = membersInjector;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static Factory<HomeSecondClassifyPresenter> create(MembersInjector<HomeSecondClassifyPresenter> membersInjector, Provider<ApiClient> apiServiceProvider) {
        return new HomeSecondClassifyPresenterFactory(membersInjector, apiServiceProvider);
    }

    @Override
    public HomeSecondClassifyPresenter get() {
        // Constructor injection comes first and the members injector runs on the built instance,
        // so injected fields are not yet set inside the constructor.
        HomeSecondClassifyPresenter instance = new HomeSecondClassifyPresenter(apiServiceProvider.get());
        MembersInjectors.injectMembers(membersInjector, instance);
        return instance;
    }
}
