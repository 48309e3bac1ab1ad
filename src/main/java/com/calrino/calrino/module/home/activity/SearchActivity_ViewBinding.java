package com.calrino.calrino.module.home.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.b_2;
import butterknife.b.c_2;

import com.calrino.calrino.R;
import com.calrino.calrino.components.view.ClearEditText;
import com.calrino.calrino.module.goods.view.LabelsView;

/**
 * Binds the views and click handlers of SearchActivity. Each lookup names the field or method so a
 * missing view can be reported by name.
 */
public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * These views are kept so both click listeners stay tied to this binding.
   */
  private View backButton;

  private View clearHistoryButton;

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    target.etSearch = c_2.c(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.recyclerView = c_2.c(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.llMatchSearch = c_2.c(source, R.id.ll_match_search, "field 'llMatchSearch'", LinearLayout.class);
    target.lvSearchHistory = c_2.c(source, R.id.lv_search_history, "field 'lvSearchHistory'", LabelsView.class);
    target.lvSearchHot = c_2.c(source, R.id.lv_search_hot, "field 'lvSearchHot'", LabelsView.class);
    backButton = c_2.b(source, R.id.ll_back, "method 'onClick'");
    // Both buttons forward to the same onClick, which switches on the view id.
    backButton.setOnClickListener(new b_2() {
      @Override
      public void a(View view) {
        target.onClick(view);
      }
    });
    clearHistoryButton = c_2.b(source, R.id.ll_reset, "method 'onClick'");
    clearHistoryButton.setOnClickListener(new b_2() {
      @Override
      public void a(View view) {
        target.onClick(view);
      }
    });
  }
}
