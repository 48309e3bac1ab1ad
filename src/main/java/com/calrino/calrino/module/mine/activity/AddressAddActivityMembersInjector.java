/*
 * Holds the AddressPresenter provider and hands it, together with each AddressAddActivity it is
 * given, to the shared BaseRVActivity injector.
 */
package com.calrino.calrino.module.mine.activity;

import dagger.MembersInjector;

import com.calrino.calrino.base.BaseRVActivity_MembersInjector;
import com.calrino.calrino.module.mine.presenter.AddressPresenter;

import javax.inject.Provider;

import java.util.Objects;

/**
 * Injects the AddressPresenter into a AddressAddActivity through the base activity's injector.
 */
public final class AddressAddActivityMembersInjector implements MembersInjector<AddressAddActivity> {
  /**
   * The provider itself is passed on, not a presenter taken from it, so when get() runs is left to
   * injectPresenter.
   */
  private final Provider<AddressPresenter> presenterProvider;

  public AddressAddActivityMembersInjector(Provider<AddressPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddressAddActivity> create(Provider<AddressPresenter> presenterProvider) {
    return new AddressAddActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddressAddActivity instance) {
    // Rejects a null activity with a NullPointerException before anything is injected.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseRVActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
