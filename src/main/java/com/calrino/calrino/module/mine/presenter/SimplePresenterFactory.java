/*
 * Supplies SimplePresenter instances for dependency injection. Each get() builds a new
 * SimplePresenter from an ApiClient supplied by serviceProvider. It then runs the members injector
 * on it before returning it.
 */
package com.calrino.calrino.module.mine.presenter;

import com.calrino.calrino.network.api.ApiClient;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class SimplePresenterFactory implements Factory<SimplePresenter> {
    private final MembersInjector<SimplePresenter> membersInjector;
    /**
     * Queried on every get() call; this factory keeps no ApiClient of its own.
     */
    private final Provider<ApiClient> serviceProvider;

    public SimplePresenterFactory(MembersInjector<SimplePresenter> membersInjector, Provider<ApiClient> serviceProvider) {
        this.membersInjector = membersInjector;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public SimplePresenter get() {
        // The ApiClient is fetched and passed to the constructor first, and member injection then
        // completes the same object.
        return (SimplePresenter) MembersInjectors.injectMembers(this.membersInjector, new SimplePresenter(this.serviceProvider.get()));
    }

    public static Factory<SimplePresenter> create(MembersInjector<SimplePresenter> membersInjector, Provider<ApiClient> serviceProvider) {
        return new SimplePresenterFactory(membersInjector, serviceProvider);
    }
}
