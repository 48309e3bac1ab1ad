/*
 * Assigns an address row holder's container and address text by looking up each id in the given
 * view. findRequiredViewAsType requires each view to exist with the expected type. unbind leaves
 * the fields set.
 */
package com.calrino.calrino.module.goods.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class SelectAddressAdapter$AddressHolder_ViewBinding implements Unbinder {


    public SelectAddressAdapter$AddressHolder_ViewBinding(SelectAddressAdapter$AddressHolder addressHolder, View view) {
        addressHolder.llSelect = Utils.findRequiredViewAsType(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
        addressHolder.tvAddress = Utils.findRequiredViewAsType(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
