/*
 * Creates a new ThemeGoodsPresenter2 on every get call, built with an ApiClient from the provider
 * and then passed to the members injector before it is returned.
 */
package com.calrino.calrino.module.home.presenter;

import com.calrino.calrino.network.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Builds ThemeGoodsPresenter2 instances, taking an ApiClient from the provider for each one.
 */
public final class ThemeGoodsPresenter2Factory implements Factory<ThemeGoodsPresenter2> {
    private final MembersInjector<ThemeGoodsPresenter2> membersInjector;
    private final Provider<ApiClient> apiServiceProvider;

    public ThemeGoodsPresenter2Factory(MembersInjector<ThemeGoodsPresenter2> membersInjector, Provider<ApiClient> apiServiceProvider) {
        this.membersInjector = membersInjector;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static Factory<ThemeGoodsPresenter2> create(MembersInjector<ThemeGoodsPresenter2> membersInjector, Provider<ApiClient> apiServiceProvider) {
        return new ThemeGoodsPresenter2Factory(membersInjector, apiServiceProvider);
    }

    @Override
    public ThemeGoodsPresenter2 get() {
        // The constructor receives its ApiClient first; the members injector then runs on the
        // finished instance.
        ThemeGoodsPresenter2 instance = new ThemeGoodsPresenter2(apiServiceProvider.get());
        MembersInjectors.injectMembers(membersInjector, instance);
        return instance;
    }
}
