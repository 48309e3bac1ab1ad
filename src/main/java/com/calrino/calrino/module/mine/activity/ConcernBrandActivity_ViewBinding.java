/*
 * Connects ConcernBrandActivity to its layout. It finds the title bar, title, right text, refresh
 * layout, list and empty-state views by id and assigns them to the activity's fields, throwing if
 * any id is missing or of the wrong type. It also routes clicks on the right text and on the back
 * view to the activity's onClick, which tells them apart by view id.
 */
package com.calrino.calrino.module.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrino.calrino.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ConcernBrandActivity_ViewBinding implements Unbinder {
  /**
   * Keeps a reference to the right-hand click target for as long as this binding exists.
   */
  private View rightView;

  private View backView;

  public ConcernBrandActivity_ViewBinding(final ConcernBrandActivity target, View source) {

    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'rlTitle'", RelativeLayout.class);

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_deductionAccountBalance_desc, "field 'tvTitle'", TextView.class);
    View view;

    // One lookup serves both the tvRight field and its click listener, and the description names
    // both for the error message.
    view = Utils.findRequiredView(source, R.id.tv_deductionAccountBalance, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_deductionAccountBalance, "field 'tvRight'", TextView.class);
    rightView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has run the
    // re-enable posted by the previous click. As a result, a fast double tap calls onClick only
    // once.
    rightView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onClick(source);
      }
    });

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_delete_address, "field 'refreshLayout'", SmartRefreshLayout.class);

    target.rlConcernBrand = Utils.findRequiredViewAsType(source, R.id.rl_mine_label, "field 'rlConcernBrand'", RecyclerView.class);

    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_goods_detail_evaluate, "field 'llEmpty'", LinearLayout.class);

    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);

    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // The back view has no field in the activity; it is found only so the click handler can be
    // attached.
    view = Utils.findRequiredView(source, R.id.ll_delay_pay_time, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onClick(source);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
