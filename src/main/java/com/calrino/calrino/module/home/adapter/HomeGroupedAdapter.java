/*
 * Drives the home feed as a grouped RecyclerView. Group 0 is a banner, group 1 the brand special
 * strip, then one group per subject module, and the last group holds the recommended products as
 * its only children. Every group has a header and no footer: getHeaderViewType picks a type per
 * group, getHeaderLayout maps that type to a layout, and header binding switches on the same type.
 * The set methods replace each data list and notify the adapter, while appendRecommendData inserts
 * rows into the last group. Taps open goods details, a web page or a banner target.
 */
package com.calrino.calrino.module.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.calrino.calrino.R;
import com.calrino.calrino.components.view.CommonBanner;
import com.calrino.calrino.components.view.MyWebView;
import com.calrino.calrino.config.UrlConfig;
import com.calrino.calrino.util.AppPrefs;
import com.calrino.calrino.util.BannerJumper;
import com.calrino.calrino.util.ImageLoader;
import com.calrino.calrino.util.NumberMath;
import com.calrino.calrino.util.UiUtils;
import com.calrino.calrino.util.ValidationUtils;
import com.calrino.calrino.module.goods.activity.GoodsDetailActivity;
import com.calrino.calrino.module.home.view.RightSpaceDecoration;
import com.calrino.calrino.network.bean.BannerListItemBean;
import com.calrino.calrino.network.bean.MallIndexSubjectModuleBean;
import com.calrino.calrino.network.bean.SearchRecommend;
import com.calrino.calrino.network.bean.SpecialProductListBean;

import java.util.ArrayList;
import java.util.List;

public class HomeGroupedAdapter extends GroupedRecyclerViewAdapter {

    private Context context;

    private BannerPagerAdapter bannerAdapter;
    private List<BannerListItemBean> banners;

    /**
     * Pixel height of the product image box in each recommendation card; onBindChildViewHolder
     * builds the taller card height from this base.
     */
    private final int itemHeight;
    /**
     * Replaced by the constructor argument and handed to the banner for its indicators.
     */
    private int indicatorColor = Color.parseColor("#F0303D");

    /**
     * 固定分组：banner、今日品牌特价、为你推荐
     */
    private int headerCount = 3;

    /**
     * Children of the last group; cleared and refilled by setRecommendData and extended by
     * appendRecommendData.
     */
    private List<SearchRecommend.DataBean> recommendList = new ArrayList<>();

    private List<SpecialProductListBean> specialList = new ArrayList<>();
    /**
     * 1 shows the special header. 0 makes group 1 fall back to the plain header type 5. Set by
     * setSpecialData.
     */
    private int hasSpecial = 1;

    /**
     * One header group per entry, placed between the special group and the recommendation group.
     */
    private List<MallIndexSubjectModuleBean.DataBean> brandModules = new ArrayList<>();

    /**
     * Same role as hasSpecial but for group 0; set by setBanners.
     */
    private int hasBanner = 1;


    public HomeGroupedAdapter(Context context, int itemHeight, int indicatorColor) {
        super(context);
        this.context = context;
        this.itemHeight = itemHeight;
        this.indicatorColor = indicatorColor;
    }

    /**
     * banner条目
     */
    private void bindBanner(CommonBanner banner) {
        // With a null or empty list nothing is changed, and the banner view keeps whatever state
        // it had.
        if (ValidationUtils.isNotEmptyList(banners)) {
            if (ValidationUtils.isNull(bannerAdapter)) {
                // Built once per banner list and then reused; setBanners clears it so that a new
                // list reaches a new adapter.
                bannerAdapter = new BannerPagerAdapter(banners, mContext, 8);
            }
            banner.removeBanner();
            banner.setAdapter(bannerAdapter);
            banner.inflateLayout(1);
            // setPageCount receives the real list size, while the pager adapter reports 3000 pages
            // and wraps them by remainder.
            banner.setPageCount(banners.size());
            banner.setPageSpacing(0, 0);
            banner.createIndicators(6);
            banner.startAutoScroll(5);
            banner.showBanner();
            banner.setOnItemClickListener(position -> {
                onBannerClick(position);
            });
        }
    }

