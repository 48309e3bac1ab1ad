/*
 * Renders the second-level classify page as one grouped list in which every group holds a single
 * child view. The three setters copy server data into the adapter's lists and ask the grouped
 * adapter to refresh. getGroupCount and getChildViewType then map group positions onto the
 * guardian grid, the tag rows and the tab section, and onBindChildViewHolder fills each view from
 * those lists. Only the tab section keeps state across binds: tabsChanged records that
 * setNavigationList replaced the categories, and bindTabs rebuilds the pager's fragments only then
 * or when the pager has no adapter yet. The inner GuardianAdapter reads the shared guardians list
 * directly.
 */
package com.calrino.calrino.module.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.calrino.calrino.R;
import com.calrino.calrino.event.LimitHolder;
import com.calrino.calrino.module.home.activity.HomeSecondClassifyActivity;
import com.calrino.calrino.module.home.fragment.HomeClassifyFragment;
import com.calrino.calrino.network.bean.HomeSecondClassifyRecommendData;
import com.calrino.calrino.network.bean.NavigationDataBean;
import com.calrino.calrino.network.bean.TenGuardiansListBean;
import com.calrino.calrino.util.ImageLoader;
import com.calrino.calrino.util.ValidationUtils;
import com.stone.persistent.recyclerview.library.tab.DynamicTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Second-level classify page in one parent list: group 0 the guardian grid, then one group per
 * recommend tag with its goods, and last the category tabs, each tab a HomeClassifyFragment of
 * that category ("全部" is id -1).
 */
public class HomeSecondClassifyAdapter extends GroupedRecyclerViewAdapter {

    /**
     * View type ids for the three sections; getChildViewType picks one per group and
     * getChildLayout maps each to its layout.
     */
    private static final int TYPE_NAV = 1;
    private static final int TYPE_TAG = 2;
    private static final int TYPE_TABS = 3;

    /**
     * Used for image loading, layout managers and starting activities, and cast to
     * FragmentActivity in bindTabs, so it must be one when the tabs bind.
     */
    private Context context;
    /**
     * The entry this page belongs to; here only its hex color is read, to tint the tab indicator.
     */
    private TenGuardiansListBean guardian;
    /**
     * Read live by GuardianAdapter on every bind and filled in place by setTenGuardians.
     */
    private List<TenGuardiansListBean> guardians = new ArrayList<>();
    /**
     * One entry per tag group: entry i backs group i + 1.
     */
    private List<HomeSecondClassifyRecommendData.DataBean> recommendList = new ArrayList<>();
    /**
     * Replaced by a fresh copy on each setNavigationList; bindTabs builds one tab per entry.
     */
    private List<NavigationDataBean> navigationList = new ArrayList<>();
    /**
     * The tab pages are built again only when the categories changed since the last bind.
     */
    private boolean tabsChanged;

    public HomeSecondClassifyAdapter(Context context, TenGuardiansListBean guardian) {
        super(context);
        this.context = context;
        this.guardian = guardian;
    }

    /**
     * The list is cleared first, so a list the check rejects leaves the grid empty rather than
     * keeping the old entries.
     */
    public void setTenGuardians(List<TenGuardiansListBean> list) {
        guardians.clear();
        if (ValidationUtils.isNotEmptyList(list)) {
            guardians.addAll(list);
        }
        notifyDataChanged();
    }

    public void setRecommendList(List<HomeSecondClassifyRecommendData.DataBean> list) {
        recommendList.clear();
        if (ValidationUtils.isNotEmptyList(list)) {
            recommendList.addAll(list);
        }
        notifyDataChanged();
    }

    /**
     * Copies the caller's list, so later changes to it do not reach the tabs, and flags the tabs
     * for rebuilding at the next bind.
     */
    public void setNavigationList(List<NavigationDataBean> list) {
        navigationList = new ArrayList<>(list);
        tabsChanged = true;
        notifyDataChanged();
    }

    @Override
    public int getGroupCount() {
        // Tag groups plus the fixed grid group and tab group: three tags give five groups (0 grid,
        // 1 to 3 tags, 4 tabs); no tags give two.
        return recommendList.size() + 2;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group is one child that holds its whole section.
        return 1;
    }

