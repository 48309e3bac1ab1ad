/*
 * Implements Dagger's MembersInjector for GoodsTabFragment. It keeps a Provider of
 * CategoryPresenter and, on each injectMembers call, passes the fragment and that provider to
 * BasePresenterFragment_MembersInjector.injectPresenter. A null fragment throws a
 * NullPointerException before any field is touched.
 */
package com.calrino.calrino.module.goods.fragment;

import dagger.MembersInjector;

import com.calrino.calrino.base.BasePresenterFragment_MembersInjector;
import com.calrino.calrino.product.presenter.CategoryPresenter;

import javax.inject.Provider;

public final class GoodsTabFragment_MembersInjector implements MembersInjector<GoodsTabFragment> {
  private final Provider<CategoryPresenter> presenterProvider;

  public GoodsTabFragment_MembersInjector(Provider<CategoryPresenter> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that returns the same object as the constructor, typed as a MembersInjector.
   */
  public static MembersInjector<GoodsTabFragment> create(
      Provider<CategoryPresenter> presenterProvider) {
    return new GoodsTabFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GoodsTabFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
