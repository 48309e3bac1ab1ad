/*
 * Fills the presenter of an InviteDetailFragment from a Provider of InviteListPresenter, so this
 * detail screen is typed to the list presenter class. The field assignment is delegated to the
 * base presenter fragment's injector, so this class only checks the target and forwards the
 * provider.
 */
package com.calrino.calrino.module.mine.fragment;

import dagger.MembersInjector;

import com.calrino.calrino.base.BasePresenterFragment_MembersInjector;
import com.calrino.calrino.module.mine.presenter.InviteListPresenter;

import javax.inject.Provider;

public final class InviteDetailFragment_MembersInjector implements MembersInjector<InviteDetailFragment> {
    private final Provider<InviteListPresenter> presenterProvider;

    public InviteDetailFragment_MembersInjector(Provider<InviteListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory with no caching: each call builds a new injector around the given provider.
     */
    public static MembersInjector<InviteDetailFragment> create(Provider<InviteListPresenter> presenterProvider) {
        return new InviteDetailFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(InviteDetailFragment instance) {
        // A null target fails fast with an NPE and a fixed message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BasePresenterFragment_MembersInjector.injectPresenter(instance, this.presenterProvider);
        }
    }
}