    private void onBannerClick(int pos) {
        // Only a position from 0 to size-1 matches, so an out-of-range position opens nothing; an
        // in-range one hands banners.get(pos) to BannerJumper.
        for (int i = 0; i < banners.size(); i++) {
            if (pos == i) {
                BannerJumper.handleBannerJump(context, banners.get(pos));
            }
        }
    }

    private void onRecommendClick(SearchRecommend.DataBean bean, View view) {
        GoodsDetailActivity.startActivity(context, bean.getProductSn());
    }

    private void onBrandAllClick(View view) {
        // Appends a fixed "2" to the configured activity page URL, followed by a versionShow
        // parameter from AppPrefs.isInstalment.
        MyWebView.startActivity(context, UrlConfig.activityPageUrl + "2"
                + "&versionShow=" + AppPrefs.isInstalment(context), "");
    }

    private void onSubjectClick(MallIndexSubjectModuleBean.DataBean bean, View view) {
        // Same pattern as the brand page, but the subject's id follows the subject URL.
        MyWebView.startActivity(context, UrlConfig.specialSubjectUrl + bean.getSubjectId()
                + "&versionShow=" + AppPrefs.isInstalment(context), "");
    }

    @Override
    public int getGroupCount() {
        // Example: with 2 subject modules there are 5 groups: banner at 0, special at 1, modules
        // at 2 and 3, recommendations at 4.
        return headerCount + brandModules.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        int count = 0;
        // Only the last group, index headerCount + brandModules.size() - 1, has children; every
        // other group reports zero.
        if (groupPosition == headerCount + brandModules.size() - 1) {
            count = recommendList.size();
        }
        return count;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public int getHeaderViewType(int group) {
        // Type 5 is the fallback, and getHeaderLayout maps it to the normal header layout. Groups
        // 0 and 1 get it when hasBanner or hasSpecial is 0.
        int type = 5;
        if (group == 0) {
            if (hasBanner == 1) {
                type = 1;
            }
        } else if (group == 1) {
            if (hasSpecial == 1) {
                type = 2;
            }
        } else if (1 < group && group < brandModules.size() + 2) {
            type = 3;
        } else {
            type = 4;
        }
        return type;
    }

    @Override
    public int getHeaderLayout(int headerViewType) {
        int res = R.layout.item_home_normal_header;
        if (headerViewType == 1) {
            res = R.layout.item_home_grouped_banner;
        } else if (headerViewType == 2) {
            res = R.layout.item_home_grouped_special;
        } else if (headerViewType == 3) {
            res = R.layout.item_home_grouped_module;
        } else if (headerViewType == 4) {
            res = R.layout.item_home_grouped_like;
        }
        return res;
    }

    @Override
    public int getChildLayout(int childViewType) {
        return R.layout.item_home_grouped_children;
    }

    @Override
    public int getFooterLayout(int groupPosition) {
        return 0;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int group) {
        int headerViewType = getHeaderViewType(group);
        if (headerViewType == 1) {
            CommonBanner bannerView = holder.get(R.id.cb_banner);
            bannerView.setIndicatorColor(indicatorColor);
            bindBanner(bannerView);
        } else if (headerViewType == 2) {
            /**
             * 今日品牌特价
             */
            holder.setText(R.id.tv_name, "今日品牌特价");

            RecyclerView rvBrandSale = holder.get(R.id.rv_brand_sale);

            int padding = UiUtils.dipToPx(mContext, 40f) + UiUtils.dipToPx(mContext, 20f);
            // The cast requires mContext to be an Activity, or it throws ClassCastException. The
            // screen width minus dipToPx(40) + dipToPx(20) is split three ways to size each grid
            // cell.
            int screenWidth = UiUtils.getScreenWidth(((Activity) mContext)) - padding;
            double devideWidth = NumberMath.divideInts(screenWidth, 3);

            ClassifyBrandSaleAdapter brandSaleAdapter = new ClassifyBrandSaleAdapter(mContext, 1, devideWidth);

            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
            RightSpaceDecoration rightSpaceDecoration = new RightSpaceDecoration(UiUtils.dipToPx(mContext, 8f), 0);
            // The header may be bound again after recycling. Adding the decoration only when none
            // is present keeps the spacing from stacking up on each bind.
            if (rvBrandSale.getItemDecorationCount() == 0) {
                rvBrandSale.addItemDecoration(rightSpaceDecoration);
            }

            rvBrandSale.setLayoutManager(gridLayoutManager);
            // A new adapter and layout manager are created on every bind of this header.
            rvBrandSale.setAdapter(brandSaleAdapter);

            brandSaleAdapter.setData(specialList);

            LinearLayout llAll = holder.get(R.id.ll_all);
            llAll.setOnClickListener(v -> {
                onBrandAllClick(v);
            });

        } else if (headerViewType == 3) {
            // Module groups start at 2, so group 2 shows brandModules.get(0).
            int moduleCount = group - 2;
            MallIndexSubjectModuleBean.DataBean bean = brandModules.get(moduleCount);

            ImageView iv_module = holder.get(R.id.iv_module);
            ImageLoader.getInstance().displayTopRounded(context, iv_module, bean.getBannerIcon(), 4);
            iv_module.setOnClickListener(v -> {
                onSubjectClick(bean, v);
            });

            RecyclerView rvBigSale = holder.get(R.id.rv_big_sale);
            BigBrandSaleAdapter bigBrandSaleAdapter = new BigBrandSaleAdapter(context, 1);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            rvBigSale.setLayoutManager(linearLayoutManager);
            rvBigSale.setAdapter(bigBrandSaleAdapter);

            bigBrandSaleAdapter.setData(bean.getProductList(), bean.getSubjectId());
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int group) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int group, int child) {

        int height = itemHeight;
        int p100 = UiUtils.dipToPx(context, 100f);
        // totalHeight starts at itemHeight plus dipToPx(100). It grows by dipToPx(24) for a belt
        // image and by dipToPx(18) for a label row. Example: itemHeight 400, with dipToPx giving
        // 300, 72 and 54, yields 826 with both shown and 700 with neither.
        int totalHeight = height + p100;

        RelativeLayout rl_goods = holder.get(R.id.rl_goods);
        LinearLayout.LayoutParams rlLayoutParamsgoods = (LinearLayout.LayoutParams) rl_goods.getLayoutParams();
        // The image area stays fixed at itemHeight; the cast requires rl_goods to sit in a
        // LinearLayout.
        rlLayoutParamsgoods.height = height;
        rl_goods.setLayoutParams(rlLayoutParamsgoods);

        // child indexes recommendList directly, because only the last group has children.
        SearchRecommend.DataBean recommend = recommendList.get(child);

        ImageView iv_icon = holder.get(R.id.iv_icon);
        if (ValidationUtils.isNotEmpty(recommend.getIcon())) {
            ImageLoader.getInstance().displayTopRounded(context, iv_icon, recommend.getIcon(), 4);
        }

        holder.setText(R.id.tv_title, recommend.getProductName());
        holder.setText(R.id.tv_price, NumberMath.formatPriceSafe(recommend.getProductPrice()));

        TextView tv_original_price = holder.get(R.id.tv_original_price);
        // setFlags replaces the paint's flags with exactly strike-through and anti-aliasing.
        tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tv_original_price.setText("￥" + NumberMath.formatPriceSafe(recommend.getMarketPrice()));

        ImageView iv_banner = holder.get(R.id.iv_banner);

        if (ValidationUtils.isNotEmpty(recommend.getProductBelt())) {
            totalHeight += UiUtils.dipToPx(context, 24f);
            iv_banner.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayUrl(context, iv_banner, recommend.getProductBelt());
        } else {
            iv_banner.setVisibility(View.GONE);
        }

        LinearLayout ll_banner = holder.get(R.id.ll_banner);
        List<String> labels = recommend.getLabelList();
        if (ValidationUtils.isNotEmptyList(labels)) {
            totalHeight += UiUtils.dipToPx(context, 18f);
            ll_banner.setVisibility(View.VISIBLE);
            // Holders are reused, so old label images are removed before new ones are added;
            // otherwise labels from earlier rows would pile up.
            ll_banner.removeAllViews();
            for (String label : labels) {
                ImageView banner = new ImageView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                );
                params.rightMargin = UiUtils.dipToPx(context, 6f);
                banner.setLayoutParams(params);
                ImageLoader.getInstance().displayUrl(context, banner, label);
                ll_banner.addView(banner);
            }
        } else {
            ll_banner.setVisibility(View.GONE);
            // Cleared even while hidden, so the row carries no stale label images.
            ll_banner.removeAllViews();
        }

        // The instalment tag appears only for a non-empty period other than "0"; for example, "12"
        // becomes "12期0息".
        if (ValidationUtils.isNotEmpty(recommend.getFreePeriod()) && !"0".equals(recommend.getFreePeriod())) {
            holder.setText(R.id.tv_instalment, recommend.getFreePeriod() + "期0息");
            holder.setVisible(R.id.tv_instalment, View.VISIBLE);
        } else {
            holder.setVisible(R.id.tv_instalment, View.GONE);
        }
        LinearLayout ll_goods = holder.get(R.id.ll_goods);

        LinearLayout.LayoutParams rlLayoutParamsll = (LinearLayout.LayoutParams) ll_goods.getLayoutParams();
        // Set last, after every optional part has added its height.
        rlLayoutParamsll.height = totalHeight;
        ll_goods.setLayoutParams(rlLayoutParamsll);

        ll_goods.setOnClickListener(v -> {
            onRecommendClick(recommend, v);
        });
    }

