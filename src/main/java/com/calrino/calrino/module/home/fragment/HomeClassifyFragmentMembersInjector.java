/*
 * Supplies a HomeClassifyFragment's presenter through Dagger's MembersInjector contract. The
 * static create factory wraps a CategorySearchPresenter provider, and injectMembers hands that
 * provider to the shared base-fragment injector.
 */
package com.calrino.calrino.module.home.fragment;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.calrino.calrino.base.BasePresenterFragment_MembersInjector;
import com.calrino.calrino.module.home.presenter.CategorySearchPresenter;

public final class HomeClassifyFragmentMembersInjector implements MembersInjector<HomeClassifyFragment> {
  private final Provider<CategorySearchPresenter> presenterProvider;

  public HomeClassifyFragmentMembersInjector(Provider<CategorySearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeClassifyFragment> create(
      Provider<CategorySearchPresenter> presenterProvider) {
    return new HomeClassifyFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeClassifyFragment instance) {
    // A null fragment fails fast with a NullPointerException, so nothing is injected and the
    // provider is never passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
