/*
 * Stores a PlaceholderPresenter provider and hands it, with each MyAgreementActivity, to the base
 * activity's shared injectPresenter helper.
 */
package com.calrino.calrino.module.mine.activity;

import dagger.MembersInjector;

import com.calrino.calrino.base.BaseRVActivity_MembersInjector;
import com.calrino.calrino.module.mine.presenter.PlaceholderPresenter;

import javax.inject.Provider;

import java.util.Objects;

/**
 * Injects the PlaceholderPresenter into a MyAgreementActivity through the base activity's injector.
 */
public final class MyAgreementMembersInjector implements MembersInjector<MyAgreementActivity> {
  private final Provider<PlaceholderPresenter> presenterProvider;

  public MyAgreementMembersInjector(Provider<PlaceholderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory matching the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<MyAgreementActivity> create(Provider<PlaceholderPresenter> presenterProvider) {
    return new MyAgreementMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyAgreementActivity instance) {
    // Rejects a null activity with a NullPointerException before the provider is used.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseRVActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
