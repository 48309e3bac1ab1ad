package com.calrino.calrino.module.mine.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import com.calrino.calrino.network.api.ApiClient;
import javax.inject.Provider;

/**
 * Hands out FaceVerifyPresenter instances for Dagger. get() wires a new presenter to the ApiClient
 * from apiProvider, then applies membersInjector before returning it.
 */
public final class FaceVerifyPresenterFactory implements Factory<FaceVerifyPresenter> {
  private final MembersInjector<FaceVerifyPresenter> membersInjector;

  private final Provider<ApiClient> apiProvider;

  public FaceVerifyPresenterFactory(
      MembersInjector<FaceVerifyPresenter> membersInjector, Provider<ApiClient> apiProvider) {
    this.membersInjector = membersInjector;
    this.apiProvider = apiProvider;
  }

  @Override
  public FaceVerifyPresenter get() {
    // Construction happens first and member injection second, so injected members are not
    // available inside the constructor. Every call yields a separate presenter.
    return (FaceVerifyPresenter)
        MembersInjectors.injectMembers(
            membersInjector, new FaceVerifyPresenter(apiProvider.get()));
  }

  public static Factory<FaceVerifyPresenter> create(
      MembersInjector<FaceVerifyPresenter> membersInjector, Provider<ApiClient> apiProvider) {
    return new FaceVerifyPresenterFactory(membersInjector, apiProvider);
  }
}
