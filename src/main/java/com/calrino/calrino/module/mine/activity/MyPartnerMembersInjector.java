/*
 * Dagger members injector for MyPartnerActivity that passes a PartnerPresenter provider and the
 * activity to BaseRVActivity_MembersInjector.injectPresenter.
 */
package com.calrino.calrino.module.mine.activity;

import dagger.MembersInjector;

import com.calrino.calrino.base.BaseRVActivity_MembersInjector;
import com.calrino.calrino.module.mine.presenter.PartnerPresenter;

import javax.inject.Provider;

import java.util.Objects;

/**
 * Injects the PartnerPresenter into a MyPartnerActivity through the base activity's injector.
 */
public final class MyPartnerMembersInjector implements MembersInjector<MyPartnerActivity> {
  /**
   * Kept as a provider, so obtaining the presenter is left to injectPresenter.
   */
  private final Provider<PartnerPresenter> presenterProvider;

  public MyPartnerMembersInjector(Provider<PartnerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyPartnerActivity> create(Provider<PartnerPresenter> presenterProvider) {
    return new MyPartnerMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyPartnerActivity instance) {
    // A null activity ends the call here with a NullPointerException.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseRVActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
