package com.calrino.calrino.components.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrino.calrino.components.view.bridge.DWebView;

public class MyOutWebView_ViewBinding implements Unbinder {
  private View leftImageView;
  private View backView;
  private View ivShareView;

  public MyOutWebView_ViewBinding(final MyOutWebView target, View source) {
    target.rlTitle = Utils.findRequiredViewAsType(source, 2131362714, "field 'rlTitle'", RelativeLayout.class);
    target.centerText = Utils.findRequiredViewAsType(source, 2131363319, "field 'centerText'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, 2131363395, "field 'mWebView'", DWebView.class);
    View view;
    view = Utils.findRequiredView(source, 2131363318, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, 2131363318, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pg1 = Utils.findRequiredViewAsType(source, 2131362588, "field 'pg1'", ProgressBar.class);
    view = Utils.findRequiredView(source, 2131362245, "field 'left_image1' and method 'onViewClicked'");
    target.left_image1 = Utils.castView(view, 2131362245, "field 'left_image1'", ImageView.class);
    leftImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131362437, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    leftImageView.setOnClickListener(null);
    leftImageView = null;
    backView.setOnClickListener(null);
    backView = null;
  }

}
