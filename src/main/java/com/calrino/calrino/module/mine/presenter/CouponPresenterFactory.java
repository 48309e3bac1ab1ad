/*
 * Builds CouponPresenter instances for Dagger. Each get() creates a new presenter from the
 * ApiClient that apiProvider supplies, then runs membersInjector on it before returning it.
 */
package com.calrino.calrino.module.mine.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import com.calrino.calrino.network.api.ApiClient;
import javax.inject.Provider;

public final class CouponPresenterFactory implements Factory<CouponPresenter> {
  private final MembersInjector<CouponPresenter> membersInjector;

  private final Provider<ApiClient> apiProvider;

  public CouponPresenterFactory(
      MembersInjector<CouponPresenter> membersInjector, Provider<ApiClient> apiProvider) {
    this.membersInjector = membersInjector;
    this.apiProvider = apiProvider;
  }

  @Override
  public CouponPresenter get() {
    // apiProvider.get() runs on every call, so whether presenters share one ApiClient depends on
    // how that provider is scoped.
    return (CouponPresenter)
        MembersInjectors.injectMembers(membersInjector, new CouponPresenter(apiProvider.get()));
  }

  public static Factory<CouponPresenter> create(
      MembersInjector<CouponPresenter> membersInjector, Provider<ApiClient> apiProvider) {
    return new CouponPresenterFactory(membersInjector, apiProvider);
  }
}
