/*
 * Gives a HomeSecondClassifyActivity its presenter. create wraps a Provider in a new injector, and
 * injectMembers rejects a null activity before passing the activity and that provider to
 * BaseRVActivity_MembersInjector.injectPresenter, the same base injector used for other list
 * activities.
 */
package com.calrino.calrino.module.home.activity;

import dagger.MembersInjector;

import com.calrino.calrino.base.BaseRVActivity_MembersInjector;
import com.calrino.calrino.module.home.presenter.HomeSecondClassifyPresenter;

import javax.inject.Provider;

import java.util.Objects;

/**
 * Injects the HomeSecondClassifyPresenter into a HomeSecondClassifyActivity through the base injector.
 */
public final class HomeSecondClassifyActivity_MembersInjector implements MembersInjector<HomeSecondClassifyActivity> {
  /**
   * Kept as a Provider, so building the injector obtains no presenter; the provider itself is
   * handed on at injection time.
   */
  private final Provider<HomeSecondClassifyPresenter> presenterProvider;

  public HomeSecondClassifyActivity_MembersInjector(Provider<HomeSecondClassifyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeSecondClassifyActivity> create(Provider<HomeSecondClassifyPresenter> presenterProvider) {
    return new HomeSecondClassifyActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeSecondClassifyActivity instance) {
    // A null activity throws NullPointerException with this message before the base injector is
    // reached.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseRVActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
