package com.calrino.calrino.module.register.presenter;

import com.calrino.calrino.network.api.ApiClient;

/**
 * Description: 注册登陆
 */
public final class RegisterPresenter_Factory implements c.b.a_2<RegisterPresenter> {

    private final c.a_2<RegisterPresenter> membersInjector;
    private final f.a.a_2<ApiClient> modelProvider;

    public RegisterPresenter_Factory(c.a_2<RegisterPresenter> membersInjector, f.a.a_2<ApiClient> modelProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
    }

    /**
     * The presenter is built with the API client first, and member injection then runs on the
     * finished instance.
     */
    @Override
    public RegisterPresenter get() {
        // Each get builds a new presenter with the client that modelProvider returns at that
        // moment.
        RegisterPresenter presenter = new RegisterPresenter(modelProvider.get());
        c.b.b_2.a(membersInjector, presenter);
        return presenter;
    }

    public static c.b.a_2<RegisterPresenter> create(c.a_2<RegisterPresenter> membersInjector, f.a.a_2<ApiClient> modelProvider) {
        return new RegisterPresenter_Factory(membersInjector, modelProvider);
    }
}
