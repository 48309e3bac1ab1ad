/*
 * Renders Goods.DataBean entries as rows showing a picture, title, subtitle and formatted price.
 * onCreateViewHolder inflates a row with the context given at construction and lets ButterKnife
 * bind its four views. onBindViewHolder then fills them from the entry at that position, and the
 * row count is the size of the adapter's own list.
 */
package com.calrino.calrino.module.goods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrino.calrino.R;
import com.calrino.calrino.util.ImageLoader;
import com.calrino.calrino.util.NumberMath;
import com.calrino.calrino.network.bean.Goods;

import java.util.ArrayList;
import java.util.List;

public class GoodListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Goods.DataBean> goodsList = new ArrayList<>();

    public GoodListAdapter(Context context) {
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Goods.DataBean dataBean = goodsList.get(position);

        GoodsViewHolder goodsViewHolder = (GoodsViewHolder) holder;

        // All four views are set on every bind, so a recycled row shows only the current entry's
        // picture and text.
        ImageLoader.getInstance().displayUrl(context,goodsViewHolder.mIvGoods,dataBean.getImgUrl());
        goodsViewHolder.mTvGoodsName.setText(dataBean.getGoodsTitle());
        goodsViewHolder.tvDesc.setText(dataBean.getSubTitle());
        // Price goes through NumberMath.formatPriceSafe, the same formatter the other goods
        // adapters here use.
        goodsViewHolder.mTvMoney.setText(NumberMath.formatPriceSafe(dataBean.getPrice()));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the adapter's stored context rather than the parent's, and a null root, so the row
        // root's own layout_width and layout_height are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.goods_item_recyclerview,null);
        return new GoodsViewHolder(view);
    }

    /**
     * Package-private holder whose fields the binding class in the same package assigns directly.
     */
    class GoodsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods)
        ImageView mIvGoods;
        @BindView(R.id.tv_goodsName)
        TextView mTvGoodsName;

        @BindView(R.id.tv_money)
        TextView mTvMoney;

        @BindView(R.id.tv_desc)
        TextView tvDesc;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
