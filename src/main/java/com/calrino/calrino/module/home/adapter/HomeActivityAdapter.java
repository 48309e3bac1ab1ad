/*
 * Shows the home screen as four fixed rows: a navigation grid, a scrolling banner with goods
 * sections, an activity section and a tabs row. updateBanner(), updateNavigation() and
 * updateActivityGoods() copy incoming data into the adapter's own lists. Each then notifies only
 * the groups that read those lists. Binding reads the lists again and builds a fresh navigation
 * adapter or helper object each time, without keeping them. The scrolling banner's pager adapter
 * is created on the first bind that has data and reused after that.
 */
package com.calrino.calrino.module.home.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.calrino.calrino.R;
import com.calrino.calrino.components.view.CommonBanner;
import com.calrino.calrino.components.view.loadingview.SpinKitDrawableFactory;
import com.calrino.calrino.components.view.loadingview.SpinKitStyle;
import com.calrino.calrino.components.view.loadingview.SpinKitView;
import com.calrino.calrino.module.home.fragment.HomeFragment;
import com.calrino.calrino.module.home.view.GoodsSectionHelper;
import com.calrino.calrino.module.home.view.HomeTabsHelper;
import com.calrino.calrino.module.home.view.SectionsHelper;
import com.calrino.calrino.network.bean.Banner;
import com.calrino.calrino.network.bean.BannerListItemBean;
import com.calrino.calrino.network.bean.MallIndexActivityGoodsBean;
import com.calrino.calrino.network.bean.NavigationDataBean;
import com.calrino.calrino.util.BannerJumper;
import com.calrino.calrino.util.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Home activity adapter with four fixed groups of one child each. Each group's view type comes
 * from getChildViewType(), and getChildLayout() turns that type into a layout.
 */
public class HomeActivityAdapter extends GroupedRecyclerViewAdapter {
    /**
     * Created on the first setupBanner() call with type 0 and a non-empty list, then reused. It is
     * handed the scrollBannerList object itself, which updateBanner() clears and refills in place
     * rather than replacing.
     */
    private BannerPagerAdapter scrollBannerAdapter;
    /**
     * Filled only on the non-zero type path of setupBanner(), following the same create-once rule
     * as scrollBannerAdapter.
     */
    private BannerPagerAdapter guardianBannerAdapter;
    private HomeFragment fragment;

    /**
     * Child view type codes. getChildLayout() and onBindChildViewHolder() compare against them in
     * order, so they must stay distinct for each group to reach its own layout.
     */
    private int typeNavigation = 0;
    private int typeBanner = 1;
    private int typeActivity = 2;
    /**
     * Group 3 gets this value, and getChildLayout() sends every unlisted type to the tabs layout.
     */
    private int typeFooter = 6;

    private Context context;

    /**
     * Read by HomeTabsHelper in group 3, not by the navigation grid of group 0.
     */
    private List<NavigationDataBean> navigationList = new ArrayList<>(); // 导航
    private List<BannerListItemBean> scrollBannerList = new ArrayList<>(); // 顶部广告
    /**
     * Fills the five-column navigation grid of group 0.
     */
    private List<Banner.DataBean.TenGuardiansListBean> tenGuardiansList = new ArrayList<>(); // 10大护法
    private List<MallIndexActivityGoodsBean.DataBean.CrazyListBean> crazyList = new ArrayList<>();
    /**
     * Stays null until updateActivityGoods() sets it, and is passed to SectionsHelper as it is.
     */
    private MallIndexActivityGoodsBean.DataBean.SpecialSaleBean specialSale; // 特卖专场
    private List<MallIndexActivityGoodsBean.DataBean.VogueListBean> vogueList = new ArrayList<>(); // 时髦精
    private List<MallIndexActivityGoodsBean.DataBean.VogueListBean> madeInChinaList = new ArrayList<>(); // 中国制造
    private List<MallIndexActivityGoodsBean.DataBean.VogueListBean> favoriteList = new ArrayList<>(); // 最受欢迎

