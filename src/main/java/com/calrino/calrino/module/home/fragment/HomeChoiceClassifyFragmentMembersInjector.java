package com.calrino.calrino.module.home.fragment;

import c.a_2;

import com.calrino.calrino.base.BasePresenterFragment_MembersInjector;
import com.calrino.calrino.module.home.presenter.HomePresenter;

/**
 * Injects the HomePresenter into a HomeChoiceClassifyFragment through the shared base-fragment
 * injector.
 */
public final class HomeChoiceClassifyFragmentMembersInjector implements a_2<HomeChoiceClassifyFragment> {
  private final f.a.a_2<HomePresenter> presenterProvider;

  public HomeChoiceClassifyFragmentMembersInjector(f.a.a_2<HomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static a_2<HomeChoiceClassifyFragment> create(
      f.a.a_2<HomePresenter> presenterProvider) {
    return new HomeChoiceClassifyFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void a(HomeChoiceClassifyFragment instance) {
    // A null target is rejected at once, so injection never proceeds with no instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
