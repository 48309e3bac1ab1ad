/*
 * Fills the presenter of MineFragment from a Provider of MinePagePresenter, a presenter class from
 * the home module's package. The base presenter fragment's injector does the assignment; this
 * class only checks the target and forwards the provider.
 */
package com.calrino.calrino.module.mine.fragment;

import dagger.MembersInjector;

import com.calrino.calrino.base.BasePresenterFragment_MembersInjector;
import com.calrino.calrino.module.home.presenter.MinePagePresenter;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {

    private final Provider<MinePagePresenter> presenterProvider;

    public MineFragment_MembersInjector(Provider<MinePagePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory with no caching: each call returns a new injector wrapping the provider.
     */
    public static MembersInjector<MineFragment> create(Provider<MinePagePresenter> presenterProvider) {
        return new MineFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MineFragment instance) {
        // A null target is rejected with an NPE before injection starts.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BasePresenterFragment_MembersInjector.injectPresenter(instance, this.presenterProvider);
        }
    }

}