    public HomeActivityAdapter(Context context, final HomeFragment fragment) {
        super(context);
        this.context = context;
        this.fragment = fragment;
    }

    /** section的数量，设置为4 */
    @Override
    public int getGroupCount() {
        return 4;
    }

    /** 每个section的item的数量(固定为1) */
    @Override
    public int getChildrenCount(int groupIndex) {
        return 1;
    }

    @Override
    public boolean hasHeader(int groupIndex) {
        return false;
    }

    /** 根据section绑定不同的布局(固定返回0) */
    @Override
    public int getHeaderLayout(int groupIndex) {
        return 0;
    }

    @Override
    public boolean hasFooter(int groupIndex) {
        return false;
    }

    /** 绑定不同item的布局类型 */
    @Override
    public int getChildLayout(int viewType) {
        // viewType here is the value returned by getChildViewType(), not a group index.
        if (viewType == typeNavigation) {
            return R.layout.layout_navigation;
        } else if (viewType == typeBanner) {
            return R.layout.layout_banner_and_goods;
        } else if (viewType == typeActivity) {
            return R.layout.layout_activity_section;
        } else {
            return R.layout.layout_tabs;
        }
    }

    /** 实现此方法，根据分组和位置返回itemViewType */
    @Override
    public int getChildViewType(int groupIndex, int childIndex) {
        // Maps group to type: group 0 gives 0 (navigation), 1 gives 1 (banner), 2 gives 2
        // (activity), and group 3 falls through to typeFooter 6, which getChildLayout() sends to
        // the tabs layout.
        if (groupIndex == 0) {
            return typeNavigation;
        } else if (groupIndex == 1) {
            return typeBanner;
        } else if (groupIndex == 2) {
            return typeActivity;
        }
        return typeFooter;
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder,
            int groupPosition, int childPosition) {
        // 如果是分类导航
        if (getChildViewType(groupPosition, childPosition) == typeNavigation) {
            // Each bind builds a new NavigationAdapter over tenGuardiansList. The
            // notifyChildrenChanged(0) call in updateBanner() is therefore enough to show new
            // guardians.
            RecyclerView rvHeader = holder.get(R.id.rv_classify_navigation);
            SpinKitView skvLoading = holder.get(R.id.skv_loading);
            NavigationAdapter navigationAdapter = new NavigationAdapter(mContext);
            rvHeader.setLayoutManager(new GridLayoutManager(mContext, 5));
            rvHeader.setAdapter(navigationAdapter);
            navigationAdapter.setData(tenGuardiansList);
            // 设置加载动画
            skvLoading.setIndeterminateDrawable(SpinKitDrawableFactory.create(SpinKitStyle.values()[6]));
        } else if (getChildViewType(groupPosition, childPosition) == typeBanner) {
            // Group 1 always passes type 0, so the scrolling-banner path of setupBanner() is the
            // one taken here.
            setupBanner(holder.get(R.id.big_banner), scrollBannerList, 0);
            // Rebuilt on every bind from the current made-in-China and favourite lists. Those
            // lists change through updateActivityGoods(), which also refreshes group 1.
            new GoodsSectionHelper(context, holder, madeInChinaList, favoriteList);
        } else if (getChildViewType(groupPosition, childPosition) == typeActivity) {
            new SectionsHelper(context, holder, specialSale, vogueList, crazyList);
        } else {
            new HomeTabsHelper(context, fragment, holder, navigationList);
        }
    }

