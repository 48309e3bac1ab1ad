/*
 * Supplies a HomeChoiceClassifyFragment's presenter through Dagger's MembersInjector contract. The
 * static create factory wraps a HomePresenter provider, and injectMembers hands that provider to
 * the shared base-fragment injector.
 */
package com.calrino.calrino.module.home.fragment;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.calrino.calrino.base.BasePresenterFragment_MembersInjector;
import com.calrino.calrino.module.home.presenter.HomePresenter;

public final class HomeChoiceClassifyFragmentMembersInjector implements MembersInjector<HomeChoiceClassifyFragment> {
  private final Provider<HomePresenter> presenterProvider;

  public HomeChoiceClassifyFragmentMembersInjector(Provider<HomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeChoiceClassifyFragment> create(
      Provider<HomePresenter> presenterProvider) {
    return new HomeChoiceClassifyFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeChoiceClassifyFragment instance) {
    // A null fragment fails fast with a NullPointerException, so nothing is injected and the
    // provider is never passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
