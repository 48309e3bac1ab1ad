package com.calrino.calrino.module.home.fragment;

import c.a_2;

import com.calrino.calrino.base.BasePresenterFragment_MembersInjector;
import com.calrino.calrino.module.home.presenter.MallIndexPresenter;

/**
 * Injects the MallIndexPresenter into a HomeFragment through the shared base-fragment injector.
 */
public final class HomeFragmentMembersInjector implements a_2<HomeFragment> {
  private final f.a.a_2<MallIndexPresenter> presenterProvider;

  public HomeFragmentMembersInjector(f.a.a_2<MallIndexPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static a_2<HomeFragment> create(
      f.a.a_2<MallIndexPresenter> presenterProvider) {
    return new HomeFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void a(HomeFragment instance) {
    // A null target is rejected at once, so injection never proceeds with no instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
