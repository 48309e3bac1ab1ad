package com.calrino.calrino.base;

import javax.inject.Provider;

/**
 * Sets the presenter field that every BaseRVActivity screen inherits; the screens' own injectors
 * call it.
 */
public final class BaseRVActivity_MembersInjector {

    private BaseRVActivity_MembersInjector() {
    }

    /**
     * The provider is asked once per injection, so the screen keeps the instance handed out at
     * that moment.
     */
    public static <P extends RxPresenter> void injectPresenter(BaseRVActivity<P> instance,
                                                              Provider<P> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
