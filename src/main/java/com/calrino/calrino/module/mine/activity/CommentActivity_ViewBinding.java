/*
 * Wires CommentActivity's views and click handlers. Each view is looked up by id and assigned to a
 * field of the activity, and four of them get debounced listeners that all forward to the one
 * onClick method, which switches on the view id. The views with listeners are also kept in private
 * fields of the binding.
 */
package com.calrino.calrino.module.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.calrino.calrino.R;

public class CommentActivity_ViewBinding implements Unbinder {
  private View tvRightView;

  private View llSelectView;

  private View backView;

  private View actionView;

  /**
   * The findRequired* and castView helpers throw if an id is missing from activity_comment or has
   * the wrong view type, so every id listed here must exist in the layout.
   */
  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvTitle'", TextView.class);
    View view;
    // tv_common_right is both a bound field and a click source. It is looked up once, cast for the
    // field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_common_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_common_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'ivComment'", ImageView.class);
    target.tvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.tv_comment_goods_info, "field 'tvGoodsInfo'", TextView.class);
    // ll_comment_select follows the same pattern. Its clicks open the product selection popup in
    // CommentActivity.
    view = Utils.findRequiredView(source, R.id.ll_comment_select, "field 'llSelect' and method 'onClick'");
    target.llSelect = Utils.castView(view, R.id.ll_comment_select, "field 'llSelect'", LinearLayout.class);
    llSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_comment_image, "field 'recyclerView'", RecyclerView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.llCommentSuccess = Utils.findRequiredViewAsType(source, R.id.ll_comment_success, "field 'llCommentSuccess'", LinearLayout.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    // The back and back-home views have no field in the activity. They exist only so their clicks
    // reach onClick.
    view = Utils.findRequiredView(source, R.id.ll_common_back, "method 'onClick'");
    backView = view;
    // The debouncing wrapper drops a second click that comes right after the first, which keeps
    // fast taps from submitting or navigating twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_back_home, "method 'onClick'");
    actionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
