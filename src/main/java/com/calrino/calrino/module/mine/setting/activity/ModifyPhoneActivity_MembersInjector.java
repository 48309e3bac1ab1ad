/*
 * Supplies a ModifyPhoneActivity with its presenter by keeping a Provider of ModifyPhonePresenter.
 * On injectMembers it hands the activity and provider to
 * BaseRVActivity_MembersInjector.injectPresenter; nothing is requested from the provider when the
 * injector is built.
 */
package com.calrino.calrino.module.mine.setting.activity;

import dagger.MembersInjector;

import com.calrino.calrino.base.BaseRVActivity_MembersInjector;
import com.calrino.calrino.module.mine.presenter2.ModifyPhonePresenter;

import javax.inject.Provider;

public final class ModifyPhoneActivity_MembersInjector implements MembersInjector<ModifyPhoneActivity> {
  private final Provider<ModifyPhonePresenter> presenterProvider;

  public ModifyPhoneActivity_MembersInjector(Provider<ModifyPhonePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ModifyPhoneActivity> create(Provider<ModifyPhonePresenter> presenterProvider) {
    return new ModifyPhoneActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ModifyPhoneActivity instance) {
    // Fails fast with a NullPointerException on a null activity, before any injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseRVActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
