package com.calrino.calrino.module.mine.fragment;

import dagger.MembersInjector;

import com.calrino.calrino.base.BasePresenterFragment_MembersInjector;
import com.calrino.calrino.module.mine.presenter.OrderPresenter;

import javax.inject.Provider;

/**
 * Sets OrderFragment's presenter from a Provider of OrderPresenter by delegating to the base
 * presenter fragment's injector.
 */
public final class OrderFragment_MembersInjector implements MembersInjector<OrderFragment> {
    private final Provider<OrderPresenter> presenterProvider;

    public OrderFragment_MembersInjector(Provider<OrderPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory with no caching: each call wraps the provider in a new injector.
     */
    public static MembersInjector<OrderFragment> create(Provider<OrderPresenter> presenterProvider) {
        return new OrderFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(OrderFragment instance) {
        // A null target fails fast with an NPE before injection starts.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BasePresenterFragment_MembersInjector.injectPresenter(instance, this.presenterProvider);
        }
    }
}
