/*
 * A Dagger factory for IntegralGoodsPresenter. Each get() builds a new presenter with an ApiClient
 * taken from its provider, then runs the members injector on it before returning it. Nothing is
 * cached here, so every call yields a distinct instance. The static create method only wraps the
 * two arguments.
 */
package com.calrino.calrino.module.integral.presenter;

import com.calrino.calrino.network.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class IntegralGoodsPresenter_Factory implements Factory<IntegralGoodsPresenter> {
  private final MembersInjector<IntegralGoodsPresenter> membersInjector;

  private final Provider<ApiClient> apiServiceProvider;

  public IntegralGoodsPresenter_Factory(
      MembersInjector<IntegralGoodsPresenter> membersInjector,
      Provider<ApiClient> apiServiceProvider) {
    this.membersInjector = membersInjector;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public IntegralGoodsPresenter get() {
    // Constructor injection happens first. Members injection then runs on the built object, which
    // is the object returned.
    return MembersInjectors.injectMembers(
        membersInjector, new IntegralGoodsPresenter(apiServiceProvider.get()));
  }

  public static Factory<IntegralGoodsPresenter> create(
      MembersInjector<IntegralGoodsPresenter> membersInjector,
      Provider<ApiClient> apiServiceProvider) {
    return new IntegralGoodsPresenter_Factory(membersInjector, apiServiceProvider);
  }
}
