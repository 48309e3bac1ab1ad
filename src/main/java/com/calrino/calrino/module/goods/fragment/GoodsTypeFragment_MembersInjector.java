/*
 * Implements Dagger's MembersInjector for GoodsTypeFragment. It keeps a Provider of
 * ProductSpecPresenter and, on each injectMembers call, passes the fragment and that provider to
 * BasePresenterFragment_MembersInjector.injectPresenter. A null fragment throws a
 * NullPointerException before the presenter is set.
 */
package com.calrino.calrino.module.goods.fragment;

import dagger.MembersInjector;

import com.calrino.calrino.base.BasePresenterFragment_MembersInjector;
import com.calrino.calrino.product.presenter.ProductSpecPresenter;

import javax.inject.Provider;

public final class GoodsTypeFragment_MembersInjector implements MembersInjector<GoodsTypeFragment> {
  private final Provider<ProductSpecPresenter> presenterProvider;

  public GoodsTypeFragment_MembersInjector(Provider<ProductSpecPresenter> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that returns the same object as the constructor, typed as a MembersInjector.
   */
  public static MembersInjector<GoodsTypeFragment> create(
      Provider<ProductSpecPresenter> presenterProvider) {
    return new GoodsTypeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GoodsTypeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
