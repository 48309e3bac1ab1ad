/*
 * Drives the home goods feed as a grouped RecyclerView in which every group has goodsList.size()
 * children and a load-more footer. updateGoodsList() replaces the goods and redraws everything.
 * appendGoodsList() adds goods and reports only the inserted range in the last group. Each child
 * bind computes a fixed card height from baseItemHeight plus dp amounts for the optional belt and
 * label rows. Header binding reads headerBannerList, bannerList, specialProductList, subjectList
 * and the two visibility flags. It chooses what to bind by the type from getHeaderViewType(),
 * while getHeaderLayout() chooses layouts by raw group index.
 */
package com.calrino.calrino.module.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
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
import com.calrino.calrino.components.view.loadingview.SpinKitDrawableFactory;
import com.calrino.calrino.components.view.loadingview.SpinKitStyle;
import com.calrino.calrino.components.view.loadingview.SpinKitView;
import com.calrino.calrino.config.UrlConfig;
import com.calrino.calrino.module.goods.activity.GoodsDetailActivity;
import com.calrino.calrino.module.home.fragment.HomeFragment;
import com.calrino.calrino.module.home.view.RightSpaceDecoration;
import com.calrino.calrino.network.bean.BannerListItemBean;
import com.calrino.calrino.network.bean.MallIndexSubjectModuleBean;
import com.calrino.calrino.network.bean.SearchRecommend;
import com.calrino.calrino.network.bean.SpecialProductListBean;
import com.calrino.calrino.util.AppPrefs;
import com.calrino.calrino.util.BannerJumper;
import com.calrino.calrino.util.ImageLoader;
import com.calrino.calrino.util.NumberMath;
import com.calrino.calrino.util.UiUtils;
import com.calrino.calrino.util.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Home goods feed adapter. Header, footer and child layouts are chosen from the type that getHeaderViewType()
 * returns, and goodsList supplies the children.
 */
public class HomeIndexAdapter extends GroupedRecyclerViewAdapter {
    /**
     * Shown in the brand-sale header with "特价" appended, for example a section "Shoes" gives
     * "Shoes特价".
     */
    private String sectionTitle = ""; // 区块标题

    /**
     * Sole source for both child count and child binding. It changes only through
     * updateGoodsList() and appendGoodsList().
     */
    private List<SearchRecommend.DataBean> goodsList = new ArrayList<>();
    private List<BannerListItemBean> headerBannerList = new ArrayList<>(); // 广告banner
    private List<SpecialProductListBean> specialProductList = new ArrayList<>(); // 特价商品列表
    /**
     * Created on the first setupBanner() call with data, then reused. It wraps the bannerList
     * field object itself.
     */
    private BannerPagerAdapter bannerAdapter;
    /**
     * Zero switches group 2 to type 6, which onBindHeaderViewHolder() does not bind. Any other value keeps type 3.
     */
    private int brandVisible = 1; // 栏目显示开关
    /**
     * Height in pixels of the square picture area. Each goods card starts from this value plus
     * 100dp.
     */
    private final int baseItemHeight;
    /**
     * Each entry backs one type-4 group starting at group 3, so subject k sits in group 3 + k.
     */
    private List<MallIndexSubjectModuleBean.DataBean> subjectList = new ArrayList<>();
    /**
     * Zero switches group 1 to type 6, which onBindHeaderViewHolder() does not bind. Any other value keeps type 2.
     */
    private int navigationVisible = 1; // 轮播显示开关
    private List<BannerListItemBean> bannerList = new ArrayList<>();
    private Context context;
    private HomeFragment fragment;
    /**
     * Replaced by a new instance on every type-1 header bind.
     */
    private NavigationClassifyAdapter navigationAdapter;

    public HomeIndexAdapter(Context context, String section, int baseItemHeight, HomeFragment fragment) {
        super(context);
        this.context = context;
        this.baseItemHeight = baseItemHeight;
        this.fragment = fragment;
        this.sectionTitle = section;
    }

    @Override
    public int getGroupCount() {
        // Only one group exists, so only group 0 reaches the binding code. getHeaderViewType() therefore yields
        // type 1, the navigation grid.
        return 1;
    }

