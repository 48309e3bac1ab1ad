/*
 * A Dagger MembersInjector for AddressActivity that keeps one presenter provider and, on each
 * injectMembers call, passes the activity and that provider to the shared
 * BaseRVActivity_MembersInjector.injectPresenter.
 */
package com.calrino.calrino.module.mine.activity;

import dagger.MembersInjector;

import com.calrino.calrino.base.BaseRVActivity_MembersInjector;
import com.calrino.calrino.module.mine.presenter.AddressPresenter2;

import javax.inject.Provider;

import java.util.Objects;

/**
 * Injects the AddressPresenter2 into a AddressActivity through the base activity's injector.
 */
public final class AddressActivityMembersInjector implements MembersInjector<AddressActivity> {
  private final Provider<AddressPresenter2> presenterProvider;

  public AddressActivityMembersInjector(Provider<AddressPresenter2> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<AddressActivity> create(Provider<AddressPresenter2> presenterProvider) {
    return new AddressActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddressActivity instance) {
    // A null activity fails here with a NullPointerException before the provider is passed on.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseRVActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
