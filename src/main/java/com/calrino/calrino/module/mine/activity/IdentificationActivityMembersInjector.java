/*
 * Dagger members injector for IdentificationActivity, using the same FaceVerifyPresenter type as
 * the face identification screen and forwarding its provider to
 * BaseRVActivity_MembersInjector.injectPresenter.
 */
package com.calrino.calrino.module.mine.activity;

import dagger.MembersInjector;

import com.calrino.calrino.base.BaseRVActivity_MembersInjector;
import com.calrino.calrino.module.mine.presenter.FaceVerifyPresenter;

import javax.inject.Provider;

import java.util.Objects;

/**
 * Injects the FaceVerifyPresenter into a IdentificationActivity through the base activity's injector.
 */
public final class IdentificationActivityMembersInjector implements MembersInjector<IdentificationActivity> {
  private final Provider<FaceVerifyPresenter> presenterProvider;

  public IdentificationActivityMembersInjector(Provider<FaceVerifyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory equivalent to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<IdentificationActivity> create(Provider<FaceVerifyPresenter> presenterProvider) {
    return new IdentificationActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IdentificationActivity instance) {
    // A null activity is rejected here with a NullPointerException before any injection happens.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseRVActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
