/*
 * Feeds a home list built on GroupedRecyclerViewAdapter with a single group, whose children are
 * product cards from goodsList and whose footer shows a spinning loading indicator.
 * replaceGoodsList and appendGoodsList copy into goodsList and notify the adapter, and
 * onBindChildViewHolder sizes each card from cardHeight plus the item's belt and label extras.
 * Header types and layouts are also mapped for positions 0 to 4: top banner, navigation grid,
 * second banner, and a special-sale block with a countdown and two horizontal product strips.
 * However, hasHeader returns false. Banner adapters are created once and reused, while the nested
 * grid and strip adapters are rebuilt on each bind.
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
import com.calrino.calrino.components.view.CountDownTimerViewForHome;
import com.calrino.calrino.components.view.MyWebView;
import com.calrino.calrino.components.view.loadingview.SpinKitDrawableFactory;
import com.calrino.calrino.components.view.loadingview.SpinKitStyle;
import com.calrino.calrino.components.view.loadingview.SpinKitView;
import com.calrino.calrino.config.UrlConfig;
import com.calrino.calrino.module.goods.activity.GoodsDetailActivity;
import com.calrino.calrino.module.home.view.FirstItemSpaceDecoration;
import com.calrino.calrino.network.bean.Banner;
import com.calrino.calrino.network.bean.BannerListItemBean;
import com.calrino.calrino.network.bean.MallIndexActivityGoodsBean;
import com.calrino.calrino.network.bean.SearchRecommend;
import com.calrino.calrino.util.AppPrefs;
import com.calrino.calrino.util.BannerJumper;
import com.calrino.calrino.util.ImageLoader;
import com.calrino.calrino.util.NumberMath;
import com.calrino.calrino.util.UiUtils;
import com.calrino.calrino.util.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeIndexAdapter2 extends GroupedRecyclerViewAdapter {
    
    /**
     * Used for loading images, dp conversion, starting screens and the nested strip adapters.
     */
    private Context context;
    /**
     * Pixel height of each product card's image area, from which every row height is derived.
     */
    private final int cardHeight;
    /**
     * 商品大杂烩
     */
    private List<SearchRecommend.DataBean> goodsList = new ArrayList<>();
    /**
     * 第一个banner轮播
     */
    private BannerPagerAdapter firstBannerAdapter;
    /**
     * Items for the top banner; bindBannerView leaves the banner untouched while this is empty.
     */
    private List<BannerListItemBean> firstBannerList = new ArrayList<>();
    
    /**
     * 金刚区
     */
    private List<Banner.DataBean.TenGuardiansListBean> navigationList = new ArrayList<>();
    /**
     * Rebuilt on every bind of the navigation header, reading navigationList.
     */
    private NavigationAdapter navigationAdapter;
    
    /**
     * 第二个banner轮播
     */
    private BannerPagerAdapter secondBannerAdapter;
    /**
     * Items for the second banner, bound with banner position 1 and layout variant 1.
     */
    private List<BannerListItemBean> secondBannerList = new ArrayList<>();
    
    /**
     * 为0时第三组头部类型为5，否则为3
     */
    private int sectionMode = 1;
    
    
    /**
     * 商品专场
     */
    private List<MallIndexActivityGoodsBean.DataBean.CrazyListBean> crazyGoodsList = new ArrayList<>();
    /**
     * Feeds the type-0 horizontal strip in the special-sale header, while crazyGoodsList feeds the
     * type-1 strip.
     */
    private List<MallIndexActivityGoodsBean.DataBean.VogueListBean> vogueGoodsList = new ArrayList<>();
    /**
     * Holds the countdown for the special-sale header; while this is null, the timer is neither
     * set nor started.
     */
    private MallIndexActivityGoodsBean.DataBean.SpecialSaleBean specialSale;
    
    /**
     * Read once from preferences in the constructor, so a later change to the instalment setting
     * is not seen until a new adapter is built.
     */
    private boolean showFreePeriod;
    /**
     * Width in pixels given to each special-sale strip item; the constructor overwrites this
     * default.
     */
    private double itemWidth = 70;
    
    /**
     * The context must be an Activity, because the screen width is read through a cast to
     * Activity. mContext, set by the super call, is used for the dp conversions.
     */
    public HomeIndexAdapter2(Context context, int spanCount, int cardHeight) {
        super(context);
        
        this.context = context;
        
        this.cardHeight = cardHeight;
        
        showFreePeriod = AppPrefs.isInstalment(context);
        
        // Usable width is the screen less 20dp of outer margin.
        int deviceWidth = UiUtils.getScreenWidth((Activity) context)
                - UiUtils.dipToPx(mContext, 20);
        
        int onceItemWidth = deviceWidth - (UiUtils.dipToPx(mContext, 24) + UiUtils.dipToPx(mContext, 12));
        itemWidth = NumberMath.divideInts(onceItemWidth, 3);
        
        int specialItemWidth = deviceWidth - UiUtils.dipToPx(mContext, 10);
        int commodityWidth = (int) NumberMath.divideInts(specialItemWidth, 2);
        int width = commodityWidth - (UiUtils.dipToPx(mContext, 24) + UiUtils.dipToPx(mContext, 8));
        // The kept value is half of one of two columns less 32dp, and it replaces the value
        // computed from onceItemWidth. On a 1080px screen at density 3: 1020 - 30 = 990, halved to
        // 495, less 96 gives 399, halved to about 199.
        itemWidth = NumberMath.divideInts(width, 2);
        
    }
    
    @Override
    public boolean hasFooter(int groupPosition) {
        // Every group has a footer, so with one group a single loading spinner follows the last
        // product.
        return true;
    }
    

    private void bindBannerView(CommonBanner commonBanner, List<BannerListItemBean> listItemBeanList,
                               int position) {
        // An empty list skips all banner setup: no adapter, no indicators and no auto-scroll.
        if (ValidationUtils.isNotEmptyList(listItemBeanList)) {
            if (position == 0) {
                // The adapter is built on the first bind that has items and is reused on later
                // binds instead of being rebuilt.
                if (ValidationUtils.isNull(firstBannerAdapter)) {
                    firstBannerAdapter = new BannerPagerAdapter(listItemBeanList, mContext, 8);
                }
                // Each bind tears the banner down and sets it up again in full, in this order:
                // adapter, layout variant, page count, spacing, indicators, auto-scroll, then
                // showBanner.
                commonBanner.removeBanner();
                commonBanner.setAdapter(firstBannerAdapter);
                commonBanner.inflateLayout(0);
                commonBanner.setPageCount(listItemBeanList.size());
                commonBanner.setPageSpacing(0, 0);
                commonBanner.createIndicators(6);
                commonBanner.startAutoScroll(5);
                commonBanner.showBanner();
                // The listener captures the list used for this bind, and the click handler indexes
                // into it.
                commonBanner.setOnItemClickListener(
                        positions -> onFirstBannerClick(listItemBeanList, positions));
            } else {
                if (ValidationUtils.isNull(secondBannerAdapter)) {
                    secondBannerAdapter = new BannerPagerAdapter(listItemBeanList, mContext, 8);
                }
                commonBanner.removeBanner();
                commonBanner.setAdapter(secondBannerAdapter);
                commonBanner.inflateLayout(1);
                commonBanner.setPageCount(listItemBeanList.size());
                commonBanner.setPageSpacing(0, 0);
                commonBanner.createIndicators(6);
                commonBanner.startAutoScroll(5);
                commonBanner.showBanner();
                commonBanner.setOnItemClickListener(
                        positions -> onSecondBannerClick(listItemBeanList, positions));
            }
        }
    }

    private void onFirstBannerClick(List list, int position) {
        // The loop jumps only when position equals an index, so it works as a bounds check:
        // position 2 in a five-item list opens item 2, while position 7 does nothing.
        for (int i = 0; i < list.size(); i++) {
            if (position == i) {
                BannerJumper.handleBannerJump(context, (BannerListItemBean) list.get(position));
            }
        }
    }

    private void onSecondBannerClick(List list, int position) {
        // Same bounds-checked dispatch as for the first banner, applied to the second banner's
        // list.
        for (int i = 0; i < list.size(); i++) {
            if (position == i) {
                BannerJumper.handleBannerJump(context, (BannerListItemBean) list.get(position));
            }
        }
    }
    
    
    /**
     * 活动专区2
     */
    private void openSecondWebPage(View view) {
        MyWebView.startActivity(context, UrlConfig.activityPageUrl + "2&versionShow=" + AppPrefs
                .isInstalment(context), "");
    }
    
    /**
     * 活动专区3
     */
    private void openThirdWebPage(View view) {
        // Same URL scheme as the other two page helpers, here with page 3. versionShow reads the
        // instalment preference at click time rather than the cached showFreePeriod.
        MyWebView.startActivity(context, UrlConfig.activityPageUrl + "3&versionShow=" + AppPrefs
                .isInstalment(context), "");
    }
    
    /**
     * 活动专区1
     */
    private void openFirstWebPage(View view) {
        MyWebView.startActivity(context, UrlConfig.activityPageUrl + "1&versionShow=" + AppPrefs
                .isInstalment(context), "");
    }
    
    /**
     * 商品大杂烩
     */
    private void onGoodsClick(SearchRecommend.DataBean dataBean, View view) {
        // The product's serial number is the only key passed to the detail screen.
        GoodsDetailActivity.startActivity(context, dataBean.getProductSn());
    }
    
    
    @Override
    public int getGroupCount() {
        // A single group at index 0 holds all products, so getGroupCount() - 1 in appendGoodsList
        // is 0.
        return 1;
    }
    
    /**
     * 一组多少行
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // groupPosition is ignored; the one group's rows are the goods.
        return goodsList.size();
    }
    
    @Override
    public boolean hasHeader(int groupPosition) {
        // Headers are turned off for every group, so the header type, layout and binding below
        // apply only when this returns true.
        return false;
    }
    
    @Override
    public int getHeaderViewType(int groupPosition) {
        // Mapping by position: 0 gives the top banner (1), 1 the navigation grid (2), 2 the second
        // banner (3, or 5 when sectionMode is 0), and anything else the special-sale block (4).
        // sectionMode is not changed in this code, so group 2 gets 3.
        if (groupPosition == 0) {
            return 1;
        }
        if (groupPosition == 1) {
            return 2;
        } else if (groupPosition == 2) {
            if (sectionMode == 0) {
                return 5;
            }
            return 3;
        } else {
            return 4;
        }
    }
    
    /**
     * 分组尾布局
     */
    @Override
    public int getFooterLayout(int groupPosition) {
        // The footer layout holds the SpinKitView configured in onBindFooterViewHolder.
        return R.layout.item_home_section1;
    }
    
    /**
     * 分组头布局，按头部类型区分
     */
    @Override
    public int getHeaderLayout(int groupPosition) {
        // The layout is chosen by position: group 3's special-sale header uses item_home_section4,
        // and group 0 falls through to item_home_loading, which must contain HomeIndex_banner for
        // type 1.
        if (groupPosition == 1) {
            return R.layout.item_home_section2;
        } else if (groupPosition == 2) {
            return R.layout.item_home_section5;
        } else if (groupPosition == 3) {
            return R.layout.item_home_section4;
        } else if (groupPosition == 4) {
            return R.layout.item_home_section3;
        } else {
            return R.layout.item_home_loading;
        }
    }
    
    /**
     * 子条目布局
     */
    @Override
    public int getChildLayout(int groupPosition) {
        return R.layout.item_home_search_goods;
    }
    
    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition,
                                 int childPosition) {
        // Height is cardHeight plus 100dp, plus 24dp with a belt and 18dp with labels; for
        // example, 300px at density 2 with both extras gives 584.
        int frameLayoutHeight = cardHeight + UiUtils.dipToPx(context, 100);
        RelativeLayout rlCard = (RelativeLayout) holder.get(R.id.rl_card);
        LinearLayout.LayoutParams rlCardLp = (LinearLayout.LayoutParams) rlCard.getLayoutParams();
        rlCardLp.height = cardHeight;
        rlCard.setLayoutParams(rlCardLp);
        SearchRecommend.DataBean dataBean = goodsList.get(childPosition);
        ImageView img = (ImageView) holder.get(R.id.GoodsView_img);
        if (ValidationUtils.isNotEmpty(dataBean.getIcon())) {
            ImageLoader.getInstance().displayTopRounded(context, img, dataBean.getIcon(), 8);
        }
        holder.setText(R.id.GoodsView_tv_name, dataBean.getProductName());
        holder.setText(R.id.GoodsView_tv_price, NumberMath.formatPriceSafe(dataBean.getProductPrice()));
        TextView strike = ((TextView) holder.get(R.id.GoodsView_tv_strike));
        // setFlags replaces all paint flags, so anti-aliasing is set again alongside
        // strike-through.
        strike.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        strike.setText("￥" + NumberMath.formatPriceSafe(dataBean.getMarketPrice()));

        ImageView ivBelt = (ImageView) holder.get(R.id.GoodsView_iv_belt);
        if (ValidationUtils.isNotEmpty(dataBean.getProductBelt())) {
            frameLayoutHeight = frameLayoutHeight + UiUtils.dipToPx(context, 24);
            ivBelt.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayUrl(context, ivBelt, dataBean.getProductBelt());
        } else {
            ivBelt.setVisibility(View.GONE);
        }
        LinearLayout llLabel = (LinearLayout) holder.get(R.id.GoodsView_ll_label);
        List<String> labelList = dataBean.getLabelList();
        if (ValidationUtils.isNotEmptyList(labelList)) {
            frameLayoutHeight = frameLayoutHeight + UiUtils.dipToPx(context, 18);
            llLabel.setVisibility(View.VISIBLE);
            // Recycled holders keep old label views, so they are cleared before new ones are
            // added.
            llLabel.removeAllViews();
            for (String labelData : labelList) {
                ImageView imageView = new ImageView(context);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.rightMargin = UiUtils.dipToPx(context, 6);
                imageView.setLayoutParams(layoutParams);
                ImageLoader.getInstance().displayUrl(context, imageView, labelData);
                llLabel.addView(imageView);
            }
        } else {
            llLabel.setVisibility(View.GONE);
            llLabel.removeAllViews();
        }
        // The instalment tag needs both the cached preference and a non-empty period other than
        // "0"; with the preference off, it is hidden even for "12".
        if (showFreePeriod) {
            //不为空且不为0时显示分期
            if (ValidationUtils.isNotEmpty(dataBean.getFreePeriod())
                    && !"0".equals(dataBean.getFreePeriod())) {
                holder.setText(R.id.GoodsView_tv_period,
                        dataBean.getFreePeriod() + "期0息");
                holder.setVisible(R.id.GoodsView_tv_period, View.VISIBLE);
            } else {
                holder.setVisible(R.id.GoodsView_tv_period, View.GONE);
            }
        } else {
            holder.setVisible(R.id.GoodsView_tv_period, View.GONE);
        }
        LinearLayout llContent = (LinearLayout) holder.get(R.id.GoodsView_ll_content);
        LinearLayout.LayoutParams contentLp = (LinearLayout.LayoutParams) llContent
                .getLayoutParams();
        // The content block gets the summed height, so each row's size follows the extras it
        // shows.
        contentLp.height = frameLayoutHeight;
        llContent.setLayoutParams(contentLp);
        // Captures this bind's dataBean, so a recycled row opens the product it currently
        // displays.
        llContent.setOnClickListener(view -> onGoodsClick(dataBean, view));
    }
    
    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) { //分组尾
        final SpinKitView spinView = (SpinKitView) holder.get(R.id.SpinKitView);
        // The drawable is created anew on every footer bind from the seventh SpinKitStyle
        // constant, so reordering that enum changes the animation shown.
        spinView.setIndeterminateDrawable(SpinKitDrawableFactory.create(
                SpinKitStyle.values()[6]));
    }
    
    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {//分组头
        int type = getHeaderViewType(groupPosition);
        if (type == 1) {
            CommonBanner homeBanner = (CommonBanner) holder.get(R.id.HomeIndex_banner);
            bindBannerView(homeBanner, firstBannerList, 0);
        } else if (type == 2) {
            RecyclerView navigationRecyclerView = (RecyclerView) holder
                    .get(R.id.HomeIndex_rv_classify);
            // A new navigation adapter and five-column grid are created on each bind, fed from
            // navigationList.
            navigationAdapter = new NavigationAdapter(mContext);
            GridLayoutManager manager = new GridLayoutManager(mContext, 5);
            navigationRecyclerView.setLayoutManager(manager);
            navigationRecyclerView.setAdapter(navigationAdapter);
            
            navigationAdapter.setData(navigationList);
            
        } else if (type == 3) {
            CommonBanner homeBanner = (CommonBanner) holder.get(R.id.HomeIndex_banner);
            bindBannerView(homeBanner, secondBannerList, 1);
        } else if (type == 4) {
            CountDownTimerViewForHome hourDT = (CountDownTimerViewForHome) holder.get(
                    R.id.HomeIndex_tv_time);
            //倒计时由毫秒换算为秒
            if (ValidationUtils.isNotNull(specialSale)) {
                // The countdown is treated as milliseconds and passed on as whole seconds; for
                // example, 90500 becomes 90.
                hourDT.setTimeMiao(String.valueOf(
                        (long) NumberMath.divideInts(specialSale.getCountdown(), 1000)));
                hourDT.startTimer();
            }

            RecyclerView vogueGoodsRecyclerView = (RecyclerView) holder
                    .get(R.id.HomeIndex_rv_vogue_goods);
            RecyclerView crazyGoodsRecyclerView = (RecyclerView) holder
                    .get(R.id.HomeIndex_rv_crazy_goods);
            
            // Both strips share the width computed in the constructor, truncated to whole pixels.
            int scaleWidth = (int) itemWidth;
            
            NetRedGoodsAdapter hotGoodsAdapter = new NetRedGoodsAdapter(context, 0, scaleWidth);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            vogueGoodsRecyclerView.setLayoutManager(manager);
            // The 8dp first-item gap is added only once, so rebinding does not stack decorations.
            if (vogueGoodsRecyclerView.getItemDecorationCount() == 0) {
                vogueGoodsRecyclerView
                        .addItemDecoration(new FirstItemSpaceDecoration(
                                (int) UiUtils.dipToPx(context, 8)));
            }
            vogueGoodsRecyclerView.setAdapter(hotGoodsAdapter);
            hotGoodsAdapter.setVogueList(vogueGoodsList);
            
            // Type 1 marks the crazy strip, as type 0 marks the vogue strip above; each strip gets
            // its own new adapter and horizontal manager.
            NetRedGoodsAdapter crazyGoodsAdapter = new NetRedGoodsAdapter(context, 1, scaleWidth);
            LinearLayoutManager manager2 = new LinearLayoutManager(mContext);
            manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
            if (crazyGoodsRecyclerView.getItemDecorationCount() == 0) {
                crazyGoodsRecyclerView.addItemDecoration(
                        new FirstItemSpaceDecoration((int) UiUtils.dipToPx(context, 8)));
            }
            crazyGoodsRecyclerView.setLayoutManager(manager2);
            crazyGoodsRecyclerView.setAdapter(crazyGoodsAdapter);
            crazyGoodsAdapter.setCrazyList(crazyGoodsList);
            
            LinearLayout llFirst = (LinearLayout) holder.get(R.id.HomeIndex_ll_first);
            LinearLayout llSecond = (LinearLayout) holder.get(R.id.HomeIndex_ll_second);
            LinearLayout llThird = (LinearLayout) holder.get(R.id.HomeIndex_ll_third);
            // The entries open pages 1, 3 and 2 in that order: llFirst opens page 1, llSecond page
            // 3, and llThird page 2.
            llFirst.setOnClickListener(v -> openFirstWebPage(v));
            llSecond.setOnClickListener(v -> openThirdWebPage(v));
            llThird.setOnClickListener(v -> openSecondWebPage(v));
        }
    }
    
    /**
     * 更新数据并刷新
     */
    public void replaceGoodsList(List<SearchRecommend.DataBean> productObjectList) {
        // A null or empty list keeps the current goods, yet notifyDataChanged still runs and
        // rebinds every row.
        if (ValidationUtils.isNotEmptyList(productObjectList)) {
            goodsList.clear();
            goodsList.addAll(productObjectList);
        }
        notifyDataChanged();
    }
    
    /**
     * 追加并刷新
     */
    public void appendGoodsList(List<SearchRecommend.DataBean> productObjectList) {
        if (ValidationUtils.isNotEmptyList(productObjectList)) {
            // For example, 20 goods plus 10 appended makes 30, and rows 20 to 29 of group 0 are
            // announced. An empty list neither changes nor notifies.
            goodsList.addAll(productObjectList);
            // The start index is the size before appending, which is the first inserted
            // position.
            notifyChildRangeInserted(getGroupCount() - 1, goodsList.size() - productObjectList.size(), productObjectList.size());
        }
    }
    
    
}
