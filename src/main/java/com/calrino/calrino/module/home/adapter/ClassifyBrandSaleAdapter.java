/*
 * Shows a list of special products as cards, with no extra trailing item. The constructor fixes a
 * display mode and an image height for the whole adapter. Mode 0 hides the shade and shows the
 * price-down area, and any other mode does the reverse. A non-zero height overrides the picture
 * frame height on every bind. setData replaces the list and refreshes; binding fills title, image,
 * price and instalment text, and a card click opens the product detail screen.
 */
package com.calrino.calrino.module.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrino.calrino.R;
import com.calrino.calrino.module.goods.activity.GoodsDetailActivity;
import com.calrino.calrino.network.bean.SpecialProductListBean;
import com.calrino.calrino.util.AppPrefs;
import com.calrino.calrino.util.ImageLoader;
import com.calrino.calrino.util.NumberMath;
import com.calrino.calrino.util.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 大牌特卖
 */
public class ClassifyBrandSaleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SpecialProductListBean> goodsList = new ArrayList<>();
    private Context context;
    /**
     * Fixed display mode for all rows. onBindViewHolder tests only whether it equals 0.
     */
    private int viewType;
    //商品图片高度
    private double imageHeight = 0;

    /**
     * Mode and image height cannot change after construction. Every row uses these same values.
     */
    public ClassifyBrandSaleAdapter(Context context, int viewType, double imageHeight) {
        this.context = context;
        this.viewType = viewType;
        this.imageHeight = imageHeight;

        //判断是否分期
        AppPrefs.isInstalment(context);
    }

    /**
     * 商品点击
     */
    private void onGoodsClick(SpecialProductListBean listBean, View view) {
        GoodsDetailActivity.startActivity(context, listBean.getProductSn());
    }

    /**
     * Replaces the products and redraws every row.
     */
    public void setData(List<SpecialProductListBean> list) {
        // A list rejected by isNotEmptyList, such as an empty one, keeps the current products, yet
        // the adapter still refreshes.
        if (ValidationUtils.isNotEmptyList(list)) {
            goodsList.clear();
            goodsList.addAll(list);
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // One item per product, with no extra slot, so no products means an empty list.
        return goodsList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final GoodsViewHolder goodsHolder = (GoodsViewHolder) holder;

        //如果高度不为 0
        if (imageHeight != 0) {
            LinearLayout.LayoutParams picParams = (LinearLayout.LayoutParams) goodsHolder.rlGoodsPic.getLayoutParams();
            picParams.height = (int) imageHeight;
            goodsHolder.rlGoodsPic.setLayoutParams(picParams);
        }

        //根据类型切换遮罩和降价区域
        if (viewType == 0) {
            goodsHolder.viewShade.setVisibility(View.INVISIBLE);
            goodsHolder.llPriceDown.setVisibility(View.VISIBLE);
        } else {
            goodsHolder.viewShade.setVisibility(View.VISIBLE);
            goodsHolder.llPriceDown.setVisibility(View.INVISIBLE);
        }

        // position is always below goodsList.size(), because getItemCount returns that size.
        final SpecialProductListBean listBean = goodsList.get(position);

        //商品标题
        goodsHolder.tvTitle.setText(listBean.getProductName());


        //商品图片
        if (ValidationUtils.isNotEmpty(listBean.getIcon())) {
            // The image is only requested when the icon URL passes isNotEmpty.
            ImageLoader.getInstance()
                    .displayTopRounded(context,
                            goodsHolder.ivGoods,
                            listBean.getIcon(),
                            4);
        }

        // Yen sign, formatted price, one space, then the label. For example, "199.00" and the
        // label "起" give "￥199.00 起".
        goodsHolder.tvPrice.setText("￥" + NumberMath.formatPrice(listBean.getProductPrice()) + " " + listBean.getPriceLabel());
        goodsHolder.tvInstallmentPrice.setText(NumberMath.formatPrice(listBean.getInstalmentPrice()));
        // 12 periods display as "x12期".
        goodsHolder.tvInstallmentPeriod.setText("x" + listBean.getInstalmentPeriod() + "期");

        // The lambda captures this row's bean, so a click opens that product until the holder is
        // rebound.
        goodsHolder.llGoods.setOnClickListener(view -> onGoodsClick(listBean, view));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This viewType parameter hides the field of the same name and is not used. Every row gets
        // item_specialty, inflated with no parent, so its root layout_ attributes are dropped.
        final View view = View.inflate(parent.getContext(), R.layout.item_specialty, null);
        return new GoodsViewHolder(view);
    }

    /**
     * Holds one card's views, filled by ButterKnife.bind from itemView in the constructor.
     */
    public class GoodsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rlGoodsPic)
        RelativeLayout rlGoodsPic;
        @BindView(R.id.llGoodsDes)
        LinearLayout llGoodsDes;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivGoods)
        ImageView ivGoods;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.llInstallment)
        LinearLayout llInstallment;
        @BindView(R.id.tvInstallmentPrice)
        TextView tvInstallmentPrice;
        @BindView(R.id.tvInstallmentPeriod)
        TextView tvInstallmentPeriod;
        @BindView(R.id.viewShade)
        View viewShade;
        @BindView(R.id.llSeeMore)
        LinearLayout llSeeMore;
        @BindView(R.id.llGoods)
        LinearLayout llGoods;

        @BindView(R.id.llPriceDown)
        LinearLayout llPriceDown;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
