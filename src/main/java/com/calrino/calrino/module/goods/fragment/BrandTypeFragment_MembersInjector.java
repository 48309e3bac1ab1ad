/*
 * Gives a BrandTypeFragment its presenter. create wraps a Provider in a new injector, and
 * injectMembers rejects a null fragment before passing the fragment and that provider to
 * BasePresenterFragment_MembersInjector.injectPresenter.
 */
package com.calrino.calrino.module.goods.fragment;

import dagger.MembersInjector;

import com.calrino.calrino.base.BasePresenterFragment_MembersInjector;
import com.calrino.calrino.product.presenter.BrandTypePresenter;

import javax.inject.Provider;

import java.util.Objects;

/**
 * Injects the BrandTypePresenter into a BrandTypeFragment through the base injector.
 */
public final class BrandTypeFragment_MembersInjector implements MembersInjector<BrandTypeFragment> {
  /**
   * Kept as a Provider, so building the injector obtains no presenter; the provider itself is
   * handed on at injection time.
   */
  private final Provider<BrandTypePresenter> presenterProvider;

  public BrandTypeFragment_MembersInjector(Provider<BrandTypePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BrandTypeFragment> create(Provider<BrandTypePresenter> presenterProvider) {
    return new BrandTypeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BrandTypeFragment instance) {
    // A null fragment throws NullPointerException with this message before the base injector is
    // reached.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
