package com.calrino.calrino.module.mine.presenter;

import com.calrino.calrino.network.api.ApiClient;

/**
 * Builds a MinePresenter with its client from the provider, then runs the members injector on it
 * before handing it out.
 */
public final class MinePresenterFactory implements c.b.a_2<MinePresenter> {
    private final c.a_2<MinePresenter> membersInjector;

    private final f.a.a_2<ApiClient> serviceProvider;

    public MinePresenterFactory(c.a_2<MinePresenter> membersInjector, f.a.a_2<ApiClient> serviceProvider) {
        this.membersInjector = membersInjector;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public MinePresenter get() {
        MinePresenter presenter = new MinePresenter(serviceProvider.get());
        // Injection runs after construction so injected members are set on the instance that is
        // returned.
        c.b.b_2.a(membersInjector, presenter);
        return presenter;
    }

    public static c.b.a_2<MinePresenter> create(c.a_2<MinePresenter> membersInjector, f.a.a_2<ApiClient> serviceProvider) {
        return new MinePresenterFactory(membersInjector, serviceProvider);
    }
}
