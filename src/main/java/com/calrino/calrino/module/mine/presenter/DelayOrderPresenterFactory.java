/*
 * Supplies DelayOrderPresenter instances to Dagger. Each request yields a fresh presenter built
 * around apiProvider's ApiClient, with member injection applied before it is returned.
 */
package com.calrino.calrino.module.mine.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import com.calrino.calrino.network.api.ApiClient;
import javax.inject.Provider;

public final class DelayOrderPresenterFactory implements Factory<DelayOrderPresenter> {
  private final MembersInjector<DelayOrderPresenter> membersInjector;

  private final Provider<ApiClient> apiProvider;

  public DelayOrderPresenterFactory(
      MembersInjector<DelayOrderPresenter> membersInjector, Provider<ApiClient> apiProvider) {
    this.membersInjector = membersInjector;
    this.apiProvider = apiProvider;
  }

  @Override
  public DelayOrderPresenter get() {
    // Injection runs after construction, so members injected this way are not yet set while the
    // constructor runs. The provider is consulted once per get().
    return (DelayOrderPresenter)
        MembersInjectors.injectMembers(
            membersInjector, new DelayOrderPresenter(apiProvider.get()));
  }

  public static Factory<DelayOrderPresenter> create(
      MembersInjector<DelayOrderPresenter> membersInjector, Provider<ApiClient> apiProvider) {
    return new DelayOrderPresenterFactory(membersInjector, apiProvider);
  }
}
