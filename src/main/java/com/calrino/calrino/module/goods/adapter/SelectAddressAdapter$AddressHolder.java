/*
 * Holds the selectable container and address text of an address row; the matching binding class
 * assigns both fields from the item view.
 */
package com.calrino.calrino.module.goods.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calrino.calrino.R;

public class SelectAddressAdapter$AddressHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    protected SelectAddressAdapter$AddressHolder(View itemView) {
        super(itemView);
    }
}
