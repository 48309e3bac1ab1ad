/*
 * Dagger Factory that builds AddressPresenter2. get() takes an ApiClient from serviceProvider,
 * constructs the presenter with it, and then applies membersInjector; create() is the static entry
 * that wraps both dependencies.
 */
package com.calrino.calrino.module.mine.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import com.calrino.calrino.network.api.ApiClient;

public final class AddressPresenterFactory2 implements Factory<AddressPresenter2> {
    private final MembersInjector<AddressPresenter2> membersInjector;

    private final Provider<ApiClient> serviceProvider;

    public AddressPresenterFactory2(MembersInjector<AddressPresenter2> membersInjector,
                                    Provider<ApiClient> serviceProvider) {
        this.membersInjector = membersInjector;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public AddressPresenter2 get() {
        // Each call to get() builds a new presenter, so no instance is shared between callers of
        // this factory.
        AddressPresenter2 presenter = new AddressPresenter2(serviceProvider.get());
        // Member injection runs after the constructor returns, so injected fields are not yet set
        // while the constructor runs.
        MembersInjectors.injectMembers(membersInjector, presenter);
        return presenter;
    }

    public static Factory<AddressPresenter2> create(
            MembersInjector<AddressPresenter2> membersInjector,
            Provider<ApiClient> serviceProvider) {
        return new AddressPresenterFactory2(membersInjector, serviceProvider);
    }
}
