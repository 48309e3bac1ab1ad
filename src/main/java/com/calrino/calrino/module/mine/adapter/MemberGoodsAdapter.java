/*
 * Shows member products in item_member_goods rows. Each row gets the product name, picture, member
 * price, sale price and saved amount, and a tap opens GoodsDetailActivity for that product's
 * number. replaceGoods swaps in a whole new list and redraws every row.
 */
package com.calrino.calrino.module.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrino.calrino.R;
import com.calrino.calrino.util.NumberMath;
import com.calrino.calrino.util.ImageLoader;
import com.calrino.calrino.util.ValidationUtils;
import com.calrino.calrino.module.goods.activity.GoodsDetailActivity;
import com.calrino.calrino.network.bean.MemberCenterProductList;

import java.util.ArrayList;
import java.util.List;

public class MemberGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The only data read by getItemCount and onBindViewHolder; only replaceGoods changes it.
     */
    private List<MemberCenterProductList.DataBean.MemberProductListBean> goods = new ArrayList<>();

    private Context context;

    /**
     * type is accepted but not stored; context is kept for loading images and for starting the
     * detail screen.
     */
    public MemberGoodsAdapter(Context context, int type) {
        this.context = context;
    }

    /**
     * Only getProductSn() is passed on; the tapped view is not used.
     */
    private void onGoodsClick(MemberCenterProductList.DataBean.MemberProductListBean goods, View view) {
        GoodsDetailActivity.startActivity(context, goods.getProductSn());
    }


    /**
     * The type argument has no effect; list must be non-null for addAll.
     */
    public void replaceGoods(List<MemberCenterProductList.DataBean.MemberProductListBean> list , int type) {
        goods.clear();
        goods.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GoodsViewHolder viewHolder = (GoodsViewHolder) holder;
        MemberCenterProductList.DataBean.MemberProductListBean store = goods.get(position);

        viewHolder.tvTitle.setText(store.getProductName());
        // An empty picture clears the image, so a recycled row does not show the previous
        // product's picture.
        if (ValidationUtils.isNotEmpty(store.getProductPic())) {
            ImageLoader.getInstance().displayTopRounded(context, viewHolder.ivGoods, store.getProductPic(), 4);
        } else {
            viewHolder.ivGoods.setImageDrawable(null);
        }

        // All three amounts go through NumberMath.formatPriceSafe, and the saved amount is wrapped
        // in a fixed label prefix and suffix.
        viewHolder.tvPrice.setText(NumberMath.formatPriceSafe(store.getMemberPrice()));
        viewHolder.tvOriginalPrice.setText(NumberMath.formatPriceSafe(store.getSalePrice()));
        viewHolder.tvEconomizeAmount.setText("立省"+NumberMath.formatPriceSafe(store.getEconomizeAmount())+"元");

        // Each bind replaces the old listener with one that captures this position's bean, so a
        // recycled row opens the product it now shows.
        viewHolder.llGoods.setOnClickListener(view -> onGoodsClick(store, view));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null root, so the row's XML width and height are not applied and the
        // layout manager assigns default params.
        View view = View.inflate(parent.getContext(), R.layout.item_member_goods, null);
        return new GoodsViewHolder(view);
    }

    public class GoodsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_goods)
        ImageView ivGoods;
        @BindView(R.id.tv_economize_amount)
        TextView tvEconomizeAmount;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_original_price)
        TextView tvOriginalPrice;
        @BindView(R.id.llGoods)
        LinearLayout llGoods;

        public GoodsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
