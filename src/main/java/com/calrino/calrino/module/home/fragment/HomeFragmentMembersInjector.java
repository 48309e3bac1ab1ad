/*
 * Supplies a HomeFragment's presenter through Dagger's MembersInjector contract. The static create
 * factory wraps a MallIndexPresenter provider, and injectMembers hands that provider to the shared
 * base-fragment injector.
 */
package com.calrino.calrino.module.home.fragment;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.calrino.calrino.base.BasePresenterFragment_MembersInjector;
import com.calrino.calrino.module.home.presenter.MallIndexPresenter;

public final class HomeFragmentMembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<MallIndexPresenter> presenterProvider;

  public HomeFragmentMembersInjector(Provider<MallIndexPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<MallIndexPresenter> presenterProvider) {
    return new HomeFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // A null fragment fails fast with a NullPointerException, so the provider is never passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
