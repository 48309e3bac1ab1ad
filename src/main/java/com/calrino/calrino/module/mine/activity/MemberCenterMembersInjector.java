/*
 * Dagger injector for MemberCenterActivity that forwards a MinePresenter provider and the activity
 * to BaseRVActivity_MembersInjector.injectPresenter.
 */
package com.calrino.calrino.module.mine.activity;

import dagger.MembersInjector;

import com.calrino.calrino.base.BaseRVActivity_MembersInjector;
import com.calrino.calrino.module.mine.presenter.MinePresenter;

import javax.inject.Provider;

import java.util.Objects;

/**
 * Injects the MinePresenter into a MemberCenterActivity through the base activity's injector.
 */
public final class MemberCenterMembersInjector implements MembersInjector<MemberCenterActivity> {
  /**
   * The provider is passed through unchanged, so injectPresenter decides when to call get().
   */
  private final Provider<MinePresenter> presenterProvider;

  public MemberCenterMembersInjector(Provider<MinePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MemberCenterActivity> create(Provider<MinePresenter> presenterProvider) {
    return new MemberCenterMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MemberCenterActivity instance) {
    // A null activity throws a NullPointerException here, so nothing is injected.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseRVActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
