/*
 * Dagger factory for RegisterPresenter. Each call to get constructs a new presenter with the
 * ApiClient from modelProvider, then runs membersInjector on it before returning it. The static
 * create method only wraps the two providers.
 */
package com.calrino.calrino.module.register.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import com.calrino.calrino.network.api.ApiClient;

/**
 * Description: 注册登陆
 */
public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {

    /**
     * Fills injectable fields of a presenter after it has been constructed.
     */
    private final MembersInjector<RegisterPresenter> membersInjector;
    /**
     * Asked again on every call to get.
     */
    private final Provider<ApiClient> modelProvider;

    public RegisterPresenter_Factory(MembersInjector<RegisterPresenter> membersInjector, Provider<ApiClient> modelProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
    }

    @Override
    public RegisterPresenter get() {
        RegisterPresenter presenter = new RegisterPresenter(modelProvider.get());
        // Member injection runs after the constructor, so injected fields are still unset while
        // the constructor runs.
        MembersInjectors.injectMembers(membersInjector, presenter);
        return presenter;
    }

    public static Factory<RegisterPresenter> create(MembersInjector<RegisterPresenter> membersInjector, Provider<ApiClient> modelProvider) {
        return new RegisterPresenter_Factory(membersInjector, modelProvider);
    }
}
