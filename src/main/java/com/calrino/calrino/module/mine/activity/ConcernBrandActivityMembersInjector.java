/*
 * Dagger members injector for ConcernBrandActivity that forwards a ConcernBrandPresenter provider
 * and the activity to BaseRVActivity_MembersInjector.injectPresenter; create(...) builds the same
 * object as the constructor.
 */
package com.calrino.calrino.module.mine.activity;

import dagger.MembersInjector;

import com.calrino.calrino.base.BaseRVActivity_MembersInjector;
import com.calrino.calrino.module.mine.presenter.ConcernBrandPresenter;

import javax.inject.Provider;

import java.util.Objects;

/**
 * Injects the ConcernBrandPresenter into a ConcernBrandActivity through the base injector.
 */
public final class ConcernBrandActivityMembersInjector implements MembersInjector<ConcernBrandActivity> {
  /**
   * The provider itself is passed on, not a presenter taken from it.
   */
  private final Provider<ConcernBrandPresenter> presenterProvider;

  public ConcernBrandActivityMembersInjector(Provider<ConcernBrandPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConcernBrandActivity> create(Provider<ConcernBrandPresenter> presenterProvider) {
    return new ConcernBrandActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConcernBrandActivity instance) {
    // A null activity fails here with a NullPointerException before any injection happens.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseRVActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
