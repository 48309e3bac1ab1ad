/*
 * Dagger members injector for the fragment. create and the constructor keep the presenter
 * provider, and injectMembers hands the fragment and that provider to the base fragment's
 * injectPresenter.
 */
package com.calrino.calrino.module.integral;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.calrino.calrino.base.BasePresenterFragment_MembersInjector;
import com.calrino.calrino.module.integral.presenter.IntegralListPresenter;

import java.util.Objects;

public final class IntegralDetailsMembersInjector implements MembersInjector<IntegralDetailsFragment> {
  private final Provider<IntegralListPresenter> providerProvider;

  public IntegralDetailsMembersInjector(Provider<IntegralListPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<IntegralDetailsFragment> create(
      Provider<IntegralListPresenter> providerProvider) {
    return new IntegralDetailsMembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(IntegralDetailsFragment instance) {
    // A null fragment fails here with this message before the provider is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BasePresenterFragment_MembersInjector.injectPresenter(instance, providerProvider);
  }
}
