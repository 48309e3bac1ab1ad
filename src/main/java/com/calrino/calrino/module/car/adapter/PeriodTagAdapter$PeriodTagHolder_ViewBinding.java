/*
 * Looks up the required tv_period_tag TextView in the row view and stores it in the holder,
 * throwing if the layout lacks it.
 */
package com.calrino.calrino.module.car.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class PeriodTagAdapter$PeriodTagHolder_ViewBinding implements Unbinder {
    public PeriodTagAdapter$PeriodTagHolder_ViewBinding(PeriodTagAdapter.PeriodTagHolder target, View source) {
                target.tvPeriodTag = Utils.findRequiredViewAsType(source, R.id.tv_period_tag, "field 'tvPeriodTag'", TextView.class);
    }

          @Override
          public void unbind() {
          }

}
