package com.calrino.calrino.module.mine.presenter;

import com.calrino.calrino.network.api.ApiClient;

/**
 * Same pattern as ChannelPresenterFactory: construct with a fresh ApiClient from the provider,
 * then inject members.
 */
public final class AddressPresenterFactory implements c.b.a_2<AddressPresenter> {
    private final c.a_2<AddressPresenter> membersInjector;
    private final f.a.a_2<ApiClient> apiServiceProvider;

    public AddressPresenterFactory(c.a_2<AddressPresenter> membersInjector, f.a.a_2<ApiClient> apiServiceProvider) {
        this.membersInjector = membersInjector;
        this.apiServiceProvider = apiServiceProvider;
    }
    public static c.b.a_2<AddressPresenter> create(c.a_2<AddressPresenter> membersInjector, f.a.a_2<ApiClient> apiServiceProvider){
        return new AddressPresenterFactory(membersInjector,apiServiceProvider);
    }
    @Override
    public AddressPresenter get() {
        // get() returns a new instance each time, with members injected after the constructor
        // runs.
        AddressPresenter addressPresenter=new AddressPresenter(apiServiceProvider.get());
        c.b.b_2.a(membersInjector,addressPresenter);
        return addressPresenter;
    }
}
