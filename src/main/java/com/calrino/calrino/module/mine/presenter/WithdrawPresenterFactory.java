/*
 * Supplies WithdrawPresenter instances for dependency injection. Each get() constructs a new
 * WithdrawPresenter with an ApiClient drawn from serviceProvider. It then runs the members
 * injector on that instance before returning it.
 */
package com.calrino.calrino.module.mine.presenter;

import com.calrino.calrino.network.api.ApiClient;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class WithdrawPresenterFactory implements Factory<WithdrawPresenter> {
    private final MembersInjector<WithdrawPresenter> membersInjector;
    /**
     * Asked once per get() call, so reuse of the ApiClient depends on the provider's scope.
     */
    private final Provider<ApiClient> serviceProvider;

    public WithdrawPresenterFactory(MembersInjector<WithdrawPresenter> membersInjector, Provider<ApiClient> serviceProvider) {
        this.membersInjector = membersInjector;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public WithdrawPresenter get() {
        // The constructor needs the ApiClient, so the presenter is built before member injection
        // fills its remaining members.
        return (WithdrawPresenter) MembersInjectors.injectMembers(this.membersInjector, new WithdrawPresenter(this.serviceProvider.get()));
    }

    public static Factory<WithdrawPresenter> create(MembersInjector<WithdrawPresenter> membersInjector, Provider<ApiClient> serviceProvider) {
        return new WithdrawPresenterFactory(membersInjector, serviceProvider);
    }
}
