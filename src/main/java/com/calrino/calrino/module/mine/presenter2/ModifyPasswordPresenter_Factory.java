/*
 * Builds ModifyPasswordPresenter instances. Each get() call constructs a new presenter around an
 * ApiClient taken from the provider, then runs the members injector on that instance before
 * returning it.
 */
package com.calrino.calrino.module.mine.presenter2;

import com.calrino.calrino.network.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ModifyPasswordPresenter_Factory implements Factory<ModifyPasswordPresenter> {
  /**
   * Injector for the presenter's injectable members, applied after construction.
   */
  private final MembersInjector<ModifyPasswordPresenter> viewProvider;

  /**
   * Source of the ApiClient that the presenter constructor needs; it is queried once per get().
   */
  private final Provider<ApiClient> serviceProvider;

  public ModifyPasswordPresenter_Factory(MembersInjector<ModifyPasswordPresenter> viewProvider,
      Provider<ApiClient> serviceProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ModifyPasswordPresenter get() {
    // Construction comes first and member injection second, so the injected members are set before
    // the caller receives the presenter.
    return MembersInjectors.injectMembers(viewProvider, new ModifyPasswordPresenter(serviceProvider.get()));
  }

  public static Factory<ModifyPasswordPresenter> create(
      MembersInjector<ModifyPasswordPresenter> viewProvider,
      Provider<ApiClient> serviceProvider) {
    // Static entry point that stores both dependencies without calling either of them.
    return new ModifyPasswordPresenter_Factory(viewProvider, serviceProvider);
  }
}
