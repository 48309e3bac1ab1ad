/*
 * Dagger injector for AskForPartnerActivity whose only work is to forward a FeedbackPresenter
 * provider and the activity to BaseRVActivity_MembersInjector.injectPresenter.
 */
package com.calrino.calrino.module.mine.activity;

import dagger.MembersInjector;

import com.calrino.calrino.base.BaseRVActivity_MembersInjector;
import com.calrino.calrino.module.mine.presenter.FeedbackPresenter;

import javax.inject.Provider;

import java.util.Objects;

/**
 * Injects the FeedbackPresenter into a AskForPartnerActivity through the base activity's injector.
 */
public final class AskForPartnerActivityMembersInjector implements MembersInjector<AskForPartnerActivity> {
  private final Provider<FeedbackPresenter> presenterProvider;

  public AskForPartnerActivityMembersInjector(Provider<FeedbackPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory method with the same result as calling the constructor, returned as the
   * MembersInjector interface.
   */
  public static MembersInjector<AskForPartnerActivity> create(Provider<FeedbackPresenter> presenterProvider) {
    return new AskForPartnerActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AskForPartnerActivity instance) {
    // Stops with a NullPointerException on a null activity, so injectPresenter never receives
    // null.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseRVActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
