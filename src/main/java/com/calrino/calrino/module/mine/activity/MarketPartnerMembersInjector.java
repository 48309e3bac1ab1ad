/*
 * Holds a ChannelPresenter provider and, on each injectMembers call, passes it with the
 * MarketPartnerActivity to the shared base activity injector.
 */
package com.calrino.calrino.module.mine.activity;

import dagger.MembersInjector;

import com.calrino.calrino.base.BaseRVActivity_MembersInjector;
import com.calrino.calrino.module.mine.presenter.ChannelPresenter;

import javax.inject.Provider;

import java.util.Objects;

/**
 * Injects the ChannelPresenter into a MarketPartnerActivity through the base activity's injector.
 */
public final class MarketPartnerMembersInjector implements MembersInjector<MarketPartnerActivity> {
  private final Provider<ChannelPresenter> presenterProvider;

  public MarketPartnerMembersInjector(Provider<ChannelPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same result as the constructor, exposed through the MembersInjector interface.
   */
  public static MembersInjector<MarketPartnerActivity> create(Provider<ChannelPresenter> presenterProvider) {
    return new MarketPartnerMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MarketPartnerActivity instance) {
    // Fails fast with a NullPointerException on a null activity, before the provider is handed on.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseRVActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
