/*
 * Stores a BankCardPresenter provider and forwards it with each BankCardListActivity to the base
 * activity's shared injectPresenter helper; create(...) builds the same object as the constructor.
 */
package com.calrino.calrino.module.mine.activity;

import dagger.MembersInjector;

import com.calrino.calrino.base.BaseRVActivity_MembersInjector;
import com.calrino.calrino.module.mine.presenter.BankCardPresenter;

import javax.inject.Provider;

import java.util.Objects;

/**
 * Injects the BankCardPresenter into a BankCardListActivity through the base activity's injector.
 */
public final class BankCardListMembersInjector implements MembersInjector<BankCardListActivity> {
  /**
   * Passed through as a provider, so the presenter is created or fetched only when injectPresenter
   * asks for it.
   */
  private final Provider<BankCardPresenter> presenterProvider;

  public BankCardListMembersInjector(Provider<BankCardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BankCardListActivity> create(Provider<BankCardPresenter> presenterProvider) {
    return new BankCardListMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BankCardListActivity instance) {
    // A null activity ends the call here with a NullPointerException.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseRVActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
