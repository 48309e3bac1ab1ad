/*
 * Stores a DelayOrderPresenter provider and hands it, with each DelayOrderActivity, to the shared
 * injectPresenter helper of the base activity injector.
 */
package com.calrino.calrino.module.mine.activity;

import dagger.MembersInjector;

import com.calrino.calrino.base.BaseRVActivity_MembersInjector;
import com.calrino.calrino.module.mine.presenter.DelayOrderPresenter;

import javax.inject.Provider;

import java.util.Objects;

/**
 * Injects the DelayOrderPresenter into a DelayOrderActivity through the base activity's injector.
 */
public final class DelayOrderActivityMembersInjector implements MembersInjector<DelayOrderActivity> {
  private final Provider<DelayOrderPresenter> presenterProvider;

  public DelayOrderActivityMembersInjector(Provider<DelayOrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<DelayOrderActivity> create(Provider<DelayOrderPresenter> presenterProvider) {
    return new DelayOrderActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DelayOrderActivity instance) {
    // Rejects a null activity with a NullPointerException, so the provider is never passed on with
    // a null target.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseRVActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
