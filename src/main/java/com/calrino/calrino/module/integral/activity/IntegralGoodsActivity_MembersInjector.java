/*
 * A Dagger members injector for IntegralGoodsActivity. It holds a presenter provider, and
 * injectMembers passes the activity and that provider to
 * BaseRVActivity_MembersInjector.injectPresenter, which fills the presenter member declared on the
 * base activity. The static create method only wraps a provider in a new injector.
 */
package com.calrino.calrino.module.integral.activity;

import com.calrino.calrino.base.BaseRVActivity_MembersInjector;
import com.calrino.calrino.module.integral.presenter.IntegralGoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntegralGoodsActivity_MembersInjector implements MembersInjector<IntegralGoodsActivity> {
  private final Provider<IntegralGoodsPresenter> presenterProvider;

  public IntegralGoodsActivity_MembersInjector(Provider<IntegralGoodsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IntegralGoodsActivity> create(
      Provider<IntegralGoodsPresenter> presenterProvider) {
    return new IntegralGoodsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IntegralGoodsActivity instance) {
    // A null target is rejected with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseRVActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