    /**
     * No group has a header or footer, so the header and footer layouts and binders below never
     * take effect.
     */
    @Override
    public boolean hasHeader(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return 0;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildViewType(int groupPosition, int childPosition) {
        if (groupPosition == 0) {
            return TYPE_NAV;
        }
        // The last group is the tabs; with no tags that is group 1.
        return groupPosition == getGroupCount() - 1 ? TYPE_TABS : TYPE_TAG;
    }

    @Override
    public int getChildLayout(int viewType) {
        if (viewType == TYPE_NAV) {
            return R.layout.layout_navigation;
        } else if (viewType == TYPE_TAG) {
            return R.layout.item_second_classify_tag;
        }
        // TYPE_TABS, and any other type, falls through to the tab layout.
        return R.layout.layout_tabs;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        int type = getChildViewType(groupPosition, childPosition);
        if (type == TYPE_NAV) {
            // The loading placeholder in the navigation layout is hidden as soon as the grid
            // binds.
            holder.get(R.id.skv_loading).setVisibility(View.GONE);
            RecyclerView rvNavigation = holder.get(R.id.rv_classify_navigation);
            // Five columns; a new GuardianAdapter on each bind shows whatever guardians holds at
            // that moment.
            rvNavigation.setLayoutManager(new GridLayoutManager(context, 5));
            rvNavigation.setAdapter(new GuardianAdapter());
        } else if (type == TYPE_TAG) {
            // Minus one because group 0 is the guardian grid: group 1 shows recommendList.get(0).
            HomeSecondClassifyRecommendData.DataBean tag = recommendList.get(groupPosition - 1);
            holder.setText(R.id.tv_tag_name, tag.getTagName());
            ImageLoader.getInstance().displayUrl(context, holder.get(R.id.iv_tag_logo), tag.getTagLogo());
            RecyclerView rvGoods = holder.get(R.id.rv_tag_goods);
            rvGoods.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // A new goods adapter per bind, so a recycled row shows only this tag's goods.
            HomeSecondClassifyRecommendAdapter goodsAdapter = new HomeSecondClassifyRecommendAdapter(context);
            rvGoods.setAdapter(goodsAdapter);
            goodsAdapter.setGoodsList(tag.getMerchandises());
        } else {
            bindTabs(holder);
        }
    }

    private void bindTabs(BaseViewHolder holder) {
        DynamicTabLayout tabLayout = holder.get(R.id.tab_layout);
        ViewPager viewPager = holder.get(R.id.view_pager);
        // The color is applied on every bind, before the early return; the value must be a string
        // Color.parseColor accepts, such as #RRGGBB, or it throws.
        if (ValidationUtils.isNotEmpty(guardian.getHexColor())) {
            tabLayout.setSelectedTabIndicatorColor(Color.parseColor(guardian.getHexColor()));
        }
        // The existing pages are kept unless setNavigationList ran since the last build; a pager
        // with no adapter, as in a newly created holder, is always built.
        if (!tabsChanged && viewPager.getAdapter() != null) {
            return;
        }
        // Cleared before building, so the next bind with unchanged categories takes the early
        // return.
        tabsChanged = false;
        // Titles and fragments come from one snapshot, so getItem and getPageTitle stay aligned by
        // index even if navigationList is replaced later.
        List<NavigationDataBean> tabs = new ArrayList<>(navigationList);
        List<Fragment> fragments = new ArrayList<>();
        for (NavigationDataBean tab : tabs) {
            fragments.add(HomeClassifyFragment.newInstance(tab.getCateId(), tab.getCateName()));
        }
        // Keeps up to four pages on each side of the current one alive instead of the default one.
        viewPager.setOffscreenPageLimit(4);
        // Uses the activity's fragment manager; with this behavior only the visible tab's fragment
        // is resumed and the others stay at most started.
        viewPager.setAdapter(new FragmentStatePagerAdapter(
                ((FragmentActivity) context).getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs.get(position).getCateName();
            }
        });
        tabLayout.setupWithViewPager(viewPager);
        // Posts the newly selected tab index as a LimitHolder on the default EventBus.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                EventBus.getDefault().post(new LimitHolder(position));
            }
        });
    }

    /**
     * 金刚区: a tap opens that guardian's own second-level page.
     */
    private class GuardianAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = View.inflate(parent.getContext(), R.layout.item_navigation_classify, null);
            // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract; views are
            // looked up by id in onBindViewHolder.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The position indexes the outer guardians list directly, the same list getItemCount
            // counts.
            TenGuardiansListBean bean = guardians.get(position);
            ImageView icon = holder.itemView.findViewById(R.id.ivNavigation);
            ImageLoader.getInstance().displayUrl(context, icon, bean.getIcon());
            ((TextView) holder.itemView.findViewById(R.id.tvNavigation)).setText(bean.getName());
            // The listener captures this position's bean, so a rebound row opens its current
            // entry.
            holder.itemView.findViewById(R.id.llNavigation).setOnClickListener(
                    v -> HomeSecondClassifyActivity.startActivity(context, bean));
        }

        @Override
        public int getItemCount() {
            return guardians.size();
        }
    }
}
