/*
 * A ButterKnife binder: the constructor finds the R.id.webView view, casts it to DWebView and
 * stores it in DialogWebView.mWebView, while unbind does nothing.
 */
package com.calrino.calrino.components.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.R;
import com.calrino.calrino.components.view.bridge.DWebView;

public class DialogWebView_ViewBinding implements Unbinder {
  public DialogWebView_ViewBinding(DialogWebView transformation, View view) {
    transformation.mWebView = Utils.findRequiredViewAsType(view, R.id.webView, "field 'mWebView'", DWebView.class);
  }

  @Override
  public void unbind() {
  }

}
