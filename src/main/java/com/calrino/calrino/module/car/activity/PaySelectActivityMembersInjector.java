/*
 * Supplies the PayPresenter to a PaySelectActivity. The stored provider and the target go to the
 * shared base-activity presenter injection once the target has been checked for null.
 */
package com.calrino.calrino.module.car.activity;

import dagger.MembersInjector;

import com.calrino.calrino.base.BaseRVActivity_MembersInjector;
import com.calrino.calrino.trade.presenter.PayPresenter;

import javax.inject.Provider;

import java.util.Objects;

public final class PaySelectActivityMembersInjector implements MembersInjector<PaySelectActivity> {

  private final Provider<PayPresenter> provider;

  public PaySelectActivityMembersInjector(Provider<PayPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<PaySelectActivity> create(Provider<PayPresenter> provider) {
    return new PaySelectActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(PaySelectActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // This fills the presenter that initData calls, so it has to run before initData issues its
    // first request.
    BaseRVActivity_MembersInjector.injectPresenter(instance, provider);
  }
}
