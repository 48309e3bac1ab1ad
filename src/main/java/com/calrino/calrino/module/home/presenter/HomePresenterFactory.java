/*
 * Dagger factory producing HomePresenter instances: the ApiClient comes from a Provider, and the
 * MembersInjector fills the remaining members after construction.
 */
package com.calrino.calrino.module.home.presenter;

import com.calrino.calrino.network.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class HomePresenterFactory implements Factory<HomePresenter> {
    private final MembersInjector<HomePresenter> membersInjector;
    private final Provider<ApiClient> apiServiceProvider;

    public HomePresenterFactory(MembersInjector<HomePresenter> membersInjector, Provider<ApiClient> apiServiceProvider) {
        this.membersInjector = membersInjector;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public HomePresenter get() {
        // Constructor injection happens first and member injection second, so members injected
        // this way are not yet set while the constructor runs.
        return (HomePresenter) MembersInjectors.injectMembers(this.membersInjector, new HomePresenter(apiServiceProvider.get()));
    }

    public static Factory<HomePresenter> create(MembersInjector<HomePresenter> membersInjector, Provider<ApiClient> apiServiceProvider) {
        return new HomePresenterFactory(membersInjector, apiServiceProvider);
    }
}
