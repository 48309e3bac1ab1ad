/*
 * Supplies a HomeSecondClassifyFragment's presenter through Dagger's MembersInjector contract. The
 * static create factory wraps a SecondLevelPresenter provider, and injectMembers hands that
 * provider to the shared base-fragment injector.
 */
package com.calrino.calrino.module.home.fragment;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.calrino.calrino.base.BasePresenterFragment_MembersInjector;
import com.calrino.calrino.module.home.presenter.SecondLevelPresenter;

public final class HomeSecondClassifyFragmentMembersInjector implements MembersInjector<HomeSecondClassifyFragment> {
  private final Provider<SecondLevelPresenter> presenterProvider;

  public HomeSecondClassifyFragmentMembersInjector(
      Provider<SecondLevelPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeSecondClassifyFragment> create(
      Provider<SecondLevelPresenter> presenterProvider) {
    return new HomeSecondClassifyFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeSecondClassifyFragment instance) {
    // A null fragment fails fast with a NullPointerException, so nothing is injected and the
    // provider is never passed on to the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
