/*
 * The constructor looks up five fields from source and attaches debouncing listeners to three
 * clickable views. unbind nulls those fields, removes the listeners and throws
 * IllegalStateException if called a second time. tv_button is both a field and a click source,
 * while tv_disagree and agree are click-only, so their View references exist only here. A missing
 * id or a view of the wrong class fails the lookup in the constructor.
 */
package com.calrino.calrino.module.home.activity;

import am.widget.multiactiontextview.MultiActionTextView;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

/**
 * Binds the WelcomeActivity fields and sends the clicks on tv_button, tv_disagree and agree to
 * onViewClicked. The fields tvButtonView, tvDisagreeView and agreeView keep those views so
 * unbind can detach them.
 */
public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  private View agreeView;

  private View tvButtonView;

  private View tvDisagreeView;

  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.target = target;

    View view;
    target.tvReadAgreement = Utils.findRequiredViewAsType(source, R.id.tv_read_agreement, "field 'tvReadAgreement'", MultiActionTextView.class);
    target.llAgreement = Utils.findRequiredViewAsType(source, R.id.ll_agreement, "field 'llAgreement'", NestedScrollView.class);
    target.tvLogo = Utils.findRequiredViewAsType(source, R.id.tv_logo, "field 'tvLogo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_button, "field 'tvButton' and method 'onViewClicked'");
    target.tvButton = Utils.castView(view, R.id.tv_button, "field 'tvButton'", TextView.class);
    tvButtonView = view;
    // Each listener captures the constructor's target rather than the field, so it would keep
    // reaching onViewClicked after unbind. That is why unbind detaches all three listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_disagree, "method 'onViewClicked'");
    tvDisagreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agree, "method 'onViewClicked'");
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Clearing this.target before anything else makes a second unbind throw instead of nulling the
    // fields again.
    this.target = null;

    target.tvReadAgreement = null;
    target.llAgreement = null;
    target.tvLogo = null;
    target.tvButton = null;
    target.tvFinish = null;

    // Each listener is removed before its View reference is dropped, because after that the view
    // is no longer reachable from here.
    tvButtonView.setOnClickListener(null);
    tvButtonView = null;
    tvDisagreeView.setOnClickListener(null);
    tvDisagreeView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
  }
}
