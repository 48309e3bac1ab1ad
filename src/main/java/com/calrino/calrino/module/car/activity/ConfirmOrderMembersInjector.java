/*
 * Supplies the presenter to a ConfirmOrderActivity. The injector keeps the presenter provider it
 * was created with. On each injection it checks that the target is not null, then hands the target
 * and the provider to the shared base-activity presenter injection.
 */
package com.calrino.calrino.module.car.activity;

import dagger.MembersInjector;

import com.calrino.calrino.base.BaseRVActivity_MembersInjector;
import com.calrino.calrino.trade.presenter.OrderConfirmPresenter;

import javax.inject.Provider;

import java.util.Objects;

public final class ConfirmOrderMembersInjector implements MembersInjector<ConfirmOrderActivity> {

  private final Provider<OrderConfirmPresenter> provider;

  public ConfirmOrderMembersInjector(Provider<OrderConfirmPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<ConfirmOrderActivity> create(Provider<OrderConfirmPresenter> provider) {
    return new ConfirmOrderMembersInjector(provider);
  }

  @Override
  public void injectMembers(ConfirmOrderActivity instance) {
    // A null activity fails here with this message, before the base injector is reached.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseRVActivity_MembersInjector.injectPresenter(instance, provider);
  }
}
