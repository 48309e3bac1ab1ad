/*
 * Supplies GoodsDetailActivity's presenter. create wraps a presenter provider, and injectMembers
 * checks the instance and then passes it, together with that provider, to
 * BaseRVActivity_MembersInjector.injectPresenter, which does the actual assignment.
 */
package com.calrino.calrino.module.goods.activity;

import dagger.MembersInjector;

import com.calrino.calrino.base.BaseRVActivity_MembersInjector;
import com.calrino.calrino.product.presenter.ProductDetailPresenter;

import javax.inject.Provider;

import java.util.Objects;

public final class GoodsDetailActivity_MembersInjector implements MembersInjector<GoodsDetailActivity> {
  private final Provider<ProductDetailPresenter> presenterProvider;

  public GoodsDetailActivity_MembersInjector(Provider<ProductDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GoodsDetailActivity> create(
      Provider<ProductDetailPresenter> presenterProvider) {
    return new GoodsDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GoodsDetailActivity instance) {
    // A null instance fails here with this message, before the provider is ever queried.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseRVActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
