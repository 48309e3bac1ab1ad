package com.calrino.calrino.module.mine.presenter;

import com.calrino.calrino.network.api.ApiClient;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Dagger factory that builds a PartnerPresenter from the provided ApiClient.
 */
public final class PartnerPresenterFactory implements Factory<PartnerPresenter> {
    private final MembersInjector<PartnerPresenter> membersInjector;
    private final Provider<ApiClient> serviceProvider;

    public PartnerPresenterFactory(MembersInjector<PartnerPresenter> membersInjector, Provider<ApiClient> serviceProvider) {
        this.membersInjector = membersInjector;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public PartnerPresenter get() {
        // The presenter is built first, then the members injector fills in its fields.
        return (PartnerPresenter) MembersInjectors.injectMembers(this.membersInjector, new PartnerPresenter(this.serviceProvider.get()));
    }

    public static Factory<PartnerPresenter> create(MembersInjector<PartnerPresenter> membersInjector, Provider<ApiClient> serviceProvider) {
        return new PartnerPresenterFactory(membersInjector, serviceProvider);
    }
}
