/*
 * Dagger factory for SecondLevelPresenter: the ApiClient comes from a Provider, and member
 * injection runs on each newly constructed presenter before it is returned.
 */
package com.calrino.calrino.module.home.presenter;

import com.calrino.calrino.network.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class SecondLevelPresenterFactory implements Factory<SecondLevelPresenter> {
    private final MembersInjector<SecondLevelPresenter> membersInjector;
    private final Provider<ApiClient> apiServiceProvider;

    public SecondLevelPresenterFactory(MembersInjector<SecondLevelPresenter> membersInjector, Provider<ApiClient> apiServiceProvider) {
        this.membersInjector = membersInjector;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public SecondLevelPresenter get() {
        // Constructs the presenter first and then injects its members, so each get() returns a
        // new, fully injected instance.
        return (SecondLevelPresenter) MembersInjectors.injectMembers(this.membersInjector, new SecondLevelPresenter(apiServiceProvider.get()));
    }

    public static Factory<SecondLevelPresenter> create(MembersInjector<SecondLevelPresenter> membersInjector, Provider<ApiClient> apiServiceProvider) {
        return new SecondLevelPresenterFactory(membersInjector, apiServiceProvider);
    }
}
