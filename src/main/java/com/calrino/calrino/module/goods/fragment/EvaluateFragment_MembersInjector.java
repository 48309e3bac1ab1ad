/*
 * Implements Dagger's MembersInjector for EvaluateFragment. It holds a Provider of
 * EvaluatePresenter and, on each injectMembers call, passes the fragment and that provider to
 * BasePresenterFragment_MembersInjector.injectPresenter. A null fragment is rejected with a
 * NullPointerException before anything is set.
 */
package com.calrino.calrino.module.goods.fragment;

import dagger.MembersInjector;

import com.calrino.calrino.base.BasePresenterFragment_MembersInjector;
import com.calrino.calrino.product.presenter.EvaluatePresenter;

import javax.inject.Provider;

public final class EvaluateFragment_MembersInjector implements MembersInjector<EvaluateFragment> {
  private final Provider<EvaluatePresenter> presenterProvider;

  public EvaluateFragment_MembersInjector(Provider<EvaluatePresenter> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that returns the same object as the constructor, typed as a MembersInjector.
   */
  public static MembersInjector<EvaluateFragment> create(
      Provider<EvaluatePresenter> presenterProvider) {
    return new EvaluateFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EvaluateFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
