/*
 * Supplies CartPresenter instances for dependency injection. get() builds a new presenter around
 * the ApiClient taken from the provider, runs the members injector on it and returns the injected
 * instance, so every call yields a separate presenter. create() only wraps the two dependencies in
 * a new factory.
 */
package com.calrino.calrino.trade.presenter;

import com.calrino.calrino.network.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class CartPresenterFactory implements Factory<CartPresenter> {
  private final MembersInjector<CartPresenter> membersInjector;

  private final Provider<ApiClient> serviceProvider;

  public CartPresenterFactory(
      MembersInjector<CartPresenter> membersInjector, Provider<ApiClient> serviceProvider) {
    this.membersInjector = membersInjector;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CartPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new CartPresenter(serviceProvider.get()));
  }

  public static Factory<CartPresenter> create(
      MembersInjector<CartPresenter> membersInjector, Provider<ApiClient> serviceProvider) {
    return new CartPresenterFactory(membersInjector, serviceProvider);
  }
}
