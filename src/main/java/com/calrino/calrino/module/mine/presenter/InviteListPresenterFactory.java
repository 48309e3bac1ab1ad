package com.calrino.calrino.module.mine.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import com.calrino.calrino.network.api.ApiClient;
import javax.inject.Provider;

/**
 * Creates InviteListPresenter instances for Dagger. Each get() constructs a presenter around the
 * ApiClient that apiProvider yields, then runs membersInjector on it.
 */
public final class InviteListPresenterFactory implements Factory<InviteListPresenter> {
  private final MembersInjector<InviteListPresenter> membersInjector;

  private final Provider<ApiClient> apiProvider;

  public InviteListPresenterFactory(
      MembersInjector<InviteListPresenter> membersInjector, Provider<ApiClient> apiProvider) {
    this.membersInjector = membersInjector;
    this.apiProvider = apiProvider;
  }

  @Override
  public InviteListPresenter get() {
    // No instance is cached, so a new presenter results from each call. Member injection runs only
    // after the constructor has finished.
    return (InviteListPresenter)
        MembersInjectors.injectMembers(
            membersInjector, new InviteListPresenter(apiProvider.get()));
  }

  public static Factory<InviteListPresenter> create(
      MembersInjector<InviteListPresenter> membersInjector, Provider<ApiClient> apiProvider) {
    return new InviteListPresenterFactory(membersInjector, apiProvider);
  }
}