    @Override
    public int getChildrenCount(int groupIndex) {
        // The group index is ignored, so every group reports the same child count.
        return goodsList.size();
    }

    @Override
    public boolean hasHeader(int groupIndex) {
        return false;
    }

    @Override
    public int getHeaderViewType(int groupIndex) {
        // Type codes read by onBindHeaderViewHolder(): 1 is navigation, 2 is the big banner, 3 is brand sale and 4 is a
        // subject module. 5 and 6 bind nothing.
        if (groupIndex == 0) {
            return 1;
        } else if (groupIndex == 1) {
            // For example, navigationVisible == 0 gives type 6, and any other value gives type 2.
            return navigationVisible == 0 ? 6 : 2;
        } else if (groupIndex == 2) {
            return brandVisible == 0 ? 6 : 3;
        } else if (2 < groupIndex && groupIndex < (3 + subjectList.size())) {
            return 4;
        }
        return 5;
    }

    @Override
    public boolean hasFooter(int groupIndex) {
        return true;
    }

    @Override
    public int getHeaderLayout(int groupIndex) {
        // Unlike binding, this picks by group index. Group 5 gets the empty layout, and group 0
        // plus every group from 6 up fall to the goods header layout.
        if (groupIndex == 1) {
            return R.layout.item_header_home_index_big_banner;
        } else if (groupIndex == 2) {
            return R.layout.item_header_home_index_special;
        } else if (groupIndex == 3) {
            return R.layout.item_header_home_index_big_banner_navigation;
        } else if (groupIndex == 4) {
            return R.layout.item_header_home_index_special_sale;
        } else if (groupIndex == 5) {
            return R.layout.layout_common_empty;
        } else {
            return R.layout.item_header_home_index_goods;
        }
    }

    @Override
    public int getChildLayout(int groupIndex) {
        // The same child layout is used for every group.
        return R.layout.item_home_index_goods;
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // 设置商品固定高度
        int height = baseItemHeight + UiUtils.dipToPx(context, 100);

        // The picture box height is set to baseItemHeight to match its width.
        RelativeLayout rlPic = holder.get(R.id.rl_pic);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rlPic.getLayoutParams();
        params.height = baseItemHeight; // 图片根据屏幕尺寸获取高宽一样
        rlPic.setLayoutParams(params);

        SearchRecommend.DataBean bean = goodsList.get(childPosition);

        ImageView iconIv = holder.get(R.id.iv_icon);
        if (ValidationUtils.isNotEmpty(bean.getIcon())) {
            ImageLoader.getInstance().displayTopRounded(context, iconIv, bean.getIcon(), 8);
        }

        holder.setText(R.id.tv_name, bean.getProductName());
        holder.setText(R.id.tv_price, NumberMath.formatPriceSafe(bean.getProductPrice()));
        TextView tvMarketPrice = holder.get(R.id.tv_market_price);
        // setFlags replaces the paint's flags with exactly strike-through and anti-alias on every
        // bind.
        tvMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvMarketPrice.setText("￥" + NumberMath.formatPriceSafe(bean.getMarketPrice()));

        ImageView ivBelt = holder.get(R.id.iv_belt);
        if (ValidationUtils.isNotEmpty(bean.getProductBelt())) {
            height += UiUtils.dipToPx(context, 24);
            ivBelt.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayUrl(context, ivBelt, bean.getProductBelt());
        } else {
            ivBelt.setVisibility(View.GONE);
        }

        LinearLayout layoutLabels = holder.get(R.id.layout_labels);
        List<String> strings = bean.getLabelList();
        if (ValidationUtils.isNotEmptyList(strings)) {
            height += UiUtils.dipToPx(context, 18);
            layoutLabels.setVisibility(View.VISIBLE);
            // Labels are cleared before re-adding so a recycled holder does not pile up label
            // images from earlier binds.
            layoutLabels.removeAllViews();
            for (String string : strings) {
                ImageView iv = new ImageView(context);
                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                p.rightMargin = UiUtils.dipToPx(context, 6);
                iv.setLayoutParams(p);
                ImageLoader.getInstance().displayUrl(context, iv, string);
                layoutLabels.addView(iv);
            }
        } else {
            layoutLabels.setVisibility(View.GONE);
            layoutLabels.removeAllViews();
        }

        // Instalment text shows only for a non-empty value other than "0". For example "12" shows
        // "12期0息", while "0" or an empty value hides the view.
        if (ValidationUtils.isNotEmpty(bean.getFreePeriod())) {
            if (!"0".equals(bean.getFreePeriod())) {
                holder.setText(R.id.tv_instalment_info, bean.getFreePeriod() + "期0息");
                holder.setVisible(R.id.tv_instalment_info, View.VISIBLE);
            } else {
                holder.setVisible(R.id.tv_instalment_info, View.GONE);
            }
        } else {
            holder.setVisible(R.id.tv_instalment_info, View.GONE);
        }

        final LinearLayout linearLayout = holder.get(R.id.layout_container);
        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
        linearLayoutParams.height = height;
        linearLayout.setLayoutParams(linearLayoutParams);
        // The lambda captures this bind's bean, so a tap opens the product that is currently
        // bound.
        linearLayout.setOnClickListener(v -> openGoodsDetail(bean, v));
    }

