/*
 * Dagger factory for EvaluatePresenter. Each get() creates a new presenter around the ApiClient
 * from serviceProvider and then applies the members injector to that same instance.
 */
package com.calrino.calrino.product.presenter;

import com.calrino.calrino.network.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class EvaluatePresenter_Factory implements Factory<EvaluatePresenter> {
    private final MembersInjector<EvaluatePresenter> viewProvider;
    private final Provider<ApiClient> serviceProvider;

    public EvaluatePresenter_Factory(MembersInjector<EvaluatePresenter> viewProvider, Provider<ApiClient> serviceProvider) {
        this.viewProvider = viewProvider;
        this.serviceProvider = serviceProvider;
    }

    public static Factory<EvaluatePresenter> create(MembersInjector<EvaluatePresenter> viewProvider, Provider<ApiClient> serviceProvider) {
        return new EvaluatePresenter_Factory(viewProvider, serviceProvider);
    }

    @Override
    public EvaluatePresenter get() {
        // The constructor receives the ApiClient. The injector then fills any remaining injectable
        // members of this instance, which is then returned.
        EvaluatePresenter instance = new EvaluatePresenter(serviceProvider.get());
        MembersInjectors.injectMembers(viewProvider, instance);
        return instance;
    }
}
