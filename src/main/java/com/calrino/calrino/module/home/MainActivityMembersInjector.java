/*
 * Gives a MainActivity its AppStartPresenter. create wraps a Provider in a new injector, and
 * injectMembers rejects a null activity before passing the activity and that provider to
 * BaseRVActivity_MembersInjector.injectPresenter.
 */
package com.calrino.calrino.module.home;

import dagger.MembersInjector;

import com.calrino.calrino.base.BaseRVActivity_MembersInjector;
import com.calrino.calrino.module.home.presenter.AppStartPresenter;

import javax.inject.Provider;

import java.util.Objects;

/**
 * Injects the AppStartPresenter into a MainActivity through the base activity's injector.
 */
public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  /**
   * Kept as a Provider, so building the injector obtains no presenter; the provider itself is
   * handed on at injection time.
   */
  private final Provider<AppStartPresenter> presenterProvider;

  public MainActivityMembersInjector(Provider<AppStartPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<AppStartPresenter> presenterProvider) {
    return new MainActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity throws NullPointerException with this message before the base injector is
    // reached.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseRVActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
