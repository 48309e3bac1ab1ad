/*
 * Assigns the row container, category text and indicator view of a second-type holder by id, with
 * each lookup checked for presence and type; unbind clears nothing.
 */
package com.calrino.calrino.module.goods.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class SecondTypeAdapter$SecondTypeViewHolder_ViewBinding implements Unbinder {


    public SecondTypeAdapter$SecondTypeViewHolder_ViewBinding(SecondTypeAdapter.SecondTypeViewHolder secondTypeViewHolder, View view) {
        secondTypeViewHolder.llType = Utils.findRequiredViewAsType(view, R.id.ll_type, "field 'llType'", RelativeLayout.class);
        secondTypeViewHolder.tvType = Utils.findRequiredViewAsType(view, R.id.tv_type, "field 'tvType'", TextView.class);
        // These three fields are the ones onBindViewHolder restyles for the selected and
        // unselected states.
        secondTypeViewHolder.tvView = Utils.findRequiredViewAsType(view, R.id.tv_view, "field 'tvView'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
