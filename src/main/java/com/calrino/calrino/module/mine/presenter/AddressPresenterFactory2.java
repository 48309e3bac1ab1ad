package com.calrino.calrino.module.mine.presenter;

import com.calrino.calrino.network.api.ApiClient;

/**
 * Factory for AddressPresenter2: each get() creates a new presenter with a client from the
 * provider and applies member injection.
 */
public final class AddressPresenterFactory2 implements c.b.a_2<AddressPresenter2> {
    private final c.a_2<AddressPresenter2> membersInjector;

    private final f.a.a_2<ApiClient> serviceProvider;

    public AddressPresenterFactory2(c.a_2<AddressPresenter2> membersInjector,
                                    f.a.a_2<ApiClient> serviceProvider) {
        this.membersInjector = membersInjector;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public AddressPresenter2 get() {
        // A new instance is created on every call; nothing is cached here.
        AddressPresenter2 presenter = new AddressPresenter2(serviceProvider.get());
        c.b.b_2.a(membersInjector, presenter);
        return presenter;
    }

    public static c.b.a_2<AddressPresenter2> create(
            c.a_2<AddressPresenter2> membersInjector,
            f.a.a_2<ApiClient> serviceProvider) {
        return new AddressPresenterFactory2(membersInjector, serviceProvider);
    }
}
