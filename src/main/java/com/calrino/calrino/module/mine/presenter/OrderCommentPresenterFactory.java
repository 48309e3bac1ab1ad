package com.calrino.calrino.module.mine.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import com.calrino.calrino.network.api.ApiClient;
import javax.inject.Provider;

/**
 * Builds OrderCommentPresenter instances for Dagger. get() creates each presenter from
 * apiProvider's ApiClient and applies membersInjector before returning it.
 */
public final class OrderCommentPresenterFactory implements Factory<OrderCommentPresenter> {
  private final MembersInjector<OrderCommentPresenter> membersInjector;

  private final Provider<ApiClient> apiProvider;

  public OrderCommentPresenterFactory(
      MembersInjector<OrderCommentPresenter> membersInjector, Provider<ApiClient> apiProvider) {
    this.membersInjector = membersInjector;
    this.apiProvider = apiProvider;
  }

  @Override
  public OrderCommentPresenter get() {
    // apiProvider.get() is invoked on every call. Whether separate presenters share an ApiClient
    // therefore rests with that provider, and each call returns a fresh presenter.
    return (OrderCommentPresenter)
        MembersInjectors.injectMembers(
            membersInjector, new OrderCommentPresenter(apiProvider.get()));
  }

  public static Factory<OrderCommentPresenter> create(
      MembersInjector<OrderCommentPresenter> membersInjector, Provider<ApiClient> apiProvider) {
    return new OrderCommentPresenterFactory(membersInjector, apiProvider);
  }
}
