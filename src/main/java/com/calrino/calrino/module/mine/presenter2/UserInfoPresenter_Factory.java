/*
 * Builds UserInfoPresenter instances. Each get() call constructs a new presenter from a provided
 * ApiClient and runs the members injector on it before returning it.
 */
package com.calrino.calrino.module.mine.presenter2;

import com.calrino.calrino.network.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class UserInfoPresenter_Factory implements Factory<UserInfoPresenter> {
  /**
   * Injector applied to each presenter after it has been constructed.
   */
  private final MembersInjector<UserInfoPresenter> viewProvider;

  /**
   * ApiClient source; it is read once for each presenter built.
   */
  private final Provider<ApiClient> serviceProvider;

  public UserInfoPresenter_Factory(MembersInjector<UserInfoPresenter> viewProvider,
      Provider<ApiClient> serviceProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UserInfoPresenter get() {
    // Constructs the presenter first and then injects its members, so the caller receives it fully
    // injected.
    return MembersInjectors.injectMembers(viewProvider, new UserInfoPresenter(serviceProvider.get()));
  }

  public static Factory<UserInfoPresenter> create(MembersInjector<UserInfoPresenter> viewProvider,
      Provider<ApiClient> serviceProvider) {
    // Static entry point; it only stores the two dependencies.
    return new UserInfoPresenter_Factory(viewProvider, serviceProvider);
  }
}
