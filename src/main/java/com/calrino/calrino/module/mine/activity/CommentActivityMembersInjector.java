/*
 * Holds an OrderCommentPresenter provider and, on each injectMembers call, passes it with the
 * CommentActivity to the shared base activity injector.
 */
package com.calrino.calrino.module.mine.activity;

import dagger.MembersInjector;

import com.calrino.calrino.base.BaseRVActivity_MembersInjector;
import com.calrino.calrino.module.mine.presenter.OrderCommentPresenter;

import javax.inject.Provider;

import java.util.Objects;

/**
 * Injects the OrderCommentPresenter into a CommentActivity through the base activity's injector.
 */
public final class CommentActivityMembersInjector implements MembersInjector<CommentActivity> {
  private final Provider<OrderCommentPresenter> presenterProvider;

  public CommentActivityMembersInjector(Provider<OrderCommentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory equivalent to the constructor, returning the MembersInjector interface.
   */
  public static MembersInjector<CommentActivity> create(Provider<OrderCommentPresenter> presenterProvider) {
    return new CommentActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommentActivity instance) {
    // Throws a NullPointerException for a null activity, so injectPresenter only ever sees a real
    // instance.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseRVActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
