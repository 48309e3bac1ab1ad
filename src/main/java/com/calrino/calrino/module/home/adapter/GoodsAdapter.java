/*
 * Binds a list of ProductListBean items to goods cards, one inflated item layout per row. setData
 * replaces the whole list and redraws every row, while addData appends and announces only the new
 * range, so existing rows are not rebound. onBindViewHolder looks up each view on every bind and
 * sets visibility both ways, because holders are reused across items.
 */
package com.calrino.calrino.module.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calrino.calrino.R;
import com.calrino.calrino.module.goods.activity.GoodsDetailActivity;
import com.calrino.calrino.network.bean.ProductListBean;
import com.calrino.calrino.util.AppPrefs;
import com.calrino.calrino.util.ImageLoader;
import com.calrino.calrino.util.NumberMath;
import com.calrino.calrino.util.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-column goods cards (theme and brand goods lists), each card picture cardHeight high; a tap
 * opens the goods detail. spanCount is not used here.
 */
public class GoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private final int cardHeight;
    /**
     * Read once from AppPrefs in the constructor; a later change to that setting does not reach an
     * existing adapter.
     */
    private boolean showFreePeriod;
    private List<ProductListBean> goodsList = new ArrayList<>();

    public GoodsAdapter(Context context, int spanCount, int cardHeight) {
        this.context = context;
        this.cardHeight = cardHeight;
        showFreePeriod = AppPrefs.isInstalment(context);
    }

    /**
     * 更新数据并刷新
     */
    public void setData(List<ProductListBean> data) {
        // Always cleared, so null or empty data leaves an empty list and an empty view.
        goodsList.clear();
        if (ValidationUtils.isNotEmptyList(data)) {
            goodsList.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * 追加并刷新
     */
    public void addData(List<ProductListBean> data) {
        if (ValidationUtils.isNotEmptyList(data)) {
            // The old size is the first new position: 10 items plus 5 new notifies positions 10 to
            // 14.
            int start = goodsList.size();
            goodsList.addAll(data);
            notifyItemRangeInserted(start, data.size());
        }
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout_ attributes of the item's root are not applied
        // by inflate.
        View view = View.inflate(parent.getContext(), R.layout.item_home_search_goods, null);
        // ViewHolder is abstract, hence the empty anonymous subclass; views are found by id on
        // each bind instead of being cached.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        View itemView = holder.itemView;
        ProductListBean bean = goodsList.get(position);

        RelativeLayout rlCard = itemView.findViewById(R.id.rl_card);
        // The cast relies on rl_card sitting inside a LinearLayout in the item layout; a different
        // parent type throws ClassCastException.
        LinearLayout.LayoutParams rlCardLp = (LinearLayout.LayoutParams) rlCard.getLayoutParams();
        rlCardLp.height = cardHeight;
        rlCard.setLayoutParams(rlCardLp);

        ImageView img = itemView.findViewById(R.id.GoodsView_img);
        if (ValidationUtils.isNotEmpty(bean.getIcon())) {
            ImageLoader.getInstance().displayTopRounded(context, img, bean.getIcon(), 8);
        }
        ((TextView) itemView.findViewById(R.id.GoodsView_tv_name)).setText(bean.getProductName());
        ((TextView) itemView.findViewById(R.id.GoodsView_tv_price))
                .setText(NumberMath.formatPriceSafe(bean.getProductPrice()));
        TextView strike = itemView.findViewById(R.id.GoodsView_tv_strike);
        // setFlags replaces all paint flags with exactly antialiasing and strike-through.
        strike.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        strike.setText("￥" + NumberMath.formatPriceSafe(bean.getMarketPrice()));

        ImageView ivBelt = itemView.findViewById(R.id.GoodsView_iv_belt);
        // Shown or hidden on every bind, so a reused card never keeps the previous item's belt.
        if (ValidationUtils.isNotEmpty(bean.getProductBelt())) {
            ivBelt.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayUrl(context, ivBelt, bean.getProductBelt());
        } else {
            ivBelt.setVisibility(View.GONE);
        }
        // Always hidden in this adapter.
        itemView.findViewById(R.id.GoodsView_ll_label).setVisibility(View.GONE);

        TextView period = itemView.findViewById(R.id.GoodsView_tv_period);
        //不为空且不为0时显示分期
        if (showFreePeriod && ValidationUtils.isNotEmpty(bean.getFreePeriod())
                && !"0".equals(bean.getFreePeriod())) {
            period.setText(bean.getFreePeriod() + "期0息");
            period.setVisibility(View.VISIBLE);
        } else {
            period.setVisibility(View.GONE);
        }
        // The listener captures this bind's bean, and each rebind replaces it, so a tap opens the
        // item currently shown.
        itemView.findViewById(R.id.GoodsView_ll_content).setOnClickListener(
                v -> GoodsDetailActivity.startActivity(context, bean.getProductSn()));
    }
}
