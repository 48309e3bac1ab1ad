package com.calrino.calrino.module.mine.presenter;

import com.calrino.calrino.network.api.ApiClient;

/**
 * Builds a ChannelPresenter from the provided ApiClient, then runs the members injector on it
 * before returning.
 */
public final class ChannelPresenterFactory implements c.b.a_2<ChannelPresenter> {
    private final c.a_2<ChannelPresenter> membersInjector;
    private final f.a.a_2<ApiClient> apiServiceProvider;

    public ChannelPresenterFactory(c.a_2<ChannelPresenter> membersInjector, f.a.a_2<ApiClient> apiServiceProvider) {
        this.membersInjector = membersInjector;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public ChannelPresenter get() {
        // A new presenter is created on every get(), so instances are not shared between callers.
        ChannelPresenter channelPresenter=new ChannelPresenter(apiServiceProvider.get());
        c.b.b_2.a(membersInjector,channelPresenter);
        return  channelPresenter;
    }
    public static c.b.a_2<ChannelPresenter> create(c.a_2<ChannelPresenter> membersInjector,
                                                   f.a.a_2<ApiClient> apiServiceProvider){
        return new ChannelPresenterFactory(membersInjector,apiServiceProvider);
    }
}
