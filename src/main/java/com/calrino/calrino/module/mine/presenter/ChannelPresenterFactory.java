/*
 * A Dagger factory for ChannelPresenter. Each get() builds a fresh presenter with an ApiClient
 * from the provider and then applies the members injector, so callers receive a new instance on
 * every call.
 */
package com.calrino.calrino.module.mine.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import com.calrino.calrino.network.api.ApiClient;

public final class ChannelPresenterFactory implements Factory<ChannelPresenter> {
    private final MembersInjector<ChannelPresenter> membersInjector;
    private final Provider<ApiClient> apiServiceProvider;

    public ChannelPresenterFactory(MembersInjector<ChannelPresenter> membersInjector, Provider<ApiClient> apiServiceProvider) {
        this.membersInjector = membersInjector;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public ChannelPresenter get() {
        // The constructor gets its ApiClient first; the members injector then runs on the finished
        // instance, so injected fields are unset during construction.
        ChannelPresenter channelPresenter=new ChannelPresenter(apiServiceProvider.get());
        MembersInjectors.injectMembers(membersInjector,channelPresenter);
        return  channelPresenter;
    }
    public static Factory<ChannelPresenter> create(MembersInjector<ChannelPresenter> membersInjector,
                                                   Provider<ApiClient> apiServiceProvider){
        // The static entry point that wires both dependencies into a new factory; the factory
        // itself holds no presenter between calls.
        return new ChannelPresenterFactory(membersInjector,apiServiceProvider);
    }
}
