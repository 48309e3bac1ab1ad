/*
 * Shows the products of an order as RecyclerView rows, one row per OrderProduct.ItemListBean:
 * image, name, attributes, unit and line prices, quantity, member-card discount and the amount
 * saved. replaceItems copies a new list into the adapter's own list and redraws everything.
 * onCreateViewHolder inflates item_goods_order, and onBindViewHolder hands each row to
 * bindGoodItem. bindGoodItem reads the item at its position and the list size. A spacer view under
 * each row is tall under the last row and thin under the others.
 */
package com.calrino.calrino.module.car.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrino.calrino.R;
import com.calrino.calrino.util.ImageLoader;
import com.calrino.calrino.util.NumberMath;
import com.calrino.calrino.util.UiUtils;
import com.calrino.calrino.network.bean.OrderProduct;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单中商品信息
 */
public class ConfirmOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter owns this list and copies callers' lists into it, so later changes to a caller's
     * list do not appear until replaceItems runs again.
     */
    private List<OrderProduct.ItemListBean> items = new ArrayList<>(16);
    private LayoutInflater inflater;
    private Context context;

    public ConfirmOrderAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        bindGoodItem(holder, i);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_goods_order, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Uses a full reset rather than ranged notifications because the row that used to be last must
     * also be rebound: its spacer height depends on being last. Passing null throws from addAll.
     */
    public void replaceItems(List<OrderProduct.ItemListBean> items){
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Puts an "x" before the count, so 3 becomes "x3".
     */
    private String formatQuantity(int number) {
        return "x" + number;
    }

    @SuppressLint("SetTextI18n")
    private void bindGoodItem(ViewHolder holder, int i) {
        OrderProduct.ItemListBean itemListBean = items.get(i);

        ImageLoader.getInstance().displayAllRounded(context, holder.ivGood, itemListBean.getProductPic(), 4);
        holder.tvGoodInfo.setText(itemListBean.getProductName());
        holder.tvGoodType.setText(itemListBean.getProductAttr());
            holder.tvCurrentPrice.setText(NumberMath.formatPriceSafe(itemListBean.getSalePrice()));
            holder.tvCurrentSkuTotalPrice.setText(NumberMath.formatPriceSafe(itemListBean.getItemPayAmount()));
        // The comparisons below unbox the vip type, so a null value throws. Types 1, 2 and 3 pick
        // the card name, and any other value blanks the label.
        Integer vipType = itemListBean.getVipType();
        if (vipType == 1) {
            // The member rate is scaled by ten and shown as a 折 figure after the card name.
            holder.tvMemberType.setText("红卡" + NumberMath.multiplyStringDouble(itemListBean.getMemberRate(), 10.0) + "折");
        } else if (vipType == 2) {
            holder.tvMemberType.setText("白金卡" + NumberMath.multiplyStringDouble(itemListBean.getMemberRate(), 10.0) + "折");
        } else if (vipType == 3) {
            holder.tvMemberType.setText("黑卡" + NumberMath.multiplyStringDouble(itemListBean.getMemberRate(), 10.0) + "折");
        } else {
            holder.tvMemberType.setText("");
        }

        holder.tvDiscount.setText("已为您省￥" + NumberMath.formatPriceSafe(itemListBean.getDiscountAmount()));

        holder.tvNumber.setText(formatQuantity(itemListBean.getQuantity()));

        // This cast requires the spacer's parent in item_goods_order to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.view.getLayoutParams();
        // With 4 items, position 3 gets a 140dp spacer and positions 0 to 2 get 8dp gaps. Rows are
        // recycled, so both branches must set a height.
        if (items.size() - 1 == i) {
            layoutParams.height = UiUtils.dipToPx(context, 140);
        } else {
            layoutParams.height = UiUtils.dipToPx(context, 8);
        }
        // Setting the params back makes the spacer lay out again with the new height.
        holder.view.setLayoutParams(layoutParams);
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through the matching ViewBinding
     * class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_good)
        ImageView ivGood;
        @BindView(R.id.tv_good_info)
        TextView tvGoodInfo;
        @BindView(R.id.tv_good_type)
        TextView tvGoodType;
        @BindView(R.id.tv_current_price)
        TextView tvCurrentPrice;
        @BindView(R.id.tv_current_sku_total_price)
        TextView tvCurrentSkuTotalPrice;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_mem_type)
        TextView tvMemberType;
        @BindView(R.id.tv_discount)
        TextView tvDiscount;
        @BindView(R.id.view)
        View view;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
