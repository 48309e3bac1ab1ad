/*
 * Shows product cards followed by one extra "see more" card in a RecyclerView, all from a single
 * layout and holder type. setData copies the products and records the subject id. getItemCount
 * reports one more item than the stored product count, and onBindViewHolder treats position ==
 * itemCount as the extra card, which opens a subject web page. Other positions show name, image,
 * price and instalment text and open the product detail screen. Every picture frame is made a
 * square of the same pixel size, fixed when the adapter is built.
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
import com.calrino.calrino.components.view.MyWebView;
import com.calrino.calrino.config.UrlConfig;
import com.calrino.calrino.module.goods.activity.GoodsDetailActivity;
import com.calrino.calrino.network.bean.MallIndexSubjectModuleBean;
import com.calrino.calrino.util.AppPrefs;
import com.calrino.calrino.util.ImageLoader;
import com.calrino.calrino.util.NumberMath;
import com.calrino.calrino.util.UiUtils;
import com.calrino.calrino.util.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页  大牌特卖
 */
public class BigBrandSaleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set only from goodsList.size() in setData, and also the position of the trailing see-more
     * card. It starts at 0, so before any data arrives the adapter shows just that one card.
     */
    private int itemCount = 0;
    private List<MallIndexSubjectModuleBean.DataBean.ProductListBean> goodsList = new ArrayList<>();
    private int subjectId;
    private Context context;

    /**
     * Side of the square picture frame in pixels, computed once in the constructor.
     */
    private int picSize;

    public BigBrandSaleAdapter(Context context, int subjectId) {
        this.context = context;
        //判断是否分期  获取大小
        AppPrefs.isInstalment(context);
        // UiUtils.dipToPx converts 100 dp to pixels for this context. onBindViewHolder reuses the
        // result for both width and height.
        picSize = UiUtils.dipToPx(context, 100);
    }

    /**
     * 查看更多
     */
    private void openSeeMore(View view) {
        // The URL is specialSubjectUrl, then the subject id from the last setData call, then a
        // versionShow parameter from AppPrefs.isInstalment. For example, subject 7 yields
        // specialSubjectUrl + "7&versionShow=" + that value.
        MyWebView.startActivity(context,
                UrlConfig.specialSubjectUrl + subjectId + "&versionShow=" + AppPrefs.isInstalment(context),
                "");
    }

    /**
     * 商品点击
     */
    private void onGoodsClick(MallIndexSubjectModuleBean.DataBean.ProductListBean listBean, View view) {
        // The bean was captured when the row was bound, so this opens the detail screen for that
        // bean's getProductSn().
        GoodsDetailActivity.startActivity(context, listBean.getProductSn());
    }

    /**
     * Replaces the products and subject id, then redraws every row, including the see-more card.
     */
    public void setData(List<MallIndexSubjectModuleBean.DataBean.ProductListBean> list, int subjectId) {
        this.subjectId = subjectId;
        // A list rejected by isNotEmptyList, such as an empty one, leaves the old products and
        // itemCount in place. The subject id is still overwritten and the adapter still refreshes.
        // Once products are set, itemCount never returns to 0.
        if (ValidationUtils.isNotEmptyList(list)) {
            // Clearing first makes the new list replace the old one instead of appending to it.
            // addAll copies the elements, so later changes to the caller's list do not move
            // positions here.
            goodsList.clear();
            goodsList.addAll(list);
            itemCount = goodsList.size();
        }

        //最后一个item添加查看更多
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // Adds one slot for the see-more card. Five products give 6 items; no products give 1.
        return itemCount + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final GoodsViewHolder goodsHolder = (GoodsViewHolder) holder;

        // The cast requires rlGoodsPic to sit directly in a LinearLayout. Both sides are set on
        // every bind because holders are reused.
        LinearLayout.LayoutParams picParams = (LinearLayout.LayoutParams) goodsHolder.rlGoodsPic.getLayoutParams();
        picParams.width = picSize;
        picParams.height = picSize;
        goodsHolder.rlGoodsPic.setLayoutParams(picParams);

        // The trailing slot sits at position itemCount. With 5 products at positions 0 to 4,
        // position 5 shows see-more. Both branches set every visibility because a recycled holder
        // may still carry the other card's state.
        if (position == itemCount) {
            goodsHolder.llGoodsDes.setVisibility(View.INVISIBLE);
            goodsHolder.viewShade.setVisibility(View.INVISIBLE);
            goodsHolder.llSeeMore.setVisibility(View.VISIBLE);
            // Setting a new listener replaces any product listener left on this holder from an
            // earlier bind.
            goodsHolder.llGoods.setOnClickListener(this::openSeeMore);
        } else {
            goodsHolder.llGoodsDes.setVisibility(View.VISIBLE);
            goodsHolder.llSeeMore.setVisibility(View.INVISIBLE);
            goodsHolder.viewShade.setVisibility(View.INVISIBLE);

            // Positions below itemCount always fall inside goodsList, since itemCount equals its
            // size.
            final MallIndexSubjectModuleBean.DataBean.ProductListBean listBean = goodsList.get(position);
            goodsHolder.tvTitle.setText(listBean.getProductName());

            // The image is requested only when the icon URL passes isNotEmpty.
            if (ValidationUtils.isNotEmpty(listBean.getIcon())) {
                ImageLoader.getInstance()
                        .displayTopRounded(context,
                                goodsHolder.ivGoods,
                                listBean.getIcon(),
                                4);
            }

            // Joins the yen sign, the formatted price and the price label with one space. For
            // example, "199.00" and the label "起" give "￥199.00 起".
            goodsHolder.tvPrice.setText("￥" + NumberMath.formatPrice(listBean.getProductPrice()) + " " + listBean.getPriceLabel());
            goodsHolder.tvInstallmentPrice.setText(NumberMath.formatPrice(listBean.getInstalmentPrice()));
            // The period count is wrapped as x…期, so 12 becomes "x12期".
            goodsHolder.tvInstallmentPeriod.setText("x" + listBean.getInstalmentPeriod() + "期");

            // The lambda captures this row's bean, so a click opens the product bound here until
            // the holder is rebound.
            goodsHolder.llGoods.setOnClickListener(view -> onGoodsClick(listBean, view));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with no parent drops the root's layout_ attributes from the XML. The viewType
        // argument is ignored, so every position uses this one layout.
        final View view = View.inflate(parent.getContext(), R.layout.item_classify_brand, null);
        return new GoodsViewHolder(view);
    }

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

        public GoodsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
