/*
 * Dagger factory for MallIndexPresenter: get() constructs a presenter from the provided ApiClient
 * and applies member injection before returning it.
 */
package com.calrino.calrino.module.home.presenter;

import com.calrino.calrino.network.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class MallIndexPresenterFactory implements Factory<MallIndexPresenter> {

    private final MembersInjector<MallIndexPresenter> membersInjector;
    private final Provider<ApiClient> apiServiceProvider;

    public MallIndexPresenterFactory(MembersInjector<MallIndexPresenter> membersInjector, Provider<ApiClient> apiServiceProvider) {
        this.membersInjector = membersInjector;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public MallIndexPresenter get() {
        // Each get() creates a new presenter and does a fresh provider lookup, so each caller of
        // this factory receives its own instance.
        return (MallIndexPresenter) MembersInjectors.injectMembers(this.membersInjector, new MallIndexPresenter(apiServiceProvider.get()));
    }

    /**
     * Static creator used to wire the factory; it only stores the two arguments.
     */
    public static Factory<MallIndexPresenter> create(MembersInjector<MallIndexPresenter> membersInjector, Provider<ApiClient> apiServiceProvider) {
        return new MallIndexPresenterFactory(membersInjector, apiServiceProvider);
    }

}
