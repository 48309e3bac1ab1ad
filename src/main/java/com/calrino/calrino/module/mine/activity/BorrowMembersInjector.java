/*
 * Keeps a SimplePresenter provider and passes it, with each BorrowActivity given to injectMembers,
 * to the shared BaseRVActivity injector.
 */
package com.calrino.calrino.module.mine.activity;

import dagger.MembersInjector;

import com.calrino.calrino.base.BaseRVActivity_MembersInjector;
import com.calrino.calrino.module.mine.presenter.SimplePresenter;

import javax.inject.Provider;

import java.util.Objects;

/**
 * Injects the SimplePresenter into a BorrowActivity through the base activity's injector.
 */
public final class BorrowMembersInjector implements MembersInjector<BorrowActivity> {
  private final Provider<SimplePresenter> presenterProvider;

  public BorrowMembersInjector(Provider<SimplePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory matching the constructor, returned through the MembersInjector interface.
   */
  public static MembersInjector<BorrowActivity> create(Provider<SimplePresenter> presenterProvider) {
    return new BorrowMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BorrowActivity instance) {
    // A null activity throws a NullPointerException here, so nothing is injected.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseRVActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
