/*
 * Lets dagger inject a ThemeGoodsChildFragment: create wraps a ThemeGoodsPresenter provider, and
 * injectMembers checks the fragment, then hands that provider to the base fragment injector.
 */
package com.calrino.calrino.module.home.fragment;

import dagger.MembersInjector;

import com.calrino.calrino.base.BasePresenterFragment_MembersInjector;
import com.calrino.calrino.module.home.presenter.ThemeGoodsPresenter;

import javax.inject.Provider;

import java.util.Objects;

/**
 * Injects the ThemeGoodsPresenter into a ThemeGoodsChildFragment through the base injector.
 */
public final class ThemeGoodsChildFragmentMembersInjector implements MembersInjector<ThemeGoodsChildFragment> {
  /**
   * Kept unresolved; it is passed on as is at each injection.
   */
  private final Provider<ThemeGoodsPresenter> presenterProvider;

  public ThemeGoodsChildFragmentMembersInjector(Provider<ThemeGoodsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ThemeGoodsChildFragment> create(Provider<ThemeGoodsPresenter> presenterProvider) {
    return new ThemeGoodsChildFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ThemeGoodsChildFragment instance) {
    // A null fragment fails at once with a NullPointerException that carries this message.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The provider itself is handed over, not a presenter, so what is obtained from it is left to
    // the base injector.
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
