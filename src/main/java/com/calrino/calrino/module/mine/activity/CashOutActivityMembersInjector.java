/*
 * Dagger injector for CashOutActivity that forwards a WithdrawPresenter provider and the activity
 * to BaseRVActivity_MembersInjector.injectPresenter; it holds no other state.
 */
package com.calrino.calrino.module.mine.activity;

import dagger.MembersInjector;

import com.calrino.calrino.base.BaseRVActivity_MembersInjector;
import com.calrino.calrino.module.mine.presenter.WithdrawPresenter;

import javax.inject.Provider;

import java.util.Objects;

/**
 * Injects the WithdrawPresenter into a CashOutActivity through the base activity's injector.
 */
public final class CashOutActivityMembersInjector implements MembersInjector<CashOutActivity> {
  /**
   * Kept as a provider, so when the presenter is obtained is decided by injectPresenter.
   */
  private final Provider<WithdrawPresenter> presenterProvider;

  public CashOutActivityMembersInjector(Provider<WithdrawPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CashOutActivity> create(Provider<WithdrawPresenter> presenterProvider) {
    return new CashOutActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CashOutActivity instance) {
    // A null activity is rejected with a NullPointerException before the provider is handed on.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseRVActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
