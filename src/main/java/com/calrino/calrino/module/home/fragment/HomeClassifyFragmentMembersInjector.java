package com.calrino.calrino.module.home.fragment;

import c.a_2;

import com.calrino.calrino.base.BasePresenterFragment_MembersInjector;
import com.calrino.calrino.module.home.presenter.CategorySearchPresenter;

/**
 * Injects the CategorySearchPresenter into a HomeClassifyFragment through the shared base-fragment
 * injector.
 */
public final class HomeClassifyFragmentMembersInjector implements a_2<HomeClassifyFragment> {
  private final f.a.a_2<CategorySearchPresenter> presenterProvider;

  public HomeClassifyFragmentMembersInjector(f.a.a_2<CategorySearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static a_2<HomeClassifyFragment> create(
      f.a.a_2<CategorySearchPresenter> presenterProvider) {
    return new HomeClassifyFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void a(HomeClassifyFragment instance) {
    // A null target is rejected at once, so injection never proceeds with no instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
