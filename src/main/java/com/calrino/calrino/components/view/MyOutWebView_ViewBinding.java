/*
 * Binds a MyOutWebView's title bar, web view, progress bar and three clickable views from an
 * inflated layout, and routes those clicks to the target's onViewClicked. The constructor fills
 * the target's fields and installs the listeners. It also keeps its own references to the
 * clickable views so that unbind can detach their listeners later.
 */
package com.calrino.calrino.components.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrino.calrino.R;
import com.calrino.calrino.components.view.bridge.DWebView;

public class MyOutWebView_ViewBinding implements Unbinder {
  /**
   * Each of these three fields holds a view that has a listener, so unbind can remove it. They are
   * nulled once that is done.
   */
  private View leftImageView;
  private View backView;
  private View ivShareView;

  public MyOutWebView_ViewBinding(final MyOutWebView target, View source) {
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.centerText = Utils.findRequiredViewAsType(source, R.id.tv_web_title, "field 'centerText'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view_common, "field 'mWebView'", DWebView.class);
    View view;
    // ButterKnife uses the description string only in the error it throws when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.tv_web_right, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.tv_web_right, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    // Clicks arriving before the main thread has handled the previous one are dropped, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pg1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'pg1'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.left_image1, "field 'left_image1' and method 'onViewClicked'");
    target.left_image1 = Utils.castView(view, R.id.left_image1, "field 'left_image1'", ImageView.class);
    leftImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_web_back gets only a listener, with no target field, because the target needs just its
    // clicks.
    view = Utils.findRequiredView(source, R.id.ll_web_back, "method 'onViewClicked'");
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
    // After unbind, these views no longer call into the target, which may already be finished.
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    leftImageView.setOnClickListener(null);
    leftImageView = null;
    backView.setOnClickListener(null);
    backView = null;
  }

}
