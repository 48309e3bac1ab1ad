package com.calrino.calrino.module.integral.presenter;

import com.calrino.calrino.network.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * A Dagger factory for IntegralListPresenter. Each get() constructs a new presenter with an
 * ApiClient from its provider, then applies the members injector to that object before returning
 * it. No instance is cached, so repeated calls give distinct presenters. The static create method
 * only wraps the two arguments.
 */
public final class IntegralListPresenter_Factory implements Factory<IntegralListPresenter> {
  private final MembersInjector<IntegralListPresenter> membersInjector;

  private final Provider<ApiClient> apiServiceProvider;

  public IntegralListPresenter_Factory(
      MembersInjector<IntegralListPresenter> membersInjector,
      Provider<ApiClient> apiServiceProvider) {
    this.membersInjector = membersInjector;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public IntegralListPresenter get() {
    // Constructor injection happens first, then members injection on the same object, which is the
    // object returned.
    return MembersInjectors.injectMembers(
        membersInjector, new IntegralListPresenter(apiServiceProvider.get()));
  }

  public static Factory<IntegralListPresenter> create(
      MembersInjector<IntegralListPresenter> membersInjector,
      Provider<ApiClient> apiServiceProvider) {
    return new IntegralListPresenter_Factory(membersInjector, apiServiceProvider);
  }
}
