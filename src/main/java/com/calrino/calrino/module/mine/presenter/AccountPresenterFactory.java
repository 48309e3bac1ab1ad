/*
 * Supplies OrderPresenter instances for dependency injection. Each get() builds a new
 * OrderPresenter around an ApiClient taken from the provider. It then lets the members injector
 * fill that instance's injectable members before returning it.
 */
package com.calrino.calrino.module.mine.presenter;

import com.calrino.calrino.network.api.ApiClient;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class AccountPresenterFactory implements Factory<OrderPresenter> {
    /**
     * Fills members of the already-constructed presenter; constructor arguments come from
     * serviceProvider instead.
     */
    private final MembersInjector<OrderPresenter> membersInjector;
    private final Provider<ApiClient> serviceProvider;

    public AccountPresenterFactory(MembersInjector<OrderPresenter> membersInjector, Provider<ApiClient> serviceProvider) {
        this.membersInjector = membersInjector;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public OrderPresenter get() {
        // The provider is asked on every call, so whether callers share one ApiClient is up to
        // that provider.
        return (OrderPresenter) MembersInjectors.injectMembers(this.membersInjector, new OrderPresenter(this.serviceProvider.get()));
    }

    public static Factory<OrderPresenter> create(MembersInjector<OrderPresenter> membersInjector, Provider<ApiClient> serviceProvider) {
        return new AccountPresenterFactory(membersInjector, serviceProvider);
    }
}
