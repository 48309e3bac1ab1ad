/*
 * Dagger injector for ExtendMemberCardActivity whose only work is to pass a DeliveryPresenter
 * provider and the activity to BaseRVActivity_MembersInjector.injectPresenter.
 */
package com.calrino.calrino.module.mine.activity;

import dagger.MembersInjector;

import com.calrino.calrino.base.BaseRVActivity_MembersInjector;
import com.calrino.calrino.module.mine.presenter.DeliveryPresenter;

import javax.inject.Provider;

import java.util.Objects;

/**
 * Injects the DeliveryPresenter into a ExtendMemberCardActivity through the base activity's injector.
 */
public final class ExtendMemberCardMembersInjector implements MembersInjector<ExtendMemberCardActivity> {
  /**
   * Kept as a provider, so obtaining the presenter is left to injectPresenter.
   */
  private final Provider<DeliveryPresenter> presenterProvider;

  public ExtendMemberCardMembersInjector(Provider<DeliveryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExtendMemberCardActivity> create(Provider<DeliveryPresenter> presenterProvider) {
    return new ExtendMemberCardMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExtendMemberCardActivity instance) {
    // A null activity ends the call with a NullPointerException before the provider is used.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseRVActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
