package com.calrino.calrino.module.home.fragment;

import c.a_2;

import com.calrino.calrino.base.BasePresenterFragment_MembersInjector;
import com.calrino.calrino.module.home.presenter.CartSearchPresenter;

/**
 * Injects the CartSearchPresenter into a ProductListFragment through the shared base-fragment
 * injector.
 */
public final class ProductListFragmentMembersInjector implements a_2<ProductListFragment> {
  private final f.a.a_2<CartSearchPresenter> presenterProvider;

  public ProductListFragmentMembersInjector(f.a.a_2<CartSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static a_2<ProductListFragment> create(
      f.a.a_2<CartSearchPresenter> presenterProvider) {
    return new ProductListFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void a(ProductListFragment instance) {
    // A null target is rejected at once, so injection never proceeds with no instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
