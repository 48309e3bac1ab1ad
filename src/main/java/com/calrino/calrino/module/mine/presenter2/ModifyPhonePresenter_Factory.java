/*
 * Builds ModifyPhonePresenter instances. Each get() call constructs a new presenter around an
 * ApiClient from the provider and runs the members injector on it before returning it.
 */
package com.calrino.calrino.module.mine.presenter2;

import com.calrino.calrino.network.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ModifyPhonePresenter_Factory implements Factory<ModifyPhonePresenter> {
  /**
   * Injector applied to each new presenter after it has been constructed.
   */
  private final MembersInjector<ModifyPhonePresenter> viewProvider;

  /**
   * Provides the ApiClient; it is read once for each presenter built.
   */
  private final Provider<ApiClient> serviceProvider;

  public ModifyPhonePresenter_Factory(MembersInjector<ModifyPhonePresenter> viewProvider,
      Provider<ApiClient> serviceProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ModifyPhonePresenter get() {
    // The presenter is constructed first and then member-injected, so its injected fields are set
    // by the time the caller receives it.
    return MembersInjectors.injectMembers(viewProvider, new ModifyPhonePresenter(serviceProvider.get()));
  }

  public static Factory<ModifyPhonePresenter> create(
      MembersInjector<ModifyPhonePresenter> viewProvider,
      Provider<ApiClient> serviceProvider) {
    // Static entry point; it only stores the two dependencies.
    return new ModifyPhonePresenter_Factory(viewProvider, serviceProvider);
  }
}
