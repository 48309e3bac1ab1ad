/*
 * Gives a ThemeGoodsActivity its ThemeGoodsPresenter2. create wraps a Provider in a new injector,
 * and injectMembers rejects a null activity before passing the activity and that provider to
 * BaseRVActivity_MembersInjector.injectPresenter.
 */
package com.calrino.calrino.module.home.activity;

import dagger.MembersInjector;

import com.calrino.calrino.base.BaseRVActivity_MembersInjector;
import com.calrino.calrino.module.home.presenter.ThemeGoodsPresenter2;

import javax.inject.Provider;

import java.util.Objects;

/**
 * Injects the ThemeGoodsPresenter2 into a ThemeGoodsActivity through the base injector.
 */
public final class ThemeGoodsActivity_MembersInjector implements MembersInjector<ThemeGoodsActivity> {
  /**
   * Kept as a Provider, so building the injector obtains no presenter; the provider itself is
   * handed on at injection time.
   */
  private final Provider<ThemeGoodsPresenter2> presenterProvider;

  public ThemeGoodsActivity_MembersInjector(Provider<ThemeGoodsPresenter2> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ThemeGoodsActivity> create(Provider<ThemeGoodsPresenter2> presenterProvider) {
    return new ThemeGoodsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ThemeGoodsActivity instance) {
    // A null activity throws NullPointerException with this message before the base injector is
    // reached.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseRVActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
