/*
 * Shows delay-order records as rows with order number, creation time and paid amount. setData
 * replaces the list and addData appends to it, and both redraw every row. Every row is inflated
 * through one LayoutInflater taken from the constructor's context.
 */
package com.calrino.calrino.module.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrino.calrino.R;
import com.calrino.calrino.network.bean.DelayOrderInfo;

import java.util.ArrayList;
import java.util.List;

public class DelayListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Created once from the constructor's context and reused for every row.
     */
    private LayoutInflater inflater;
    private List<DelayOrderInfo.DelayDetail> items = new ArrayList<>(16);

    public DelayListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<DelayOrderInfo.DelayDetail> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }
    /**
     * Appends without clearing, so passing the same records twice shows them twice.
     */
    public void addData(List<DelayOrderInfo.DelayDetail> data) {
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DescHolder desc = (DescHolder) holder;
        // The order number is prefixed with the literal label 订单号 and a space.
        desc.tvDelayOrderSn.setText("订单号 " + items.get(position).getOrderSn());
        desc.tvDelayDate.setText(items.get(position).getCreateTime());
        // The amount is shown as returned, prefixed with the ¥ sign; no number formatting is
        // applied.
        desc.tvDelayAmount.setText("¥" + items.get(position).getPayAmount());
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with the parent and attach set to false, so the row's layout params apply.
        return new DescHolder(inflater.inflate(R.layout.item_delay_list, viewGroup, false));
    }

    public class DescHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_delay_order_sn)
        TextView tvDelayOrderSn;
        @BindView(R.id.tv_delay_date)
        TextView tvDelayDate;
        @BindView(R.id.tv_delay_amount)
        TextView tvDelayAmount;

        public DescHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
