package com.calrino.calrino.module.integral;

import com.calrino.calrino.base.BasePresenterFragment_MembersInjector;
import com.calrino.calrino.module.integral.presenter.IntegralListPresenter;

import java.util.Objects;

public final class IntegralDetailsMembersInjector implements c.a_2<IntegralDetailsFragment> {
  private final f.a.a_2<IntegralListPresenter> providerProvider;

  public IntegralDetailsMembersInjector(f.a.a_2<IntegralListPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static c.a_2<IntegralDetailsFragment> create(
      f.a.a_2<IntegralListPresenter> providerProvider) {
    return new IntegralDetailsMembersInjector(providerProvider);
  }

  @Override
  public void a(IntegralDetailsFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BasePresenterFragment_MembersInjector.injectPresenter(instance, providerProvider);
  }
}
