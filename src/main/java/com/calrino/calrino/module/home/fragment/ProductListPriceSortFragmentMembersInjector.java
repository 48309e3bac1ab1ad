package com.calrino.calrino.module.home.fragment;

import c.a_2;

import com.calrino.calrino.base.BasePresenterFragment_MembersInjector;
import com.calrino.calrino.module.home.presenter.CartSearchPresenter;

/**
 * Supplies the CartSearchPresenter for ProductListPriceSortFragment; the fragment calls presenter
 * from initData on.
 */
public final class ProductListPriceSortFragmentMembersInjector implements a_2<ProductListPriceSortFragment> {
  private final f.a.a_2<CartSearchPresenter> presenterProvider;

  public ProductListPriceSortFragmentMembersInjector(
      f.a.a_2<CartSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static a_2<ProductListPriceSortFragment> create(
      f.a.a_2<CartSearchPresenter> presenterProvider) {
    return new ProductListPriceSortFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void a(ProductListPriceSortFragment instance) {
    // A null target is rejected at once, so injection never proceeds with no instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
