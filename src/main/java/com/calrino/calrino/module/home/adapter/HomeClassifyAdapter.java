/*
 * Drives a three-group home list built on GroupedRecyclerViewAdapter: group 0 shows a five-column
 * navigation grid, group 1 shows a three-column brand-sale grid, and group 2 shows a feed of
 * product cards. Only group 2 has child rows. Every group has a header and none has a footer, and
 * header content is rebuilt from the cached lists on each bind. Callers supply data through
 * setClassifyList, setBrandSaleList, replaceProductList and appendProductList, which copy into the
 * adapter's own lists and then refresh the affected group or the whole list. Tapping a product
 * opens its detail screen, and the brand header's more link opens an activity web page.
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
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.calrino.calrino.R;
import com.calrino.calrino.components.view.MyWebView;
import com.calrino.calrino.config.UrlConfig;
import com.calrino.calrino.module.goods.activity.GoodsDetailActivity;
import com.calrino.calrino.module.home.view.RightSpaceDecoration;
import com.calrino.calrino.network.bean.NavigationDataBean;
import com.calrino.calrino.network.bean.SearchRecommend;
import com.calrino.calrino.network.bean.SpecialProductListBean;
import com.calrino.calrino.util.AppPrefs;
import com.calrino.calrino.util.ImageLoader;
import com.calrino.calrino.util.NumberMath;
import com.calrino.calrino.util.UiUtils;
import com.calrino.calrino.util.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 第一组：金刚区
 * 第二组：品牌专场
 * 第三组：商品大杂烩
 */
public class HomeClassifyAdapter extends GroupedRecyclerViewAdapter {
    
    /**
     * Used for image loading, dp conversion and starting screens; header binding uses the base
     * class's mContext instead.
     */
    private Context context;
    
    /**
     * Pixel height given to each product card's image area; every product row in
     * onBindChildViewHolder is sized from it.
     */
    private final int cardHeight;
    
    /**
     * Backing list for group 0's navigation grid, handed to a freshly created nested adapter on
     * every header bind.
     */
    private List<NavigationDataBean> classifyList = new ArrayList<>();
    /**
     * Backing list for group 1's brand grid; when setBrandSaleList gets an empty list, the old
     * entries stay here but the header switches to type 4 and is no longer filled.
     */
    private List<SpecialProductListBean> brandSaleList = new ArrayList<>();
    
    /**
     * 0:没有品牌专场
     * 1:有品牌专场
     */
    private int brandSaleState = 1;
    /**
     * 金刚区
     */
    private NavigationSecondClassifyAdapter classifyAdapter;
    
    
    /**
     * Product feed that forms the children of group 2; getChildrenCount reports its size, so it
     * should change only through the replace and append methods, which notify the adapter.
     */
    private List<SearchRecommend.DataBean> productList = new ArrayList<>();
    
    
    /**
     * The context should be an Activity: group 1's header casts mContext to Activity to measure
     * the screen, and that cast throws ClassCastException for any other context.
     */
    public HomeClassifyAdapter(Context context, int spanCount, int cardHeight) {
        super(context);
        
        this.context = context;
        
        this.cardHeight = cardHeight;
        
    }
    
    @Override
    public boolean hasFooter(int groupPosition) {
        // With no footers, getFooterLayout and onBindFooterViewHolder have nothing to supply.
        return false;
    }
    
    
    /**
     * 第二个活动专区
     */
    private void openWebPage(View view) {
        // Builds the activity-page URL for page 2, appends versionShow as true or false from the
        // instalment preference read at click time, and opens it in the in-app web view.
        MyWebView.startActivity(context, UrlConfig.activityPageUrl + "2&versionShow=" + AppPrefs
                .isInstalment(context), "");
    }
    
    private void onGoodsClick(SearchRecommend.DataBean dataBean, View view) {
        // The product's serial number is the only key handed to the detail screen.
        GoodsDetailActivity.startActivity(context, dataBean.getProductSn());
    }
    
    @Override
    public int getGroupCount() {
        // Fixed at three groups, so group positions run from 0 to 2 and getGroupCount() - 1 is the
        // product group.
        return 3;
    }
    
    /**
     * 一组多少行
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // Groups 0 and 1 are header-only, and their content lives in nested RecyclerViews inside
        // the header.
        if (groupPosition == 2) {
            return productList.size();
        } else {
            return 0;
        }
    }
    
    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public int getHeaderViewType(int groupPosition) {
        // Header type is chosen by position: 0 gives 1 (navigation); 1 gives 2, or 4 when
        // brandSaleState is 0; 2 gives 3. onBindHeaderViewHolder fills only types 1 and 2.
        if (groupPosition == 0) {
            return 1;
        } else if (groupPosition == 1) {
            if(brandSaleState == 0){
                return 4;
            }
            return 2;
        } else {
            return 3;
        }
    }
    
    /**
     * 分组尾布局
     */
    @Override
    public int getFooterLayout(int groupPosition) {
        return 0;
    }
    
