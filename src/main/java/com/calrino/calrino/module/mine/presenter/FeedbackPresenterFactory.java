package com.calrino.calrino.module.mine.presenter;

import com.calrino.calrino.network.api.ApiClient;

/**
 * Factory for FeedbackPresenter: it constructs the presenter with a provided client and then
 * applies member injection before returning it.
 */
public final class FeedbackPresenterFactory implements c.b.a_2<FeedbackPresenter> {
    private final c.a_2<FeedbackPresenter> membersInjector;

    private final f.a.a_2<ApiClient> serviceProvider;

    public FeedbackPresenterFactory(c.a_2<FeedbackPresenter> membersInjector,
                                    f.a.a_2<ApiClient> serviceProvider) {
        this.membersInjector = membersInjector;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public FeedbackPresenter get() {
        // Each get() returns a fresh presenter.
        FeedbackPresenter presenter = new FeedbackPresenter(serviceProvider.get());
        c.b.b_2.a(membersInjector, presenter);
        return presenter;
    }

    public static c.b.a_2<FeedbackPresenter> create(
            c.a_2<FeedbackPresenter> membersInjector,
            f.a.a_2<ApiClient> serviceProvider) {
        return new FeedbackPresenterFactory(membersInjector, serviceProvider);
    }
}
