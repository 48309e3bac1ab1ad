/*
 * Gives an UpdateNickNameActivity its NicknamePresenter by keeping a provider. When injectMembers
 * runs, it passes the activity and provider to BaseRVActivity_MembersInjector.injectPresenter, the
 * same step the other BaseRVActivity screens in this package use.
 */
package com.calrino.calrino.module.mine.setting.activity;

import dagger.MembersInjector;

import com.calrino.calrino.base.BaseRVActivity_MembersInjector;
import com.calrino.calrino.module.mine.presenter2.NicknamePresenter;

import javax.inject.Provider;

public final class UpdateNickNameActivity_MembersInjector implements MembersInjector<UpdateNickNameActivity> {
  private final Provider<NicknamePresenter> presenterProvider;

  public UpdateNickNameActivity_MembersInjector(Provider<NicknamePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdateNickNameActivity> create(
      Provider<NicknamePresenter> presenterProvider) {
    return new UpdateNickNameActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UpdateNickNameActivity instance) {
    // The null check comes first, so a null activity fails here with a descriptive message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseRVActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
