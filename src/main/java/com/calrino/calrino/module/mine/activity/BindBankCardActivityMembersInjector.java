/*
 * Dagger members injector for BindBankCardActivity: it keeps a CardRegisterPresenter provider and
 * hands it, with the activity, to BaseRVActivity_MembersInjector.injectPresenter.
 */
package com.calrino.calrino.module.mine.activity;

import dagger.MembersInjector;

import com.calrino.calrino.base.BaseRVActivity_MembersInjector;
import com.calrino.calrino.module.mine.presenter.CardRegisterPresenter;

import javax.inject.Provider;

import java.util.Objects;

/**
 * Injects the CardRegisterPresenter into a BindBankCardActivity through the base activity's injector.
 */
public final class BindBankCardActivityMembersInjector implements MembersInjector<BindBankCardActivity> {
  private final Provider<CardRegisterPresenter> presenterProvider;

  public BindBankCardActivityMembersInjector(Provider<CardRegisterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same result as the constructor, exposed as the MembersInjector interface for the component to
   * use.
   */
  public static MembersInjector<BindBankCardActivity> create(Provider<CardRegisterPresenter> presenterProvider) {
    return new BindBankCardActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BindBankCardActivity instance) {
    // Fails fast with a NullPointerException when the activity is null, before the provider is
    // used.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseRVActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