    public void setBanners(List<BannerListItemBean> data) {
        if (ValidationUtils.isNotEmptyList(data)) {
            this.banners = data;
            // Dropping the adapter makes bindBanner build a new BannerPagerAdapter over this list
            // on the next bind. An empty list keeps the old banners but sets hasBanner to 0, so
            // group 0 shows header type 5.
            bannerAdapter = null;
            hasBanner = 1;
        } else {
            hasBanner = 0;
        }
        // Only group 0 is refreshed, because the banner flags and list affect no other group.
        notifyGroupChanged(0);
    }

    public void setRecommendData(List<SearchRecommend.DataBean> data) {
        // A null or empty list leaves the current recommendations in place but still triggers a
        // full refresh.
        if (ValidationUtils.isNotEmptyList(data)) {
            recommendList.clear();
            recommendList.addAll(data);
        }
        notifyDataChanged();
    }

    public void appendRecommendData(List<SearchRecommend.DataBean> data) {
        if (ValidationUtils.isNotEmptyList(data)) {
            recommendList.addAll(data);
            // Recommendations are the last group. With 10 rows and 4 appended, the insert starts
            // at 14 - 4 = 10 with count 4, so the start must be computed after addAll.
            int group = getGroupCount() - 1;
            notifyChildRangeInserted(group, recommendList.size() - data.size(), data.size());
        }
    }

    public void setSpecialData(List<SpecialProductListBean> data) {
        if (ValidationUtils.isNotEmptyList(data)) {
            specialList.clear();
            specialList.addAll(data);
            hasSpecial = 1;
        } else {
            hasSpecial = 0;
        }
        // Only group 1 depends on the special list and flag.
        notifyGroupChanged(1);
    }

    public void setSubjectData(List<MallIndexSubjectModuleBean.DataBean> data) {
        // As in setRecommendData, an empty list keeps the old modules. A full refresh is used
        // because the group count depends on this list.
        if (ValidationUtils.isNotEmptyList(data)) {
            brandModules.clear();
            brandModules.addAll(data);
        }
        notifyDataChanged();
    }
}
