/*
 * Looks up each view of one address row by resource id and stores it in the matching field of an
 * AddressHolder, so the adapter can fill that row later. All lookups run once, in the constructor.
 * If an id is missing or the view has another type, Utils.findRequiredViewAsType throws and names
 * the quoted field.
 */
package com.calrino.calrino.module.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class AddressAdapter$AddressHolder_ViewBinding implements Unbinder {
    public AddressAdapter$AddressHolder_ViewBinding(AddressAdapter.AddressHolder addressHolder, View view) {
        addressHolder.llAddress = Utils.findRequiredViewAsType(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
        addressHolder.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        addressHolder.tvPhone = Utils.findRequiredViewAsType(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        addressHolder.tvDefault = Utils.findRequiredViewAsType(view, R.id.tv_default, "field 'tvDefault'", TextView.class);
        addressHolder.tvAddress = Utils.findRequiredViewAsType(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
        addressHolder.tvEdit = Utils.findRequiredViewAsType(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        // foot stays a plain View because the adapter only changes its visibility.
        addressHolder.foot = Utils.findRequiredView(view, R.id.foot, "field 'foot'");
    }

    @Override
    public void unbind() {
    }
}
