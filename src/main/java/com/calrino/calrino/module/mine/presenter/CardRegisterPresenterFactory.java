package com.calrino.calrino.module.mine.presenter;

import com.calrino.calrino.network.api.ApiClient;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Dagger factory that builds a CardRegisterPresenter from the provided ApiClient.
 */
public final class CardRegisterPresenterFactory implements Factory<CardRegisterPresenter> {
    private final MembersInjector<CardRegisterPresenter> membersInjector;
    private final Provider<ApiClient> serviceProvider;

    public CardRegisterPresenterFactory(MembersInjector<CardRegisterPresenter> membersInjector, Provider<ApiClient> serviceProvider) {
        this.membersInjector = membersInjector;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public CardRegisterPresenter get() {
        // The presenter is built first, then the members injector fills in its fields.
        return (CardRegisterPresenter) MembersInjectors.injectMembers(this.membersInjector, new CardRegisterPresenter(this.serviceProvider.get()));
    }

    public static Factory<CardRegisterPresenter> create(MembersInjector<CardRegisterPresenter> membersInjector, Provider<ApiClient> serviceProvider) {
        return new CardRegisterPresenterFactory(membersInjector, serviceProvider);
    }
}
