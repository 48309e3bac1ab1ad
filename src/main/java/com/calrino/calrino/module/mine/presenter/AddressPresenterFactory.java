/*
 * A Dagger factory that builds a new AddressPresenter on each get(). It takes an ApiClient from
 * the provider for the constructor, then runs the members injector on the new instance before
 * returning it.
 */
package com.calrino.calrino.module.mine.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import com.calrino.calrino.network.api.ApiClient;

public final class AddressPresenterFactory implements Factory<AddressPresenter> {
    private final MembersInjector<AddressPresenter> membersInjector;
    private final Provider<ApiClient> apiServiceProvider;

    public AddressPresenterFactory(MembersInjector<AddressPresenter> membersInjector, Provider<ApiClient> apiServiceProvider) {
        this.membersInjector = membersInjector;
        this.apiServiceProvider = apiServiceProvider;
    }
    public static Factory<AddressPresenter> create(MembersInjector<AddressPresenter> membersInjector, Provider<ApiClient> apiServiceProvider){
        return new AddressPresenterFactory(membersInjector,apiServiceProvider);
    }
    @Override
    public AddressPresenter get() {
        AddressPresenter addressPresenter=new AddressPresenter(apiServiceProvider.get());
        // Injection runs after construction, so fields set by the members injector are not yet
        // available while the constructor runs.
        MembersInjectors.injectMembers(membersInjector,addressPresenter);
        return addressPresenter;
    }
}
