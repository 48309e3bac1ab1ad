/*
 * Supplies a ProductListPriceSortFragment's presenter through Dagger's MembersInjector contract.
 * The static create factory wraps a CartSearchPresenter provider, and injectMembers hands that
 * provider to the shared base-fragment injector.
 */
package com.calrino.calrino.module.home.fragment;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.calrino.calrino.base.BasePresenterFragment_MembersInjector;
import com.calrino.calrino.module.home.presenter.CartSearchPresenter;

public final class ProductListPriceSortFragmentMembersInjector implements MembersInjector<ProductListPriceSortFragment> {
  private final Provider<CartSearchPresenter> presenterProvider;

  public ProductListPriceSortFragmentMembersInjector(
      Provider<CartSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProductListPriceSortFragment> create(
      Provider<CartSearchPresenter> presenterProvider) {
    return new ProductListPriceSortFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProductListPriceSortFragment instance) {
    // A null fragment fails fast with a NullPointerException, so nothing is injected and the
    // provider is never passed on to the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
