/*
 * Creates a new ThemeGoodsPresenter on every get call, built with an ApiClient from the provider
 * and then passed to the members injector before it is returned.
 */
package com.calrino.calrino.module.home.presenter;

import com.calrino.calrino.network.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Builds ThemeGoodsPresenter instances, taking an ApiClient from the provider for each one.
 */
public final class ThemeGoodsPresenterFactory implements Factory<ThemeGoodsPresenter> {
    private final MembersInjector<ThemeGoodsPresenter> membersInjector;
    private final Provider<ApiClient> apiServiceProvider;

    public ThemeGoodsPresenterFactory(MembersInjector<ThemeGoodsPresenter> membersInjector, Provider<ApiClient> apiServiceProvider) {
        this.membersInjector = membersInjector;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static Factory<ThemeGoodsPresenter> create(MembersInjector<ThemeGoodsPresenter> membersInjector, Provider<ApiClient> apiServiceProvider) {
        return new ThemeGoodsPresenterFactory(membersInjector, apiServiceProvider);
    }

    @Override
    public ThemeGoodsPresenter get() {
        // The constructor receives its ApiClient first; the members injector then runs on the
        // finished instance.
        ThemeGoodsPresenter instance = new ThemeGoodsPresenter(apiServiceProvider.get());
        MembersInjectors.injectMembers(membersInjector, instance);
        return instance;
    }
}
