package com.calrino.calrino.module.home.fragment;

import c.a_2;

import com.calrino.calrino.base.BasePresenterFragment_MembersInjector;
import com.calrino.calrino.module.home.presenter.SecondLevelPresenter;

/**
 * Injects the SecondLevelPresenter into a HomeSecondClassifyFragment through the shared
 * base-fragment injector.
 */
public final class HomeSecondClassifyFragmentMembersInjector implements a_2<HomeSecondClassifyFragment> {
  private final f.a.a_2<SecondLevelPresenter> presenterProvider;

  public HomeSecondClassifyFragmentMembersInjector(
      f.a.a_2<SecondLevelPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static a_2<HomeSecondClassifyFragment> create(
      f.a.a_2<SecondLevelPresenter> presenterProvider) {
    return new HomeSecondClassifyFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void a(HomeSecondClassifyFragment instance) {
    // A null target is rejected at once, so injection never proceeds with no instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
