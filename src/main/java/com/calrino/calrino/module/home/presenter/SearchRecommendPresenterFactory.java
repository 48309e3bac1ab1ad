/*
 * Dagger factory for SearchRecommendPresenter: it builds the presenter around an ApiClient taken
 * from the provider, then runs the members injector on the new instance.
 */
package com.calrino.calrino.module.home.presenter;

import com.calrino.calrino.network.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class SearchRecommendPresenterFactory implements Factory<SearchRecommendPresenter> {
    private final MembersInjector<SearchRecommendPresenter> membersInjector;
    private final Provider<ApiClient> apiServiceProvider;

    public SearchRecommendPresenterFactory(MembersInjector<SearchRecommendPresenter> membersInjector, Provider<ApiClient> apiServiceProvider) {
        this.membersInjector = membersInjector;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public SearchRecommendPresenter get() {
        // Every call yields a new presenter, so two screens asking this factory never share search
        // state.
        return (SearchRecommendPresenter) MembersInjectors.injectMembers(this.membersInjector, new SearchRecommendPresenter(apiServiceProvider.get()));
    }

    /**
     * Static entry point that only stores the injector and the provider; no presenter exists until
     * get() runs.
     */
    public static Factory<SearchRecommendPresenter> create(MembersInjector<SearchRecommendPresenter> membersInjector, Provider<ApiClient> apiServiceProvider) {
        return new SearchRecommendPresenterFactory(membersInjector, apiServiceProvider);
    }
}
