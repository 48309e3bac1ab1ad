/*
 * Keeps a FaceVerifyPresenter provider and forwards it, together with each
 * FaceIdentificationActivity, to the base activity's shared injector; create(...) is the factory
 * form of the constructor.
 */
package com.calrino.calrino.module.mine.activity;

import dagger.MembersInjector;

import com.calrino.calrino.base.BaseRVActivity_MembersInjector;
import com.calrino.calrino.module.mine.presenter.FaceVerifyPresenter;

import javax.inject.Provider;

import java.util.Objects;

/**
 * Injects the FaceVerifyPresenter into a FaceIdentificationActivity through the base activity's injector.
 */
public final class FaceIdentificationActivityMembersInjector implements MembersInjector<FaceIdentificationActivity> {
  /**
   * Passed on as a provider, so when the presenter is created or fetched is up to injectPresenter.
   */
  private final Provider<FaceVerifyPresenter> presenterProvider;

  public FaceIdentificationActivityMembersInjector(Provider<FaceVerifyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FaceIdentificationActivity> create(Provider<FaceVerifyPresenter> presenterProvider) {
    return new FaceIdentificationActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FaceIdentificationActivity instance) {
    // Throws a NullPointerException when the activity is null, so nothing reaches injectPresenter.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseRVActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
