/*
 * Supplies a new ConcernBrandPresenter on every get(). It takes an ApiClient from the provider at
 * that moment and passes it to the constructor, then runs member injection on the new instance, so
 * injected fields are set only after the constructor returns.
 */
package com.calrino.calrino.module.mine.presenter;

import com.calrino.calrino.network.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Builds ConcernBrandPresenter instances, taking an ApiClient from the provider for each one.
 */
public final class ConcernBrandPresenterFactory implements Factory<ConcernBrandPresenter> {
    private final MembersInjector<ConcernBrandPresenter> membersInjector;
    private final Provider<ApiClient> apiServiceProvider;

    public ConcernBrandPresenterFactory(MembersInjector<ConcernBrandPresenter> membersInjector, Provider<ApiClient> apiServiceProvider) {
        this.membersInjector = membersInjector;
        this.apiServiceProvider = apiServiceProvider;
    }

    /**
     * Static shorthand for the constructor, typed as the Factory interface.
     */
    public static Factory<ConcernBrandPresenter> create(MembersInjector<ConcernBrandPresenter> membersInjector, Provider<ApiClient> apiServiceProvider) {
        return new ConcernBrandPresenterFactory(membersInjector, apiServiceProvider);
    }

    @Override
    public ConcernBrandPresenter get() {
        // apiServiceProvider.get() is called once per presenter, so each presenter gets whatever
        // the provider hands out at that call.
        ConcernBrandPresenter instance = new ConcernBrandPresenter(apiServiceProvider.get());
        MembersInjectors.injectMembers(membersInjector, instance);
        return instance;
    }
}
