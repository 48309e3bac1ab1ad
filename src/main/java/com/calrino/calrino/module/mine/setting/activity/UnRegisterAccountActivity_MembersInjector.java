/*
 * Gives an UnRegisterAccountActivity its UnregisterPresenter. The static create and the
 * constructor both just wrap the given provider, and injectMembers leaves the actual assignment to
 * BaseRVActivity_MembersInjector.injectPresenter.
 */
package com.calrino.calrino.module.mine.setting.activity;

import dagger.MembersInjector;

import com.calrino.calrino.base.BaseRVActivity_MembersInjector;
import com.calrino.calrino.module.mine.presenter2.UnregisterPresenter;

import javax.inject.Provider;

public final class UnRegisterAccountActivity_MembersInjector implements MembersInjector<UnRegisterAccountActivity> {
  private final Provider<UnregisterPresenter> presenterProvider;

  public UnRegisterAccountActivity_MembersInjector(Provider<UnregisterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Equivalent to calling the constructor, but typed as the MembersInjector interface.
   */
  public static MembersInjector<UnRegisterAccountActivity> create(
      Provider<UnregisterPresenter> presenterProvider) {
    return new UnRegisterAccountActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UnRegisterAccountActivity instance) {
    // Rejects a null activity with a NullPointerException before delegating.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseRVActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
