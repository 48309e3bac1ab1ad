/*
 * Fills the presenter of a CouponFragment from a Provider of CouponPresenter. The field assignment
 * itself is delegated to the base presenter fragment's injector, so this class only checks the
 * target and forwards the provider.
 */
package com.calrino.calrino.module.mine.fragment;

import dagger.MembersInjector;

import com.calrino.calrino.base.BasePresenterFragment_MembersInjector;
import com.calrino.calrino.module.mine.presenter.CouponPresenter;

import javax.inject.Provider;

public final class CouponFragment_MembersInjector implements MembersInjector<CouponFragment> {
    private final Provider<CouponPresenter> presenterProvider;

    public CouponFragment_MembersInjector(Provider<CouponPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory with no caching: each call wraps the given provider in a new injector.
     */
    public static MembersInjector<CouponFragment> create(Provider<CouponPresenter> presenterProvider) {
        return new CouponFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CouponFragment instance) {
        // A null target is rejected with an NPE before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Passes the provider itself, not a presenter instance; obtaining the presenter from
            // it is left to injectPresenter.
            BasePresenterFragment_MembersInjector.injectPresenter(instance, this.presenterProvider);
        }
    }
}
