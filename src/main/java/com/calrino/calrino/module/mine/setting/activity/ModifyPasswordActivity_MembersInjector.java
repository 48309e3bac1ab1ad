/*
 * Supplies a ModifyPasswordActivity with its presenter. The constructor and create only keep the
 * Provider of ModifyPasswordPresenter. injectMembers passes the activity and that provider to
 * BaseRVActivity_MembersInjector.injectPresenter, the step shared by activities built on
 * BaseRVActivity.
 */
package com.calrino.calrino.module.mine.setting.activity;

import dagger.MembersInjector;

import com.calrino.calrino.base.BaseRVActivity_MembersInjector;
import com.calrino.calrino.module.mine.presenter2.ModifyPasswordPresenter;

import javax.inject.Provider;

public final class ModifyPasswordActivity_MembersInjector implements MembersInjector<ModifyPasswordActivity> {
  private final Provider<ModifyPasswordPresenter> presenterProvider;

  public ModifyPasswordActivity_MembersInjector(Provider<ModifyPasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ModifyPasswordActivity> create(Provider<ModifyPasswordPresenter> presenterProvider) {
    return new ModifyPasswordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ModifyPasswordActivity instance) {
    // A null target is rejected before the provider is handed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseRVActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
