/*
 * Builds MinePagePresenter instances for Dagger. Each get() call constructs a new presenter with
 * the ApiClient that apiProvider returns at that moment, then applies the members injector, so
 * every call returns a separate, fully injected instance.
 */
package com.calrino.calrino.module.home.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import com.calrino.calrino.network.api.ApiClient;

public final class MinePagePresenterFactory implements Factory<MinePagePresenter> {
    /**
     * This holds a MembersInjector, which fills injectable members after the constructor has run.
     */
    private final MembersInjector<MinePagePresenter> viewProvider;
    private final Provider<ApiClient> apiProvider;

    public MinePagePresenterFactory(MembersInjector<MinePagePresenter> viewProvider, Provider<ApiClient> apiProvider) {
        this.viewProvider = viewProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public MinePagePresenter get() {
        MinePagePresenter presenter = new MinePagePresenter(apiProvider.get());
        // inject members into the new instance before handing it out
        MembersInjectors.injectMembers(viewProvider, presenter);
        return presenter;
    }

    /**
     * A static alternative to the constructor that returns the factory typed as Factory.
     */
    public static Factory<MinePagePresenter> create(
            MembersInjector<MinePagePresenter> view,
            Provider<ApiClient> api) {
        return new MinePagePresenterFactory(view, api);
    }
}
