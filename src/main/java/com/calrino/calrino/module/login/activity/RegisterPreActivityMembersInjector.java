/*
 * Member injector for RegisterPreActivity: it keeps a provider of RegisterPresenter and, on each
 * injectMembers call, passes the activity and that provider to the BaseRVActivity injector, which
 * assigns the presenter field the activity uses for its code and register requests.
 */
package com.calrino.calrino.module.login.activity;

import com.calrino.calrino.base.BaseRVActivity_MembersInjector;
import com.calrino.calrino.module.register.presenter.RegisterPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class RegisterPreActivityMembersInjector implements MembersInjector<RegisterPreActivity> {
  private final Provider<RegisterPresenter> presenterProvider;

  public RegisterPreActivityMembersInjector(Provider<RegisterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterPreActivity> create(
      Provider<RegisterPresenter> presenterProvider) {
    return new RegisterPreActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegisterPreActivity instance) {
    // Rejects a null activity with this message before the presenter is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseRVActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
