package com.calrino.calrino.module.integral.presenter;

import com.calrino.calrino.network.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * A Dagger factory for IntegralMallPresenter. Each get() creates a new presenter with an ApiClient
 * from its provider, then runs the members injector on it before handing it back. No instance is
 * cached, so every call yields a separate presenter. The static create method only wraps the two
 * arguments.
 */
public final class IntegralMallPresenter_Factory implements Factory<IntegralMallPresenter> {
  private final MembersInjector<IntegralMallPresenter> membersInjector;

  private final Provider<ApiClient> apiServiceProvider;

  public IntegralMallPresenter_Factory(
      MembersInjector<IntegralMallPresenter> membersInjector,
      Provider<ApiClient> apiServiceProvider) {
    this.membersInjector = membersInjector;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public IntegralMallPresenter get() {
    // Constructor injection happens first. Members injection then runs on the built presenter,
    // which is the object returned.
    return MembersInjectors.injectMembers(
        membersInjector, new IntegralMallPresenter(apiServiceProvider.get()));
  }

  public static Factory<IntegralMallPresenter> create(
      MembersInjector<IntegralMallPresenter> membersInjector,
      Provider<ApiClient> apiServiceProvider) {
    return new IntegralMallPresenter_Factory(membersInjector, apiServiceProvider);
  }
}
