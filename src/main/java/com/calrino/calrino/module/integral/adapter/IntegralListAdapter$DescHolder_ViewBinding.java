/*
 * Fills the three TextView fields of IntegralListAdapter.DescHolder from a list item view. Its
 * name matches the holder's binary class name, which is how ButterKnife.bind locates it. Each
 * lookup is required, so an item layout without one of these ids throws.
 */
package com.calrino.calrino.module.integral.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class IntegralListAdapter$DescHolder_ViewBinding implements Unbinder {


  public IntegralListAdapter$DescHolder_ViewBinding(IntegralListAdapter.DescHolder target,
      View source) {

    target.tvIntegralSource = Utils.findRequiredViewAsType(source, R.id.tv_integral_source, "field 'tvIntegralSource'",TextView.class);
    target.tvTimeStamp = Utils.findRequiredViewAsType(source, R.id.tv_time_stamp, "field 'tvTimeStamp'",TextView.class);
    target.tvIntegralNum = Utils.findRequiredViewAsType(source, R.id.tv_integral_num, "field 'tvIntegralNum'",TextView.class);
  }

  @Override
  public void unbind() {
  }
}
