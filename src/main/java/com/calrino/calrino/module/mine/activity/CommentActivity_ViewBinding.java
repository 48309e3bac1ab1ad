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

/**
 * Binds CommentActivity's views and routes four clickable views into onClick.
 */
public class CommentActivity_ViewBinding implements Unbinder {
  private View tvRightView;

  private View llSelectView;

  private View backView;

  private View actionView;

  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    target.tvTitle = Utils.findRequiredViewAsType(source, 2131362951, "field 'tvTitle'", TextView.class);
    View view;
    // Views passed to findRequiredView must exist in the layout or binding fails; tvRight and
    // llSelect are both fields and click targets.
    view = Utils.findRequiredView(source, 2131362950, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, 2131362950, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // Each click goes through the debouncing listener before reaching onClick, which switches on
    // the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivComment = Utils.findRequiredViewAsType(source, 2131362143, "field 'ivComment'", ImageView.class);
    target.tvGoodsInfo = Utils.findRequiredViewAsType(source, 2131362949, "field 'tvGoodsInfo'", TextView.class);
    view = Utils.findRequiredView(source, 2131362300, "field 'llSelect' and method 'onClick'");
    target.llSelect = Utils.castView(view, 2131362300, "field 'llSelect'", LinearLayout.class);
    llSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131362625, "field 'recyclerView'", RecyclerView.class);
    target.llComment = Utils.findRequiredViewAsType(source, 2131362299, "field 'llComment'", LinearLayout.class);
    target.llCommentSuccess = Utils.findRequiredViewAsType(source, 2131362301, "field 'llCommentSuccess'", LinearLayout.class);
    target.etComment = Utils.findRequiredViewAsType(source, 2131362015, "field 'etComment'", EditText.class);
    // Back and the action button are click-only and are not stored in fields of the activity.
    view = Utils.findRequiredView(source, 2131362302, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131362948, "method 'onClick'");
    actionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Listeners and target fields are left as they are, so references survive unbind.
   */
  @Override
  public void unbind() {
  }
}
