/*
 * Builds UnregisterPresenter instances. Each get() call constructs a new presenter around a
 * provided ApiClient and runs the members injector on it before returning it.
 */
package com.calrino.calrino.module.mine.presenter2;

import com.calrino.calrino.network.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class UnregisterPresenter_Factory implements Factory<UnregisterPresenter> {
  /**
   * Injector applied to each presenter once it has been constructed.
   */
  private final MembersInjector<UnregisterPresenter> viewProvider;

  /**
   * ApiClient source; it is read once for each presenter built.
   */
  private final Provider<ApiClient> serviceProvider;

  public UnregisterPresenter_Factory(MembersInjector<UnregisterPresenter> viewProvider,
      Provider<ApiClient> serviceProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UnregisterPresenter get() {
    // The presenter is constructed and then member-injected before it is returned.
    return MembersInjectors.injectMembers(viewProvider, new UnregisterPresenter(serviceProvider.get()));
  }

  public static Factory<UnregisterPresenter> create(
      MembersInjector<UnregisterPresenter> viewProvider,
      Provider<ApiClient> serviceProvider) {
    // Static entry point; it stores both dependencies without calling them.
    return new UnregisterPresenter_Factory(viewProvider, serviceProvider);
  }
}
