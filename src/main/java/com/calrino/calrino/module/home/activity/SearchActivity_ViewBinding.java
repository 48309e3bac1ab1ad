/*
 * Connects SearchActivity to its inflated layout. The constructor finds each required view by id
 * and casts it into the matching activity field. It also routes taps on the back and reset views
 * to SearchActivity.onClick. Each lookup is required, so a layout lacking one of these ids fails
 * while binding rather than later, when a field is used.
 */
package com.calrino.calrino.module.home.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrino.calrino.R;
import com.calrino.calrino.components.view.ClearEditText;
import com.calrino.calrino.module.goods.view.LabelsView;

public class SearchActivity_ViewBinding implements Unbinder {
  private View backButton;

  private View clearHistoryButton;

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    // Field names passed here only appear in the message raised when a view is missing or of the
    // wrong type.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.llMatchSearch = Utils.findRequiredViewAsType(source, R.id.ll_match_search, "field 'llMatchSearch'", LinearLayout.class);
    target.lvSearchHistory = Utils.findRequiredViewAsType(source, R.id.lv_search_history, "field 'lvSearchHistory'", LabelsView.class);
    target.lvSearchHot = Utils.findRequiredViewAsType(source, R.id.lv_search_hot, "field 'lvSearchHot'", LabelsView.class);
    backButton = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    // DebouncingOnClickListener drops taps that follow another too closely; onClick then applies
    // its own ClickThrottle check.
    backButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    clearHistoryButton = Utils.findRequiredView(source, R.id.ll_reset, "method 'onClick'");
    clearHistoryButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
