/*
 * Builds NicknamePresenter instances. Each get() call creates a new presenter from a provided
 * ApiClient and runs the members injector on it before returning it.
 */
package com.calrino.calrino.module.mine.presenter2;

import com.calrino.calrino.network.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class NicknamePresenter_Factory implements Factory<NicknamePresenter> {
  /**
   * Injector applied to each presenter after construction.
   */
  private final MembersInjector<NicknamePresenter> viewProvider;

  /**
   * ApiClient source; it is read once for each get() call.
   */
  private final Provider<ApiClient> serviceProvider;

  public NicknamePresenter_Factory(MembersInjector<NicknamePresenter> viewProvider,
      Provider<ApiClient> serviceProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public NicknamePresenter get() {
    // Construction comes before member injection, so the returned presenter already has its
    // injected members set.
    return MembersInjectors.injectMembers(viewProvider, new NicknamePresenter(serviceProvider.get()));
  }

  public static Factory<NicknamePresenter> create(
      MembersInjector<NicknamePresenter> viewProvider,
      Provider<ApiClient> serviceProvider) {
    // Static entry point that only stores the dependencies.
    return new NicknamePresenter_Factory(viewProvider, serviceProvider);
  }
}