    /**
     * 分组头布局，按头部类型区分
     */
    @Override
    public int getHeaderLayout(int groupPosition) {
        // The layout is picked by group position, not by header type. Group 1 therefore inflates
        // item_classify_section1 even when its type is 4, and group 0 falls through to
        // item_home_loading, which must hold the HomeIndex_rv_classify list that type 1 binds.
        if (groupPosition == 1) {
            return R.layout.item_classify_section1;
        } else if (groupPosition == 2) {
            return R.layout.item_classify_section2;
        } else if (groupPosition == 3) {
            return R.layout.item_classify_section3;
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
        // Row height starts at cardHeight plus 100dp, then grows by 24dp with a belt image and
        // 18dp with labels. For example, cardHeight 300px at density 2 gives 500, 548 with a belt,
        // and 584 with both.
        int frameLayoutHeight = cardHeight + UiUtils.dipToPx(context, 100);
        RelativeLayout rlCard = (RelativeLayout) holder.get(R.id.rl_card);
        LinearLayout.LayoutParams rlCardLp = (LinearLayout.LayoutParams) rlCard.getLayoutParams();
        // The card area itself is pinned to cardHeight, independent of the extras added below.
        rlCardLp.height = cardHeight;
        rlCard.setLayoutParams(rlCardLp);
        SearchRecommend.DataBean dataBean = productList.get(childPosition);
        ImageView img = (ImageView) holder.get(R.id.GoodsView_img);
        if (ValidationUtils.isNotEmpty(dataBean.getIcon())) {
            ImageLoader.getInstance().displayTopRounded(context, img, dataBean.getIcon(), 4);
        }
        holder.setText(R.id.GoodsView_tv_name, dataBean.getProductName());
        holder.setText(R.id.GoodsView_tv_price, NumberMath.formatPriceSafe(dataBean.getProductPrice()));
        TextView strike = ((TextView) holder.get(R.id.GoodsView_tv_strike));
        // setFlags replaces all paint flags, so anti-aliasing has to be set again together with
        // strike-through.
        strike.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        strike.setText("￥" + NumberMath.formatPriceSafe(dataBean.getMarketPrice()));

        ImageView ivBelt = (ImageView) holder.get(R.id.GoodsView_iv_belt);
        if (ValidationUtils.isNotEmpty(dataBean.getProductBelt())) {
            frameLayoutHeight = frameLayoutHeight + UiUtils.dipToPx(context, 24);
            ivBelt.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayUrl(context, ivBelt, dataBean.getProductBelt());
        } else {
            // GONE rather than INVISIBLE, so the hidden belt takes no space, matching the height
            // that was not added.
            ivBelt.setVisibility(View.GONE);
        }
        LinearLayout llLabel = (LinearLayout) holder.get(R.id.GoodsView_ll_label);
        List<String> labelList = dataBean.getLabelList();
        if (ValidationUtils.isNotEmptyList(labelList)) {
            frameLayoutHeight = frameLayoutHeight + UiUtils.dipToPx(context, 18);
            llLabel.setVisibility(View.VISIBLE);
            // Holders are recycled, so the old label images must be removed first or labels from
            // an earlier product would pile up.
            llLabel.removeAllViews();
            for (String labelData : labelList) {
                ImageView imageView = new ImageView(context);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                // Each label image wraps its width, fills the row height and is followed by a 6dp
                // gap.
                layoutParams.rightMargin = UiUtils.dipToPx(context, 6);
                imageView.setLayoutParams(layoutParams);
                ImageLoader.getInstance().displayUrl(context, imageView, labelData);
                llLabel.addView(imageView);
            }
        } else {
            llLabel.setVisibility(View.GONE);
            // Clearing here too drops label views left over from a previous bind of this holder.
            llLabel.removeAllViews();
        }
        // The instalment tag shows only for a non-empty period other than "0"; for example, "12"
        // displays as "12期0息".
        if (ValidationUtils.isNotEmpty(dataBean.getFreePeriod())
                && !"0".equals(dataBean.getFreePeriod())) {
            holder.setText(R.id.GoodsView_tv_period,
                    dataBean.getFreePeriod() + "期0息");
            holder.setVisible(R.id.GoodsView_tv_period, View.VISIBLE);
        } else {
            holder.setVisible(R.id.GoodsView_tv_period, View.GONE);
        }
        LinearLayout llContent = (LinearLayout) holder.get(R.id.GoodsView_ll_content);
        LinearLayout.LayoutParams contentLp = (LinearLayout.LayoutParams) llContent
                .getLayoutParams();
        // The outer content block takes the total computed above, so each row's height follows
        // exactly which extras it shows.
        contentLp.height = frameLayoutHeight;
        llContent.setLayoutParams(contentLp);
        // The listener captures this bind's dataBean, so a recycled view opens the product it
        // currently shows.
        llContent.setOnClickListener(view -> onGoodsClick(dataBean, view));
    }
    
    /**
     * 分组尾
     */
    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {}
    
    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        int type = getHeaderViewType(groupPosition);
        if (type == 1) { //专场金刚区
            RecyclerView navigationRecyclerView = (RecyclerView) holder.get(R.id.HomeIndex_rv_classify);
            // A new nested adapter and a five-column grid manager are created on every header
            // bind, so classifyAdapter always refers to the most recently bound grid.
            classifyAdapter = new NavigationSecondClassifyAdapter(mContext);
            GridLayoutManager manager = new GridLayoutManager(mContext, 5);
            navigationRecyclerView.setLayoutManager(manager);
            navigationRecyclerView.setAdapter(classifyAdapter);
            
            classifyAdapter.setData(classifyList);
        }else if (type == 2) {
            holder.setText(R.id.HomeSection_title, "今日值得买");
            RecyclerView brandRecyclerView = (RecyclerView) holder.get(R.id.HomeClassify_rv_brand);
            // Each brand tile's height is a third of the screen width less 60dp of padding; a
            // 1080px screen at density 3 gives (1080 - 180) / 3 = 300.
            double imageHeight = NumberMath.divideInts(UiUtils.getScreenWidth(
                    (Activity) mContext) - (UiUtils.dipToPx(mContext, 40) + UiUtils.dipToPx(mContext, 20)), 3);
            ClassifyBrandSaleAdapter identifyGoodsAdapter = new ClassifyBrandSaleAdapter(mContext, 1,
                    imageHeight);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
            RightSpaceDecoration decoration = new RightSpaceDecoration(UiUtils
                    .dipToPx(mContext, 8), 0);
            // The decoration is added only when none exists; rebinding the same view would
            // otherwise stack another 8dp gap each time.
            if (brandRecyclerView.getItemDecorationCount() == 0) {
                brandRecyclerView.addItemDecoration(decoration);
            }
            brandRecyclerView.setLayoutManager(gridLayoutManager);
            brandRecyclerView.setAdapter(identifyGoodsAdapter);
            identifyGoodsAdapter.setData(brandSaleList);
            
            LinearLayout morePlanLayout = (LinearLayout) holder.get(R.id.HomeClassify_ll_more);
            // The more link opens activity page 2 through openWebPage.
            morePlanLayout.setOnClickListener(view -> openWebPage(view));
            
        }
        
    }
    
