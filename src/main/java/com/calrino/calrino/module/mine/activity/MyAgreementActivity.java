/*
 * Shows a set of agreement entries and opens the chosen one in MyWebView with a fixed address and
 * title, while the back entry closes the screen. Layout, view setup and dependency injection come
 * through the base activity's hooks. The load-state callbacks here only dismiss the progress
 * dialog and, on failure, pass the error on for display.
 */
package com.calrino.calrino.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrino.calrino.R;
import com.calrino.calrino.base.BaseRVActivity;
import com.calrino.calrino.base.LoadView;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.components.view.MyWebView;
import com.calrino.calrino.config.UrlConfig;
import com.calrino.calrino.module.mine.presenter.PlaceholderPresenter;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.CommonUtils;

public class MyAgreementActivity extends BaseRVActivity<PlaceholderPresenter> implements LoadView {

  @BindView(R.id.tv_common_title)
  TextView tvTitle;

  /**
   * Static launcher, so callers need no knowledge of the intent setup.
   */
  public static void startActivity(Context context) {
    context.startActivity(new Intent(context, MyAgreementActivity.class));
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_my_agreement;
  }

  /**
   * Left empty: this screen fetches nothing up front, and its content comes from the layout and
   * the pages opened on click.
   */
  @Override
  public void initData() {

  }

  @Override
  protected void injectComponent(AppComponent appComponent) {
    // Builds the screen's component on top of the app-wide AppComponent and passes this activity
    // to its injectMyAgreementActivity method.
    AppComponentImpl2.builder().setModule(appComponent).build().
        injectMyAgreementActivity(this);
  }

  @Override
  public void configViews() {
    // ImmersionBar settings take effect only when init() ends the chain, so any added option must
    // go before it.
    mImmersionBar
        .fitsSystemWindows(true)
        .statusBarColor(R.color.color_status_bar)
        .navigationBarColor(R.color.color_white)
        .statusBarDarkFont(false)
        .init();
    tvTitle.setText(R.string.title_my_agreement);
  }

  /**
   * Each id listed here is also wired in MyAgreementActivity_ViewBinding; a view added to this
   * list also needs a case below, or its click does nothing.
   */
  @OnClick({R.id.ll_common_back, R.id.ll_agreement_check_in, R.id.ll_agreement_privacy, R.id.ll_agreement_cooperation, R.id.ll_agreement_recharge, R.id.ll_agreement_user})
  public void onClick(View view) {
    // Clicks go on only when ClickThrottle.allowClick accepts this view id, on top of the
    // debouncing already done by the binding's listener.
    if (ClickThrottle.allowClick(view.getId())) {
      switch (view.getId()) {
        case R.id.ll_common_back:
          finish();
          break;
        case R.id.ll_agreement_check_in:
          // 用户注册协议
          MyWebView.
              startActivity(this, UrlConfig.settlementAgreementUrl, "\u7528\u6237\u6ce8\u518c\u534f\u8bae");
          break;
        case R.id.ll_agreement_cooperation:
          // 商家合作协议
          MyWebView.
              startActivity(this, UrlConfig.cooperationUrl, "\u5546\u5bb6\u5408\u4f5c\u534f\u8bae");
          break;
        // The privacy and user agreements take address literals written here, unlike the other
        // entries, which read UrlConfig fields.
        case R.id.ll_agreement_privacy:
          // 隐私协议
          MyWebView.
              startActivity(this, "https://app.mall.example/privacy.html", "\u9690\u79c1\u534f\u8bae");
          break;
        case R.id.ll_agreement_recharge:
          // 用户充值协议
          MyWebView.
              startActivity(this, UrlConfig.memberAgreementUrl, "\u7528\u6237\u5145\u503c\u534f\u8bae");
          break;
        case R.id.ll_agreement_user:
          // 用户协议
          MyWebView.
              startActivity(this, "https://app.mall.example/user.html", "\u7528\u6237\u534f\u8bae");
          break;
      }
    }
  }

  /**
   * Convenience overload that passes an empty message to the base showDialog(String).
   */
  public void showDialog() {
    showDialog("");
  }

  @Override
  public void complete() {
    dismissDialog();
  }

  @Override
  public void showError(String msg, Throwable e) {
    // Dismisses first so the dialog does not stay over the error; showRequestError receives both
    // the message and the throwable.
    dismissDialog();
    CommonUtils.showRequestError(this, msg, e);
  }
}
