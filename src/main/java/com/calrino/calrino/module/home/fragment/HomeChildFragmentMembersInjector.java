package com.calrino.calrino.module.home.fragment;

import c.a_2;

import com.calrino.calrino.base.BasePresenterFragment_MembersInjector;
import com.calrino.calrino.module.home.presenter.SearchRecommendPresenter;

/**
 * Injects the SearchRecommendPresenter into a HomeChildFragment through the shared base-fragment
 * injector.
 */
public final class HomeChildFragmentMembersInjector implements a_2<HomeChildFragment> {
  private final f.a.a_2<SearchRecommendPresenter> presenterProvider;

  public HomeChildFragmentMembersInjector(f.a.a_2<SearchRecommendPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static a_2<HomeChildFragment> create(
      f.a.a_2<SearchRecommendPresenter> presenterProvider) {
    return new HomeChildFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void a(HomeChildFragment instance) {
    // A null target is rejected at once, so injection never proceeds with no instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
