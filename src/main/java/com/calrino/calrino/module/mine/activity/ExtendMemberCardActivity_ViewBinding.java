/*
 * Binds ExtendMemberCardActivity's seven view fields by id and attaches four click listeners, for
 * the back control and the red, white and black card areas. Each listener forwards the clicked
 * view to the activity's onClick. unbind clears the fields and detaches all four listeners, and it
 * throws if the bindings were already cleared.
 */
package com.calrino.calrino.module.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExtendMemberCardActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this, and a null value marks the bindings as gone.
   */
  private ExtendMemberCardActivity target;

  /**
   * These four views are kept only so unbind can detach the listeners set on them.
   */
  private View viewBack;

  private View viewRed;

  private View viewWhite;

  private View viewBlack;

  public ExtendMemberCardActivity_ViewBinding(final ExtendMemberCardActivity target, View source) {
    this.target = target;

    View view;
    // The activity casts this view's layout params to LinearLayout.LayoutParams, so the view found
    // here must sit inside a LinearLayout.
    target.rlToolBar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolBar'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRedNum = Utils.findRequiredViewAsType(source, R.id.tv_red_num, "field 'tvRedNum'", TextView.class);
    target.tvWhiteNum = Utils.findRequiredViewAsType(source, R.id.tv_white_num, "field 'tvWhiteNum'", TextView.class);
    target.tvBlackNum = Utils.findRequiredViewAsType(source, R.id.tv_black_num, "field 'tvBlackNum'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_extend_card, "field 'recyclerView'", RecyclerView.class);
    // Each required lookup throws with the quoted description when the id is missing, so the
    // layout must provide all four clickable views.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // onClick picks the action from clickedView's id, so the same forwarding body serves all
        // four views.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_red, "method 'onClick'");
    viewRed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_white, "method 'onClick'");
    viewWhite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_black, "method 'onClick'");
    viewBlack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ExtendMemberCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlToolBar = null;
    target.tvTitle = null;
    target.tvRedNum = null;
    target.tvWhiteNum = null;
    target.tvBlackNum = null;
    target.refresh = null;
    target.recyclerView = null;

    // Detaching the listeners drops the views' references to these anonymous classes, which hold
    // target.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRed.setOnClickListener(null);
    viewRed = null;
    viewWhite.setOnClickListener(null);
    viewWhite = null;
    viewBlack.setOnClickListener(null);
    viewBlack = null;
  }
}
