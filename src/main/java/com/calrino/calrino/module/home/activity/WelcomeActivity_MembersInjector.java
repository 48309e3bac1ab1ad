/*
 * Dagger members injector for WelcomeActivity. It keeps a UserInfoPresenter provider and passes it
 * with the activity to BaseRVActivity_MembersInjector.injectPresenter, which is where the
 * presenter that initData uses comes from.
 */
package com.calrino.calrino.module.home.activity;

import com.calrino.calrino.base.BaseRVActivity_MembersInjector;
import com.calrino.calrino.module.home.presenter.UserInfoPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<UserInfoPresenter> presenterProvider;

  public WelcomeActivity_MembersInjector(Provider<UserInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WelcomeActivity> create(
      Provider<UserInfoPresenter> presenterProvider) {
    return new WelcomeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    // A null activity fails here with NullPointerException before the presenter step runs.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseRVActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
