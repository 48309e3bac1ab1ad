/*
 * Member injector for RegisterActivity: it holds a provider of RegisterPresenter and, on each
 * injectMembers call, hands the activity and that provider to the shared BaseRVActivity injector,
 * which sets the activity's presenter.
 */
package com.calrino.calrino.module.login.activity;

import com.calrino.calrino.base.BaseRVActivity_MembersInjector;
import com.calrino.calrino.module.register.presenter.RegisterPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class RegisterActivityMembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterPresenter> presenterProvider;

  public RegisterActivityMembersInjector(Provider<RegisterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(Provider<RegisterPresenter> presenterProvider) {
    return new RegisterActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // A null activity fails fast here with this message, before any presenter is requested.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The activity gets its presenter through the base-class injector, so only the presenter field
    // declared in BaseRVActivity is filled.
    BaseRVActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
