/*
 * Dagger factory that builds a CategorySearchPresenter from a provided ApiClient and then runs
 * member injection on it. The static create method wires in the two dependencies.
 */
package com.calrino.calrino.module.home.presenter;

import com.calrino.calrino.network.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class CategorySearchPresenterFactory implements Factory<CategorySearchPresenter> {
    private final MembersInjector<CategorySearchPresenter> membersInjector;
    private final Provider<ApiClient> apiServiceProvider;

    public CategorySearchPresenterFactory(MembersInjector<CategorySearchPresenter> membersInjector, Provider<ApiClient> apiServiceProvider) {
        this.membersInjector = membersInjector;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public CategorySearchPresenter get() {
        // Every call constructs a new presenter and asks the provider for an ApiClient again, so
        // whether the client is shared depends on the provider, not on this factory.
        return (CategorySearchPresenter) MembersInjectors.injectMembers(this.membersInjector, new CategorySearchPresenter(apiServiceProvider.get()));
    }

    public static Factory<CategorySearchPresenter> create(MembersInjector<CategorySearchPresenter> membersInjector, Provider<ApiClient> apiServiceProvider) {
        return new CategorySearchPresenterFactory(membersInjector, apiServiceProvider);
    }
}
