/*
 * Supplies OrderPresenter2 instances for dependency injection. Each get() constructs a new
 * OrderPresenter2 with an ApiClient from serviceProvider. It then runs the members injector on
 * that instance and returns it.
 */
package com.calrino.calrino.module.mine.presenter;

import com.calrino.calrino.network.api.ApiClient;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class OrderPresenterFactory implements Factory<OrderPresenter2> {
    private final MembersInjector<OrderPresenter2> membersInjector;
    /**
     * Asked for an ApiClient on each get() call; any sharing of that client is decided by the
     * provider.
     */
    private final Provider<ApiClient> serviceProvider;

    public OrderPresenterFactory(MembersInjector<OrderPresenter2> membersInjector, Provider<ApiClient> serviceProvider) {
        this.membersInjector = membersInjector;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public OrderPresenter2 get() {
        // The constructor needs the ApiClient, so construction happens before member injection
        // fills the rest of the instance.
        return (OrderPresenter2) MembersInjectors.injectMembers(this.membersInjector, new OrderPresenter2(this.serviceProvider.get()));
    }

    public static Factory<OrderPresenter2> create(MembersInjector<OrderPresenter2> membersInjector, Provider<ApiClient> serviceProvider) {
        return new OrderPresenterFactory(membersInjector, serviceProvider);
    }
}
