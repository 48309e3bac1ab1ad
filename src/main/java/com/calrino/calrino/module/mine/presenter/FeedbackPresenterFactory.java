/*
 * Dagger Factory that builds FeedbackPresenter. get() resolves an ApiClient from serviceProvider,
 * passes it to the constructor, and then runs membersInjector on the new instance; create() is a
 * static wrapper around the constructor.
 */
package com.calrino.calrino.module.mine.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import com.calrino.calrino.network.api.ApiClient;

public final class FeedbackPresenterFactory implements Factory<FeedbackPresenter> {
    private final MembersInjector<FeedbackPresenter> membersInjector;

    private final Provider<ApiClient> serviceProvider;

    public FeedbackPresenterFactory(MembersInjector<FeedbackPresenter> membersInjector,
                                    Provider<ApiClient> serviceProvider) {
        this.membersInjector = membersInjector;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public FeedbackPresenter get() {
        // A new presenter is built on every get(), so callers never share one through this
        // factory.
        FeedbackPresenter presenter = new FeedbackPresenter(serviceProvider.get());
        // Field injection happens only after construction, so the constructor cannot rely on
        // injected members.
        MembersInjectors.injectMembers(membersInjector, presenter);
        return presenter;
    }

    public static Factory<FeedbackPresenter> create(
            MembersInjector<FeedbackPresenter> membersInjector,
            Provider<ApiClient> serviceProvider) {
        return new FeedbackPresenterFactory(membersInjector, serviceProvider);
    }
}
