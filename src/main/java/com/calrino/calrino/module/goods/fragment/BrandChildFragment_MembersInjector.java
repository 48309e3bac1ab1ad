/*
 * Gives a BrandChildFragment its presenter. create wraps a Provider in a new injector, and
 * injectMembers rejects a null fragment before passing the fragment and that provider to
 * BasePresenterFragment_MembersInjector.injectPresenter.
 */
package com.calrino.calrino.module.goods.fragment;

import dagger.MembersInjector;

import com.calrino.calrino.base.BasePresenterFragment_MembersInjector;
import com.calrino.calrino.product.presenter.BrandChildPresenter;

import javax.inject.Provider;

import java.util.Objects;

/**
 * Injects the BrandChildPresenter into a BrandChildFragment through the base injector.
 */
public final class BrandChildFragment_MembersInjector implements MembersInjector<BrandChildFragment> {
  /**
   * Kept as a Provider, so building the injector obtains no presenter; the provider itself is
   * handed on at injection time.
   */
  private final Provider<BrandChildPresenter> presenterProvider;

  public BrandChildFragment_MembersInjector(Provider<BrandChildPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BrandChildFragment> create(Provider<BrandChildPresenter> presenterProvider) {
    return new BrandChildFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BrandChildFragment instance) {
    // A null fragment throws NullPointerException with this message before the base injector is
    // reached.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
