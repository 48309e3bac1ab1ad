/*
 * Shows a list of postal addresses in a RecyclerView, one item_address row per entry, with name,
 * phone, a default tag and the joined address text. setData replaces the whole list and redraws
 * it, and onBindViewHolder fills a row and wires two click targets on it. A row click reaches the
 * registered OnAddressItemClickListener only when the adapter was built as selectable and a
 * listener is set. The edit click opens AddressAddActivity with that row's address whether or not
 * either holds.
 */
package com.calrino.calrino.module.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrino.calrino.R;
import com.calrino.calrino.module.mine.activity.AddressAddActivity;
import com.calrino.calrino.network.bean.Address;
import com.calrino.calrino.util.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list owned by the adapter; setData copies the caller's entries into it, so later
     * adds or removes on the caller's list do not show until setData runs again.
     */
    private List<Address.DataBean.ListBean> addresses = new ArrayList<>(16);
    private Context context;
    /**
     * When false, row clicks do nothing; the edit button works either way.
     */
    private boolean selectable;
    private OnAddressItemClickListener listener;

    public AddressAdapter(Context context, boolean selectAble) {
        this.context = context;
        this.selectable = selectAble;
    }

    public void setOnAddressItemClickListener(OnAddressItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    /**
     * Clears before adding, so calling it twice does not duplicate rows; passing null makes addAll
     * throw.
     */
    public void setData(List<Address.DataBean.ListBean> data) {
        addresses.clear();
        addresses.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Address.DataBean.ListBean address = addresses.get(position);
        AddressHolder addressHolder = (AddressHolder) holder;
        addressHolder.tvName.setText(address.getName());
        addressHolder.tvPhone.setText(address.getTel());
        addressHolder.tvDefault.setVisibility(address.isIsDefault() ? View.VISIBLE : View.GONE);
        // The parts are joined with no separator, e.g. province "A", city "B", area "C" and detail
        // "D" give "ABCD".
        addressHolder.tvAddress.setText(address.getProvince() + address.getCity()
                + address.getArea() + address.getAddressDetail());
        // Only the last row shows the foot view, e.g. with 3 addresses only position 2. The else
        // branch resets it because holders are recycled between positions.
        if (position == addresses.size() - 1) {
            addressHolder.foot.setVisibility(View.VISIBLE);
        } else {
            addressHolder.foot.setVisibility(View.GONE);
        }

        // Each bind replaces the listeners left from the row this holder showed before, and each
        // lambda captures this row's address.
        addressHolder.llAddress.setOnClickListener(view -> onItemClick(address, view));
        addressHolder.tvEdit.setOnClickListener(view -> onEditClick(address, view));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with a null parent, so the row root's layout_ attributes are not applied.
        View view = View.inflate(viewGroup.getContext(), R.layout.item_address, null);
        return new AddressHolder(view);
    }

    /**
     * Both checks must pass: a listener must be set and the adapter must have been created
     * selectable.
     */
    private void onItemClick(Address.DataBean.ListBean item, View view) {
        if (ValidationUtils.isNotNull(listener)) {
            if (selectable) {
                listener.onAddressItemClick(item);
            }
        }
    }


    /**
     * Opens the edit screen for this address no matter what selectable or listener hold.
     */
    private void onEditClick(Address.DataBean.ListBean item, View view) {
        AddressAddActivity.startActivity(context, false, true, item);
    }

    public class AddressHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_address)
        LinearLayout llAddress;

        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.tv_phone)
        TextView tvPhone;

        @BindView(R.id.tv_default)
        TextView tvDefault;

        @BindView(R.id.tv_address)
        TextView tvAddress;

        @BindView(R.id.tv_edit)
        TextView tvEdit;

        @BindView(R.id.foot)
        View foot;

        public AddressHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the chosen address; only row clicks in selectable mode call it.
     */
    public interface OnAddressItemClickListener {
        void onAddressItemClick(Address.DataBean.ListBean item);
    }
}
