/*
 * Supplies PayPresenter instances for dependency injection. get() builds a new presenter around
 * the ApiClient taken from the provider, applies the members injector to it and returns the
 * injected instance, so each call creates a fresh presenter. create() only wraps the two
 * dependencies.
 */
package com.calrino.calrino.trade.presenter;

import com.calrino.calrino.network.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class PayPresenterFactory implements Factory<PayPresenter> {
  private final MembersInjector<PayPresenter> membersInjector;

  private final Provider<ApiClient> serviceProvider;

  public PayPresenterFactory(
      MembersInjector<PayPresenter> membersInjector, Provider<ApiClient> serviceProvider) {
    this.membersInjector = membersInjector;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PayPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new PayPresenter(serviceProvider.get()));
  }

  public static Factory<PayPresenter> create(
      MembersInjector<PayPresenter> membersInjector, Provider<ApiClient> serviceProvider) {
    return new PayPresenterFactory(membersInjector, serviceProvider);
  }
}