    @Override
    public int getFooterLayout(int groupIndex) {
        return R.layout.item_home_index_goods_load_more;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        // Binding depends on the type from getHeaderViewType(), not on the raw group index.
        int type = getHeaderViewType(groupPosition);
        if (type == 1) {
            // 设置区块导航列表
            RecyclerView rvNavigation = holder.get(R.id.rv_classify_navigation);
            // A new adapter over headerBannerList is built and stored on each bind, with a
            // five-column grid.
            navigationAdapter = new NavigationClassifyAdapter(mContext, fragment);
            rvNavigation.setLayoutManager(new GridLayoutManager(mContext, 5));
            rvNavigation.setAdapter(navigationAdapter);
            navigationAdapter.setData(headerBannerList);
        } else if (type == 2) {
            // 设置顶部轮播
            CommonBanner bigBanner = holder.get(R.id.big_banner);
            setupBanner(bigBanner);
        } else if (type == 3) {
            // 设置分类品牌特卖
            holder.setText(R.id.tv_section_title, sectionTitle + "特价");
            RecyclerView rvClassifyBrandSale = holder.get(R.id.rv_brand_goods);
            // 按屏幕宽度减去边距后三等分得到每一项的宽度
            final double itemWidth = NumberMath.divideInts(UiUtils.getScreenWidth((Activity) mContext)
                    - (UiUtils.dipToPx(mContext, 40) + UiUtils.dipToPx(mContext, 20)), 3);
            // The cast above requires mContext to be an Activity. For example, with 1080px of
            // screen width and 60dp of margins equal to 180px, each item is 900 / 3 = 300px wide.
            ClassifyBrandSaleAdapter classifyBrandSaleAdapter = new ClassifyBrandSaleAdapter(mContext, 1, itemWidth);
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
            RightSpaceDecoration decoration = new RightSpaceDecoration(UiUtils.dipToPx(mContext, 8), 0);
            // The spacing decoration is added only when none exists, so rebinding the same
            // RecyclerView does not stack extra right spacing.
            if (rvClassifyBrandSale.getItemDecorationCount() == 0) {
                rvClassifyBrandSale.addItemDecoration(decoration);
            }
            rvClassifyBrandSale.setLayoutManager(layoutManager);
            rvClassifyBrandSale.setAdapter(classifyBrandSaleAdapter);
            classifyBrandSaleAdapter.setData(specialProductList);
            LinearLayout layoutSpecialMore = holder.get(R.id.layout_special_more);
            layoutSpecialMore.setOnClickListener(this::openSpecialPage);
        } else if (type == 4) { // 设置其他栏目
            // The subject index is groupPosition - 3, so group 4 binds the second subject.
            MallIndexSubjectModuleBean.DataBean bean = subjectList.get(groupPosition - 3);
            ImageView ivBanner = holder.get(R.id.iv_big_banner);
            ImageLoader.getInstance().displayTopRounded(context, ivBanner, bean.getBannerIcon(), 4);
            ivBanner.setOnClickListener(v -> openSubjectPage(bean, v));
            RecyclerView rvClassifyBrandSale = holder.get(R.id.rv_big_banner_goods);
            BigBrandSaleAdapter classifyBrandSaleAdapter = new BigBrandSaleAdapter(context, 1);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvClassifyBrandSale.setLayoutManager(layoutManager);
            rvClassifyBrandSale.setAdapter(classifyBrandSaleAdapter);
            classifyBrandSaleAdapter.setData(bean.getProductList(), bean.getSubjectId());
        }
    }

