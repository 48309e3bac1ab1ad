/*
 * Dagger Factory that builds MinePresenter. get() resolves an ApiClient from serviceProvider,
 * constructs the presenter, and then injects its members through membersInjector; create() simply
 * wraps the constructor.
 */
package com.calrino.calrino.module.mine.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import com.calrino.calrino.network.api.ApiClient;

public final class MinePresenterFactory implements Factory<MinePresenter> {
    private final MembersInjector<MinePresenter> membersInjector;

    private final Provider<ApiClient> serviceProvider;

    public MinePresenterFactory(MembersInjector<MinePresenter> membersInjector, Provider<ApiClient> serviceProvider) {
        this.membersInjector = membersInjector;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public MinePresenter get() {
        // Every get() returns a new MinePresenter, so instances are not shared through this
        // factory.
        MinePresenter presenter = new MinePresenter(serviceProvider.get());
        // Runs after construction, so injected members are unavailable inside the constructor.
        MembersInjectors.injectMembers(membersInjector, presenter);
        return presenter;
    }

    public static Factory<MinePresenter> create(MembersInjector<MinePresenter> membersInjector, Provider<ApiClient> serviceProvider) {
        return new MinePresenterFactory(membersInjector, serviceProvider);
    }
}
