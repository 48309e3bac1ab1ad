/*
 * Injects a CarFragment's members by passing its CartPresenter provider to the base
 * presenter-fragment injector, which sets the presenter. The static create method is a factory
 * that wraps the given provider in a new injector.
 */
package com.calrino.calrino.module.car.fragment;

import com.calrino.calrino.base.BasePresenterFragment_MembersInjector;
import com.calrino.calrino.trade.presenter.CartPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import java.util.Objects;

public final class CarFragmentMembersInjector implements MembersInjector<CarFragment> {

    /**
     * This provider is held as given and handed over on each injection, so each call to
     * injectMembers goes through the same provider.
     */
    private final Provider<CartPresenter> presenterProvider;

    public CarFragmentMembersInjector(Provider<CartPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CarFragment> create(Provider<CartPresenter> presenterProvider) {
        return new CarFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CarFragment instance) {
        // A null fragment fails at once with this message, and the provider is never touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    }
}
