/*
 * Lists a brand's products as cards with square pictures, title, price and instalment price and
 * period, showing every product handed to setGoods. setGoods copies the products into the
 * adapter's list and records the count that getItemCount returns. onBindViewHolder sizes the
 * picture box, fixes which parts of the card are visible, fills text and image, and makes a tap
 * open GoodsDetailActivity with the product's getProductSn value. The picture side length is
 * computed once in the constructor and reused for every card.
 */
package com.calrino.calrino.module.goods.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrino.calrino.R;
import com.calrino.calrino.util.AppPrefs;
import com.calrino.calrino.util.ImageLoader;
import com.calrino.calrino.util.NumberMath;
import com.calrino.calrino.util.UiUtils;
import com.calrino.calrino.util.ValidationUtils;
import com.calrino.calrino.module.goods.activity.GoodsDetailActivity;
import com.calrino.calrino.network.bean.ProductListBean;

import java.util.ArrayList;
import java.util.List;

public class BrandProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ProductListBean> goodsList = new ArrayList<>();

    /**
     * Row count reported to RecyclerView; it starts at 0 and changes only inside setGoods, right
     * after the list is refilled, so it stays equal to goodsList's size.
     */
    private int itemCount;
    private int itemWidth;


    public BrandProductAdapter(Context context) {
        this.context = context;
        AppPrefs.isInstalment(context);
        // Pixel value from UiUtils.dipToPx for 100, used later as both width and height, so every
        // picture box is square.
        itemWidth = UiUtils.dipToPx(context, 100.0F);
    }

    private void openDetail(ProductListBean bean, View view) {
        GoodsDetailActivity.startActivity(context, bean.getProductSn());
    }

    public void setGoods(List<ProductListBean> data) {
        // When ValidationUtils.isNotEmptyList rejects the input, both the old products and
        // itemCount stay; the redraw is requested either way.
        if (ValidationUtils.isNotEmptyList(data)) {
            goodsList.clear();
            goodsList.addAll(data);
            itemCount = goodsList.size();
        }
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GoodsViewHolder goodsViewHolder = (GoodsViewHolder) holder;
        // The cast requires the picture box's parent in the brand card layout to be a
        // LinearLayout, or it throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) goodsViewHolder.rlGoodsPic.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = itemWidth;
        goodsViewHolder.rlGoodsPic.setLayoutParams(layoutParams);
            // Set on every bind so a recycled card shows the same state: the description is
            // visible, while the see-more block and shade are hidden but, being INVISIBLE rather
            // than GONE, still take their space.
            goodsViewHolder.llGoodsDes.setVisibility(View.VISIBLE);
            goodsViewHolder.llSeeMore.setVisibility(View.INVISIBLE);
            goodsViewHolder.viewShade.setVisibility(View.INVISIBLE);
            final ProductListBean bean = goodsList.get(position);
            goodsViewHolder.tvTitle.setText(bean.getProductName());
            if (ValidationUtils.isNotEmpty(bean.getIcon())) {
                ImageLoader.getInstance().displayTopRounded(context,goodsViewHolder.ivGoods, bean.getIcon(), 4);
            }
            // For a formatted price 99.00 and label L this reads ￥99.00 L; a null label shows as
            // the text null.
            goodsViewHolder.tvPrice.setText("￥" + NumberMath.formatPriceSafe(bean.getProductPrice()) + " " + bean.getPriceLabel());
            goodsViewHolder.tvInstallmentPrice.setText(NumberMath.formatPriceSafe(bean.getInstalmentPrice()));
            // A period of 12 shows as x12期.
            goodsViewHolder.tvInstallmentPeriod.setText("x" + bean.getInstalmentPeriod() + "期");
            // Captures this position's bean; rebinding replaces the listener, so a tap always
            // opens the product the card shows.
            goodsViewHolder.llGoods.setOnClickListener((v) -> {
                openDetail(bean,v);
            });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null root, so the card root's own layout_width and layout_height are not
        // applied and the layout manager supplies default params.
        View view = View.inflate(parent.getContext(), R.layout.brand_detail_item_recyclerview, null);
        return new GoodsViewHolder(view);
    }

    /**
     * Fields are package-visible so the binding class in this package can write them.
     */
    public class GoodsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_goods)
        ImageView ivGoods;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.ll_installment)
        LinearLayout llInstallment;
        @BindView(R.id.tv_installmentPrice)
        TextView tvInstallmentPrice;
        @BindView(R.id.tv_installmentPeriod)
        TextView tvInstallmentPeriod;
        @BindView(R.id.ll_goods)
        LinearLayout llGoods;
        @BindView(R.id.rl_goods_pic)
        RelativeLayout rlGoodsPic;
        @BindView(R.id.view_shade)
        View viewShade;
        @BindView(R.id.ll_seeMore)
        LinearLayout llSeeMore;
        @BindView(R.id.ll_goods_des)
        LinearLayout llGoodsDes;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