    @Override
    public int getFooterLayout(int groupIndex) {
        return 0;
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder,
            int groupPosition) {

    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    /** 设置banner */
    private void setupBanner(CommonBanner cbBanner, final List<BannerListItemBean> list, final int type) {
        // With an empty list the banner view is left exactly as it was: it gets no removeBanner(),
        // no adapter and no listener.
        if (ValidationUtils.isNotEmptyList(list)) {
            if (type == 0) {
                if (ValidationUtils.isNull(scrollBannerAdapter)) {
                    scrollBannerAdapter = new BannerPagerAdapter(list, mContext, 8);
                }
                cbBanner.removeBanner();
                cbBanner.setAdapter(scrollBannerAdapter);
                cbBanner.inflateLayout(0);
                // Page count follows the list size. With 3 banners the banner has 3 pages and the
                // click listener receives positions 0 to 2.
                cbBanner.setPageCount(list.size());
                cbBanner.setPageSpacing(0, 0);
                cbBanner.createIndicators(4);
                cbBanner.startAutoScroll(5);
                cbBanner.showBanner();
                // The lambda captures the shared scrollBannerList field, so a click reads whatever
                // that list holds at click time.
                cbBanner.setOnItemClickListener(position -> onScrollBannerClick(list, position));
            } else {
                if (ValidationUtils.isNull(guardianBannerAdapter)) {
                    guardianBannerAdapter = new BannerPagerAdapter(list, mContext, 8);
                }
                cbBanner.removeBanner();
                cbBanner.setAdapter(guardianBannerAdapter);
                cbBanner.inflateLayout(1);
                cbBanner.setPageCount(list.size());
                cbBanner.setPageSpacing(0, 0);
                cbBanner.createIndicators(6);
                cbBanner.startAutoScroll(5);
                cbBanner.showBanner();
                cbBanner.setOnItemClickListener(position -> onGuardianBannerClick(list, position));
            }
        }
    }

    /**
     * handleBannerJump runs only when position matches some index i, that is 0 <= position <
     * list.size(). With 3 items, position 5 does nothing and position 1 jumps once.
     */
    private void onScrollBannerClick(List list, int position) {
        for (int i = 0; i < list.size(); i++) {
            if (position == i) {
                BannerJumper.handleBannerJump(context, (BannerListItemBean) list.get(position));
            }
        }
    }

    private void onGuardianBannerClick(List list, int position) {
        for (int i = 0; i < list.size(); i++) {
            if (position == i) {
                BannerJumper.handleBannerJump(context, (BannerListItemBean) list.get(position));
            }
        }
    }

    /**
     * bean must be non-null because its getters are called directly. Each list is replaced only
     * when non-empty: banners refresh group 1 and guardians refresh group 0. A response carrying
     * only one list leaves the other group's data untouched.
     */
    public void updateBanner(Banner.DataBean bean) {
        List<BannerListItemBean> bannerList = bean.getHeaderScrollBannerList();
        List<Banner.DataBean.TenGuardiansListBean> guardianList = bean.getTenGuardiansList();
        if (ValidationUtils.isNotEmptyList(bannerList)) {
            scrollBannerList.clear();
            scrollBannerList.addAll(bannerList);
            notifyChildrenChanged(1);
        }
        if (ValidationUtils.isNotEmptyList(guardianList)) {
            tenGuardiansList.clear();
            tenGuardiansList.addAll(guardianList);
            notifyChildrenChanged(0);
        }
    }

    public void updateNavigation(List<NavigationDataBean> navigationList) {
        // An empty update keeps the current tabs but still calls notifyDataChanged().
        if (ValidationUtils.isNotEmptyList(navigationList)) {
            this.navigationList.clear();
            this.navigationList.addAll(navigationList);
        }
        notifyDataChanged();
    }

    public void updateActivityGoods(MallIndexActivityGoodsBean.DataBean dataBean) {
        // A null dataBean skips the copy, but groups 1 and 2 are still notified. Each of the four
        // list getters must return a non-null list, because ArrayList.addAll throws on null.
        if (ValidationUtils.isNotNull(dataBean)) {
            crazyList.clear();
            crazyList.addAll(dataBean.getCrazyList());
            specialSale = dataBean.getSpecialSale();
            vogueList.clear();
            vogueList.addAll(dataBean.getVogueList());
            madeInChinaList.clear();
            madeInChinaList.addAll(dataBean.getMadeInChinaList());
            favoriteList.clear();
            favoriteList.addAll(dataBean.getFavoriteList());
        }
        // Group 1 is notified too because GoodsSectionHelper there reads madeInChinaList and
        // favoriteList.
        notifyChildrenChanged(1);
        notifyChildrenChanged(2);
    }
}
