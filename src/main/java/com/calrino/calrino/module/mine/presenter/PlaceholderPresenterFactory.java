package com.calrino.calrino.module.mine.presenter;

import com.calrino.calrino.network.api.ApiClient;

/**
 * Factory for PlaceholderPresenter. It still asks the provider for a client on every get(), even
 * though the presenter ignores it.
 */
public final class PlaceholderPresenterFactory implements c.b.a_2<PlaceholderPresenter> {
    private final c.a_2<PlaceholderPresenter> membersInjector;

    private final f.a.a_2<ApiClient> serviceProvider;

    public PlaceholderPresenterFactory(c.a_2<PlaceholderPresenter> membersInjector,
                                f.a.a_2<ApiClient> serviceProvider) {
        this.membersInjector = membersInjector;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public PlaceholderPresenter get() {
        // serviceProvider.get() is still evaluated here, so any side effect of providing the
        // client still happens.
        PlaceholderPresenter presenter = new PlaceholderPresenter(serviceProvider.get());
        c.b.b_2.a(membersInjector, presenter);
        return presenter;
    }

    public static c.b.a_2<PlaceholderPresenter> create(
            c.a_2<PlaceholderPresenter> membersInjector,
            f.a.a_2<ApiClient> serviceProvider) {
        return new PlaceholderPresenterFactory(membersInjector, serviceProvider);
    }
}
