/*
 * Supplies BankCardPresenter instances for dependency injection. Each get() constructs a new
 * presenter with an ApiClient obtained from serviceProvider. It then runs the members injector on
 * that instance before returning it.
 */
package com.calrino.calrino.module.mine.presenter;

import com.calrino.calrino.network.api.ApiClient;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class BankCardPresenterFactory implements Factory<BankCardPresenter> {
    private final MembersInjector<BankCardPresenter> membersInjector;
    /**
     * Queried once per get() call, so this factory never caches the ApiClient itself.
     */
    private final Provider<ApiClient> serviceProvider;

    public BankCardPresenterFactory(MembersInjector<BankCardPresenter> membersInjector, Provider<ApiClient> serviceProvider) {
        this.membersInjector = membersInjector;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public BankCardPresenter get() {
        // Construction comes first because the presenter needs its ApiClient in the constructor.
        // Member injection then completes the same instance.
        return (BankCardPresenter) MembersInjectors.injectMembers(this.membersInjector, new BankCardPresenter(this.serviceProvider.get()));
    }

    public static Factory<BankCardPresenter> create(MembersInjector<BankCardPresenter> membersInjector, Provider<ApiClient> serviceProvider) {
        return new BankCardPresenterFactory(membersInjector, serviceProvider);
    }
}
