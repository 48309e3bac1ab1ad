package com.calrino.calrino.base;

import javax.inject.Provider;

/**
 * Sets the presenter field that every BasePresenterFragment inherits; the fragments' own injectors
 * call it.
 */
public final class BasePresenterFragment_MembersInjector {

    private BasePresenterFragment_MembersInjector() {
    }

    /**
     * The provider is asked once per injection, so the fragment keeps the instance handed out at
     * that moment.
     */
    public static <P extends RxPresenter> void injectPresenter(BasePresenterFragment<P> instance,
                                                              Provider<P> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
