/*
 * Supplies a HomeChildFragment's presenter through Dagger's MembersInjector contract. The static
 * create factory wraps a SearchRecommendPresenter provider, and injectMembers hands that provider
 * to the shared base-fragment injector.
 */
package com.calrino.calrino.module.home.fragment;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.calrino.calrino.base.BasePresenterFragment_MembersInjector;
import com.calrino.calrino.module.home.presenter.SearchRecommendPresenter;

public final class HomeChildFragmentMembersInjector implements MembersInjector<HomeChildFragment> {
  private final Provider<SearchRecommendPresenter> presenterProvider;

  public HomeChildFragmentMembersInjector(Provider<SearchRecommendPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeChildFragment> create(
      Provider<SearchRecommendPresenter> presenterProvider) {
    return new HomeChildFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeChildFragment instance) {
    // A null fragment fails fast with a NullPointerException, so nothing is injected and the
    // provider is never passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
