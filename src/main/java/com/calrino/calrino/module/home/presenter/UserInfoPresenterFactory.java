/*
 * Builds UserInfoPresenter instances for Dagger. Each get() call constructs a new presenter around
 * apiProvider.get(), then applies the members injector before returning it, so repeated calls
 * never share an instance.
 */
package com.calrino.calrino.module.home.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import com.calrino.calrino.network.api.ApiClient;

public final class UserInfoPresenterFactory implements Factory<UserInfoPresenter> {
    private final MembersInjector<UserInfoPresenter> viewProvider;
    private final Provider<ApiClient> apiProvider;

    public UserInfoPresenterFactory(MembersInjector<UserInfoPresenter> viewProvider, Provider<ApiClient> apiProvider) {
        this.viewProvider = viewProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public UserInfoPresenter get() {
        // The client is fetched from apiProvider once per presenter. Because the presenter's field
        // is private, this constructor argument is the only way it is set.
        UserInfoPresenter presenter = new UserInfoPresenter(apiProvider.get());
        // inject members into the new instance before handing it out
        MembersInjectors.injectMembers(viewProvider, presenter);
        return presenter;
    }

    /**
     * A static alternative to the constructor that returns the factory typed as Factory.
     */
    public static Factory<UserInfoPresenter> create(
            MembersInjector<UserInfoPresenter> view,
            Provider<ApiClient> api) {
        return new UserInfoPresenterFactory(view, api);
    }
}
