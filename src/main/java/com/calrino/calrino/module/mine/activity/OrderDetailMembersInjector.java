/*
 * Keeps an OrderPresenter2 provider and forwards it, with each OrderDetailActivity, to the shared
 * base activity injector; create(...) builds the same object as the constructor.
 */
package com.calrino.calrino.module.mine.activity;

import dagger.MembersInjector;

import com.calrino.calrino.base.BaseRVActivity_MembersInjector;
import com.calrino.calrino.module.mine.presenter.OrderPresenter2;

import javax.inject.Provider;

import java.util.Objects;

/**
 * Injects the OrderPresenter2 into a OrderDetailActivity through the base activity's injector.
 */
public final class OrderDetailMembersInjector implements MembersInjector<OrderDetailActivity> {
  /**
   * Handed on as a provider, so when the presenter is obtained is decided by injectPresenter.
   */
  private final Provider<OrderPresenter2> presenterProvider;

  public OrderDetailMembersInjector(Provider<OrderPresenter2> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderDetailActivity> create(Provider<OrderPresenter2> presenterProvider) {
    return new OrderDetailMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    // Throws a NullPointerException for a null activity before anything is passed on.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseRVActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
