/*
 * Binds the five views EvaluateFragment declares with @BindView. The constructor looks each one up
 * in the inflated source view by its R id and writes it straight into the fragment's
 * package-visible field. Utils.findRequiredViewAsType throws on the first id that is absent or
 * whose view has another type, so binding stops there.
 */
package com.calrino.calrino.module.goods.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EvaluateFragment_ViewBinding implements Unbinder {
  public EvaluateFragment_ViewBinding(EvaluateFragment target, View source) {
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ll_common_back = Utils.findRequiredViewAsType(source, R.id.ll_common_back, "field 'll_common_back'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
