/*
 * Attaches HoumenActivity to its layout. The constructor stores seven views in the activity's
 * fields and gives six views a debounced listener that forwards to the activity's onClick. Two
 * views, tv_test_url2 and btn_ok, are both fields and click sources. The other four click sources
 * have no field and are kept only in this class's members so unbind can detach them. unbind clears
 * target, the seven fields and the six listeners, and may run once.
 */
package com.calrino.calrino.module.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class HoumenActivity_ViewBinding implements Unbinder {
  /**
   * Each listener forwards to this activity; unbind sets it to null, and a second unbind then
   * throws IllegalStateException.
   */
  private HoumenActivity target;

  /**
   * Six members, one per click source; unbind walks all six to remove their listeners.
   */
  private View viewTestUrl2;

  private View viewBack;

  private View viewTestUrl;

  private View viewOnlineUrl;

  private View viewTestUr2;

  private View viewOk;

  public HoumenActivity_ViewBinding(final HoumenActivity target, View source) {
    this.target = target;

    View view;
    target.centerText = Utils.findRequiredViewAsType(source, R.id.centerText, "field 'centerText'", TextView.class);
    target.etCustomUrl = Utils.findRequiredViewAsType(source, R.id.et_custom_url, "field 'etCustomUrl'", EditText.class);
    // tv_test_url is bound here as a plain field; its click listener is attached later under
    // ll_test_url.
    target.tvTestUrl = Utils.findRequiredViewAsType(source, R.id.tv_test_url, "field 'tvTestUrl'", TextView.class);
    // tv_test_url2 is found once, then cast for the field and reused as a click source.
    view = Utils.findRequiredView(source, R.id.tv_test_url2, "field 'tvTestUrl2' and method 'onClick'");
    target.tvTestUrl2 = Utils.castView(view, R.id.tv_test_url2, "field 'tvTestUrl2'", TextView.class);
    viewTestUrl2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These two views are bound as fields here and get their listeners later under ll_test_ur2
    // and ll_online_url.
    target.tvTestUr2 = Utils.findRequiredViewAsType(source, R.id.tv_test_ur2, "field 'tvTestUr2'", TextView.class);
    target.tvOnlineUrl = Utils.findRequiredViewAsType(source, R.id.tv_online_url, "field 'tvOnlineUrl'", TextView.class);
    // btn_ok follows the same pattern: one lookup serves both the btnOk field and its listener.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rlBack has no field in the activity; it is found only to receive a listener, so the message
    // names just the method.
    view = Utils.findRequiredView(source, R.id.rlBack, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Ids like these must match the values in the activity's @OnClick list, or the click
    // reaches onClick without a matching case.
    view = Utils.findRequiredView(source, R.id.ll_test_url, "method 'onClick'");
    viewTestUrl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_online_url and ll_test_ur2 are click-only rows; the text they confirm is read from
    // tvOnlineUrl and tvTestUr2, which are bound above.
    view = Utils.findRequiredView(source, R.id.ll_online_url, "method 'onClick'");
    viewOnlineUrl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_test_ur2, "method 'onClick'");
    viewTestUr2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HoumenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared before listeners; both steps are needed for the activity to stop being
    // referenced by its views.
    target.centerText = null;
    target.etCustomUrl = null;
    target.tvTestUrl = null;
    target.tvTestUrl2 = null;
    target.tvTestUr2 = null;
    target.tvOnlineUrl = null;
    target.btnOk = null;

    // Each view loses the listener that captured target; the order among the six does not matter.
    viewTestUrl2.setOnClickListener(null);
    viewTestUrl2 = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTestUrl.setOnClickListener(null);
    viewTestUrl = null;
    viewOnlineUrl.setOnClickListener(null);
    viewOnlineUrl = null;
    viewTestUr2.setOnClickListener(null);
    viewTestUr2 = null;
  }
}
