/*
 * Shows at most two promotional goods in one of four styles, chosen once by the type passed to the
 * constructor. Type decides the layout and holder made in onCreateViewHolder, the list read in
 * onBindViewHolder and the web page opened on tap. Four setters each copy a non-empty list into
 * their own field and record its size in a single shared itemCount, which getItemCount caps at
 * two. getItemViewType is not overridden, so every row has view type 0, and creation and binding
 * stay consistent only by branching on type.
 */
package com.calrino.calrino.module.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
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
import com.calrino.calrino.util.NumberMath;
import com.calrino.calrino.util.ImageLoader;
import com.calrino.calrino.util.AppPrefs;
import com.calrino.calrino.util.ValidationUtils;
import com.calrino.calrino.network.bean.MallIndexActivityGoodsBean;

import java.util.ArrayList;
import java.util.List;

public class NetRedGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Width and height in pixels given to every rlGoodsPic container.
     */
    private int imageSize;
    /**
     * 0 reads vogueList, 1 reads crazyList, 2 reads bannerVogueList, and any other value reads
     * otherVogueList.
     */
    private int type;
    /**
     * Size of whichever list was last set non-empty, shared by all four setters. The caller must
     * feed the list that matches type, because binding indexes that list with positions below this
     * count.
     */
    private int itemCount;
    private List<MallIndexActivityGoodsBean.DataBean.VogueListBean> vogueList = new ArrayList<>();
    private List<MallIndexActivityGoodsBean.DataBean.CrazyListBean> crazyList = new ArrayList<>();
    private List<MallIndexActivityGoodsBean.DataBean.VogueListBean> bannerVogueList = new ArrayList<>();
    private List<MallIndexActivityGoodsBean.DataBean.VogueListBean> otherVogueList = new ArrayList<>();

    public NetRedGoodsAdapter(Context context, int type, int imageSize) {
        this.mContext = context;
        this.type = type;
        this.imageSize = imageSize;
    }

    @Override
    public int getItemCount() {
        // For example, a list of five yields two rows bound to entries 0 and 1, and an adapter
        // never fed a non-empty list yields zero rows.
        if (itemCount > 2) {
            return 2;
        } else {
            return itemCount;
        }
    }

    public void setCrazyList(List<MallIndexActivityGoodsBean.DataBean.CrazyListBean> crazyList) {
        // An empty list keeps the old entries and itemCount but still refreshes; the other three
        // setters behave the same way.
        if (ValidationUtils.isNotEmptyList(crazyList)) {
            this.crazyList.clear();
            this.crazyList.addAll(crazyList);
            itemCount = crazyList.size();
        }
        notifyDataSetChanged();
    }

    public void setVogueList(List<MallIndexActivityGoodsBean.DataBean.VogueListBean> vogueList) {
        if (ValidationUtils.isNotEmptyList(vogueList)) {
            this.vogueList.clear();
            this.vogueList.addAll(vogueList);
            itemCount = vogueList.size();
        }
        notifyDataSetChanged();
    }

    public void setOtherVogueList(List<MallIndexActivityGoodsBean.DataBean.VogueListBean> otherVogueList) {
        if (ValidationUtils.isNotEmptyList(otherVogueList)) {
            this.otherVogueList.clear();
            this.otherVogueList.addAll(otherVogueList);
            itemCount = otherVogueList.size();
        }
        notifyDataSetChanged();
    }


    public void setBannerVogueList(List<MallIndexActivityGoodsBean.DataBean.VogueListBean> bannerVogueList) {
        if (ValidationUtils.isNotEmptyList(bannerVogueList)) {
            this.bannerVogueList.clear();
            this.bannerVogueList.addAll(bannerVogueList);
            itemCount = bannerVogueList.size();
        }
        notifyDataSetChanged();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (type == 0) {
            final NetRedGoodsViewHolder viewHolder = (NetRedGoodsViewHolder) holder;
            // The cast requires rlGoodsPic to sit inside a LinearLayout. The container is made a
            // square of imageSize before the image loads, and this repeats on every bind because
            // holders are recycled.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.rlGoodsPic.getLayoutParams();
            layoutParams.width = layoutParams.height = imageSize;
            viewHolder.rlGoodsPic.setLayoutParams(layoutParams);
            MallIndexActivityGoodsBean.DataBean.VogueListBean vogueListBean = vogueList.get(position);
            viewHolder.tvGoodDesc.setText(vogueListBean.getPriceLabel());
            ImageLoader.getInstance().displayAllRounded(mContext, viewHolder.ivGoods, vogueListBean.getIcon(), 2);
            // Type 0 opens activity page 3; the other types open pages 1, 5 and 4, which do not
            // match their type values.
            viewHolder.llGoods.setOnClickListener(this::openWebPageThree);
        } else if (type == 1) {
            final GoodsViewHolder viewHolder = (GoodsViewHolder) holder;
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.rlGoodsPic.getLayoutParams();
            layoutParams.width = layoutParams.height = imageSize;
            viewHolder.rlGoodsPic.setLayoutParams(layoutParams);
            // setFlags replaces the whole flag set, so anti-aliasing is listed again beside the
            // strike-through.
            viewHolder.tvPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);   //中划线
            MallIndexActivityGoodsBean.DataBean.CrazyListBean crazyListBean = crazyList.get(position);
            // The market price is shown as "￥" followed by NumberMath.formatPrice's text, while
            // tv99Price gets the formatted product price with no currency sign.
            viewHolder.tvPrice.setText("￥" + NumberMath.formatPrice(crazyListBean.getMarketPrice()));
            viewHolder.tv99Price.setText(NumberMath.formatPrice(crazyListBean.getProductPrice()));
            ImageLoader.getInstance().displayAllRounded(mContext, viewHolder.ivGoods, crazyListBean.getIcon(), 2);
            viewHolder.llGoods.setOnClickListener(this::openWebPageOne);
        } else if (type == 2) {
            final BannerRightTopHolder viewHolder = (BannerRightTopHolder) holder;
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.rlGoodsPic.getLayoutParams();
            layoutParams.width = layoutParams.height = imageSize;
            viewHolder.rlGoodsPic.setLayoutParams(layoutParams);
            MallIndexActivityGoodsBean.DataBean.VogueListBean vogueListBean = bannerVogueList.get(position);
            viewHolder.tvPrice.setText(vogueListBean.getPriceLabel());
            ImageLoader.getInstance().displayAllRounded(mContext, viewHolder.ivGoods, vogueListBean.getIcon(), 2);
            viewHolder.llGoods.setOnClickListener(this::openWebPageFive);
        } else {
            final NetRedGoodsViewHolder viewHolder = (NetRedGoodsViewHolder) holder;
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.rlGoodsPic.getLayoutParams();
            layoutParams.width = layoutParams.height = imageSize;
            viewHolder.rlGoodsPic.setLayoutParams(layoutParams);
            MallIndexActivityGoodsBean.DataBean.VogueListBean vogueListBean = otherVogueList.get(position);
            viewHolder.tvGoodDesc.setText(vogueListBean.getPriceLabel());
            ImageLoader.getInstance().displayAllRounded(mContext, viewHolder.ivGoods, vogueListBean.getIcon(), 2);
            viewHolder.llGoods.setOnClickListener(this::openWebPageFour);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Must branch exactly as onBindViewHolder does, because that method casts the holder
        // created here back to a class chosen by type.
        if (type == 0) {
            final View rootView = View.inflate(parent.getContext(), R.layout.item_net_red_goods, null);
            holder = new NetRedGoodsViewHolder(rootView);
        } else if (type == 1) {
            final View rootView = View.inflate(parent.getContext(), R.layout.item_net_red_goods_grid, null);
            holder = new GoodsViewHolder(rootView);
        } else if (type == 2) {
            final View rootView = View.inflate(parent.getContext(), R.layout.item_net_red_banner_right_top, null);
            holder = new BannerRightTopHolder(rootView);
        } else {
            final View rootView = View.inflate(parent.getContext(), R.layout.item_net_red_goods_last, null);
            holder = new NetRedGoodsViewHolder(rootView);
        }
        return holder;
    }

    /**
     * Holder for type 1; ButterKnife.bind in the constructor fills the annotated fields from
     * itemView.
     */
    public class GoodsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llGoods)
        LinearLayout llGoods;
        @BindView(R.id.ivGoods)
        ImageView ivGoods;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tv_99_price)
        TextView tv99Price;
        @BindView(R.id.rl_goods_pic)
        RelativeLayout rlGoodsPic;
        @BindView(R.id.ll_goods_desc)
        LinearLayout llGoodsDesc;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Holder for type 0 and for every type other than 0, 1 and 2, with tvGoodDesc showing the
     * price label.
     */
    public class NetRedGoodsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llGoods)
        LinearLayout llGoods;
        @BindView(R.id.ivGoods)
        ImageView ivGoods;
        @BindView(R.id.rl_goods_pic)
        RelativeLayout rlGoodsPic;
        @BindView(R.id.tvGoodDesc)
        TextView tvGoodDesc;

        public NetRedGoodsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Holder for type 2; tvPrice shows the price label of a bannerVogueList entry.
     */
    public class BannerRightTopHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llGoods)
        LinearLayout llGoods;
        @BindView(R.id.ivGoods)
        ImageView ivGoods;
        @BindView(R.id.rl_goods_pic)
        RelativeLayout rlGoodsPic;
        /**
         * Its binding class looks up the same id.
         */
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.ll_goods_desc)
        LinearLayout llGoodsDesc;

        public BannerRightTopHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Each handler appends a page number, then "&versionShow=", then the value of
     * AppPrefs.isInstalment(mContext) to UrlConfig.activityPageUrl. For type 1 the appended text
     * is "1&versionShow=" plus that value. The clicked view is ignored, so every row of one
     * adapter opens the same page.
     */
    private void openWebPageOne(View view) {
        MyWebView.startActivity(mContext, UrlConfig.activityPageUrl + "1&versionShow=" + AppPrefs.isInstalment(mContext), "");
    }

    /**
     * Page 3, used by type 0.
     */
    private void openWebPageThree(View view) {
        MyWebView.startActivity(mContext, UrlConfig.activityPageUrl + "3&versionShow=" + AppPrefs.isInstalment(mContext), "");
    }

    /**
     * Page 4, used by the fallback type.
     */
    private void openWebPageFour(View view) {
        MyWebView.startActivity(mContext, UrlConfig.activityPageUrl + "4&versionShow=" + AppPrefs.isInstalment(mContext), "");
    }

    /**
     * Page 5, used by type 2.
     */
    private void openWebPageFive(View view) {
        MyWebView.startActivity(mContext, UrlConfig.activityPageUrl + "5&versionShow=" + AppPrefs.isInstalment(mContext), "");
    }

}
