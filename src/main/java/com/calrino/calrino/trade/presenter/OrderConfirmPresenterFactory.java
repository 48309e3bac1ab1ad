/*
 * Supplies OrderConfirmPresenter instances for dependency injection. get() takes an ApiClient from
 * the provider, constructs a new presenter with it, runs the members injector on that instance and
 * returns it, so no instance is cached or shared between calls. The static create() only pairs the
 * two dependencies in a new factory.
 */
package com.calrino.calrino.trade.presenter;

import com.calrino.calrino.network.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class OrderConfirmPresenterFactory implements Factory<OrderConfirmPresenter> {
  private final MembersInjector<OrderConfirmPresenter> membersInjector;

  private final Provider<ApiClient> serviceProvider;

  public OrderConfirmPresenterFactory(
      MembersInjector<OrderConfirmPresenter> membersInjector, Provider<ApiClient> serviceProvider) {
    this.membersInjector = membersInjector;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public OrderConfirmPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new OrderConfirmPresenter(serviceProvider.get()));
  }

  public static Factory<OrderConfirmPresenter> create(
      MembersInjector<OrderConfirmPresenter> membersInjector, Provider<ApiClient> serviceProvider) {
    return new OrderConfirmPresenterFactory(membersInjector, serviceProvider);
  }
}