    /**
     * 更新数据并刷新
     */
    public void replaceProductList(List<SearchRecommend.DataBean> productObjectList) {
        // A null or empty list leaves the current products in place, yet notifyDataChanged still
        // runs and rebinds every header and row.
        if (ValidationUtils.isNotEmptyList(productObjectList)) {
            productList.clear();
            productList.addAll(productObjectList);
        }
        notifyDataChanged();
    }
    
    /**
     * 追加并刷新
     */
    public void appendProductList(List<SearchRecommend.DataBean> productObjectList) {
        if (ValidationUtils.isNotEmptyList(productObjectList)) {
            // For example, with 10 products and 5 appended, the size becomes 15 and rows 10 to 14
            // of group 2 are announced. An empty list changes nothing and notifies nothing.
            productList.addAll(productObjectList);
            // The start index is the position of the first appended item.
            notifyChildRangeInserted(getGroupCount() - 1,
                    productList.size() - productObjectList.size(), productObjectList.size());
        }
    }
    
    /**
     * 金刚区
     */
    public void setClassifyList(List<NavigationDataBean> classifyList) {
        // Empty input keeps the previous entries; group 0 is refreshed either way.
        if (ValidationUtils.isNotEmptyList(classifyList)) {
            this.classifyList.clear();
            this.classifyList.addAll(classifyList);
        }
        notifyGroupChanged(0);
    }
    
    /**
     * 品牌专场
     */
    public void setBrandSaleList(List<SpecialProductListBean> brandSaleList) {
        // Non-empty input replaces the brands and turns the section on. Empty input only sets
        // brandSaleState to 0, leaving the old entries in brandSaleList while the header switches
        // to the unbound type 4. Group 1 is refreshed in both cases.
        if (ValidationUtils.isNotEmptyList(brandSaleList)) {
            this.brandSaleList.clear();
            this.brandSaleList.addAll(brandSaleList);
            brandSaleState = 1;
        }else {
            brandSaleState = 0;
        }
        notifyGroupChanged(1);
    }
    
    
}
