package com.calrino.calrino.module.mine.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import com.calrino.calrino.network.api.ApiClient;
import javax.inject.Provider;

/**
 * Produces DeliveryPresenter objects for Dagger. get() constructs one with the ApiClient from
 * apiProvider and runs membersInjector over it.
 */
public final class DeliveryPresenterFactory implements Factory<DeliveryPresenter> {
  private final MembersInjector<DeliveryPresenter> membersInjector;

  private final Provider<ApiClient> apiProvider;

  public DeliveryPresenterFactory(
      MembersInjector<DeliveryPresenter> membersInjector, Provider<ApiClient> apiProvider) {
    this.membersInjector = membersInjector;
    this.apiProvider = apiProvider;
  }

  @Override
  public DeliveryPresenter get() {
    // A new presenter is created on every call; nothing here caches it. Whether the ApiClient is
    // shared depends on apiProvider's scope.
    return (DeliveryPresenter)
        MembersInjectors.injectMembers(membersInjector, new DeliveryPresenter(apiProvider.get()));
  }

  public static Factory<DeliveryPresenter> create(
      MembersInjector<DeliveryPresenter> membersInjector, Provider<ApiClient> apiProvider) {
    return new DeliveryPresenterFactory(membersInjector, apiProvider);
  }
}
