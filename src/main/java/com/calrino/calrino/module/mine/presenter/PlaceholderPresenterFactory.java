/*
 * Dagger Factory for PlaceholderPresenter. get() resolves an ApiClient from serviceProvider,
 * passes it to the constructor, and then runs membersInjector on the new instance; create() wraps
 * the two dependencies in a new factory.
 */
package com.calrino.calrino.module.mine.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import com.calrino.calrino.network.api.ApiClient;

public final class PlaceholderPresenterFactory implements Factory<PlaceholderPresenter> {
    private final MembersInjector<PlaceholderPresenter> membersInjector;

    private final Provider<ApiClient> serviceProvider;

    public PlaceholderPresenterFactory(MembersInjector<PlaceholderPresenter> membersInjector,
                                Provider<ApiClient> serviceProvider) {
        this.membersInjector = membersInjector;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public PlaceholderPresenter get() {
        // A new instance is built per call; an ApiClient is resolved first because the constructor
        // signature requires one.
        PlaceholderPresenter presenter = new PlaceholderPresenter(serviceProvider.get());
        // Member injection follows construction, so injected fields are set only once the
        // constructor has returned.
        MembersInjectors.injectMembers(membersInjector, presenter);
        return presenter;
    }

    public static Factory<PlaceholderPresenter> create(
            MembersInjector<PlaceholderPresenter> membersInjector,
            Provider<ApiClient> serviceProvider) {
        return new PlaceholderPresenterFactory(membersInjector, serviceProvider);
    }
}
