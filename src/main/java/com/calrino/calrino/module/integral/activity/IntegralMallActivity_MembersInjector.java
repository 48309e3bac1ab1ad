/*
 * A Dagger members injector for IntegralMallActivity. It keeps one IntegralMallPresenter provider,
 * and injectMembers hands the activity and that provider to
 * BaseRVActivity_MembersInjector.injectPresenter, so the presenter member declared on the base
 * activity is filled. The static create method only wraps the provider in a new injector.
 */
package com.calrino.calrino.module.integral.activity;

import com.calrino.calrino.base.BaseRVActivity_MembersInjector;
import com.calrino.calrino.module.integral.presenter.IntegralMallPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntegralMallActivity_MembersInjector implements MembersInjector<IntegralMallActivity> {
  private final Provider<IntegralMallPresenter> presenterProvider;

  public IntegralMallActivity_MembersInjector(Provider<IntegralMallPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IntegralMallActivity> create(
      Provider<IntegralMallPresenter> presenterProvider) {
    return new IntegralMallActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IntegralMallActivity instance) {
    // A null target is rejected with a NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseRVActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
