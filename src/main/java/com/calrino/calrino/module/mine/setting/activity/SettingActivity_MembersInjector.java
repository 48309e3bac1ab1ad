/*
 * Injects the UserInfoPresenter into a SettingActivity. The injector holds only the provider, and
 * each injectMembers call forwards the activity and provider to
 * BaseRVActivity_MembersInjector.injectPresenter.
 */
package com.calrino.calrino.module.mine.setting.activity;

import dagger.MembersInjector;

import com.calrino.calrino.base.BaseRVActivity_MembersInjector;
import com.calrino.calrino.module.mine.presenter2.UserInfoPresenter;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  /**
   * Kept unresolved; the same provider is passed along on every injection.
   */
  private final Provider<UserInfoPresenter> presenterProvider;

  public SettingActivity_MembersInjector(Provider<UserInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingActivity> create(Provider<UserInfoPresenter> presenterProvider) {
    return new SettingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // A null activity ends in a NullPointerException instead of a forwarded call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseRVActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