    private void setupBanner(CommonBanner bigBanner) {
        // An empty bannerList leaves the banner untouched.
        boolean hasData = ValidationUtils.isNotEmptyList(bannerList);
        if (hasData) {
            if (ValidationUtils.isNull(bannerAdapter)) {
                bannerAdapter = new BannerPagerAdapter(bannerList, mContext, 8);
            }
            bigBanner.removeBanner();
            bigBanner.setAdapter(bannerAdapter);
            // Layout variant 1 with 6 indicators and auto scroll set to 5, while page count
            // follows bannerList.size().
            bigBanner.inflateLayout(1);
            bigBanner.setPageCount(bannerList.size());
            bigBanner.setPageSpacing(0, 0);
            bigBanner.createIndicators(6);
            bigBanner.startAutoScroll(5);
            bigBanner.showBanner();
            bigBanner.setOnItemClickListener(this::onBannerClick);
        }
    }

    private void onBannerClick(int position) {
        // Jumps only when 0 <= position < bannerList.size(); any other position is ignored.
        for (int i = 0; i < bannerList.size(); i++) {
            if (position == i) {
                BannerJumper.handleBannerJump(context, bannerList.get(position));
            }
        }
    }

    private void openGoodsDetail(SearchRecommend.DataBean bean, View view) {
        // The detail screen is opened with the bean's product serial from getProductSn().
        GoodsDetailActivity.startActivity(mContext, bean.getProductSn());
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
        // 设置加载动画
        SpinKitView skv = holder.get(R.id.skv_loading);
        // Uses the seventh SpinKitStyle constant in declaration order for the footer's loading
        // animation.
        skv.setIndeterminateDrawable(SpinKitDrawableFactory.create(SpinKitStyle.values()[6]));
    }

    private void openSpecialPage(View v) {
        // The URL is activityPageUrl followed by "2&versionShow=" and the current
        // AppPrefs.isInstalment() value.
        MyWebView.startActivity(context, UrlConfig.activityPageUrl + "2&versionShow="
                + AppPrefs.isInstalment(context), "");
    }

    private void openSubjectPage(MallIndexSubjectModuleBean.DataBean bean, View v) {
        // The URL is specialSubjectUrl plus the subject id, then "&versionShow=" with the current
        // instalment value.
        MyWebView.startActivity(context, UrlConfig.specialSubjectUrl + bean.getSubjectId()
                + "&versionShow=" + AppPrefs.isInstalment(context), "");
    }

    /**
     * A null or empty list keeps the current goods but still calls notifyDataChanged().
     */
    public void updateGoodsList(List<SearchRecommend.DataBean> goodsList) {
        if (ValidationUtils.isNotEmptyList(goodsList)) {
            this.goodsList.clear();
            this.goodsList.addAll(goodsList);
        }
        notifyDataChanged();
    }

    /**
     * Null or empty input changes nothing and sends no notification.
     */
    public void appendGoodsList(List<SearchRecommend.DataBean> goodsList) {
        if (ValidationUtils.isNotEmptyList(goodsList)) {
            int start = this.goodsList.size();
            this.goodsList.addAll(goodsList);
            // Insert positions start at the old size. With 10 goods, appending 5 reports positions
            // 10 to 14 in group getGroupCount() - 1, which is group 0.
            notifyChildRangeInserted(getGroupCount() - 1, start, goodsList.size());
        }
    }

}
