/*
 * Dagger members injector for HomeClassifyActivity. It holds a provider of MallIndexPresenter, and
 * injectMembers hands the activity and that provider to
 * BaseRVActivity_MembersInjector.injectPresenter, the same shared call that the Search and Welcome
 * injectors use for their presenters.
 */
package com.calrino.calrino.module.home.activity;

import com.calrino.calrino.base.BaseRVActivity_MembersInjector;
import com.calrino.calrino.module.home.presenter.MallIndexPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class HomeClassifyActivity_MembersInjector implements MembersInjector<HomeClassifyActivity> {
  private final Provider<MallIndexPresenter> presenterProvider;

  public HomeClassifyActivity_MembersInjector(Provider<MallIndexPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeClassifyActivity> create(
      Provider<MallIndexPresenter> presenterProvider) {
    return new HomeClassifyActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeClassifyActivity instance) {
    // A null activity throws NullPointerException with this message before the presenter step
    // runs.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseRVActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
