/*
 * Feeds a grouped RecyclerView where the first group shows brand logos and each later group shows
 * the third-level categories of one second-level category. bindData replaces both lists and
 * refreshes the view. Every count, header and child lookup for a category group reads categoryList
 * at groupPosition - 1, which skips the brand group. Tapping a child opens SearchResultActivity:
 * brands search by their own name and id under the adapter's categoryId, and categories search by
 * their own name and id. Only the last group has a footer, and its text ends with keyword.
 */
package com.calrino.calrino.module.goods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.calrino.calrino.R;
import com.calrino.calrino.module.home.activity.SearchResultActivity;
import com.calrino.calrino.network.bean.SubCategoryListBean;
import com.calrino.calrino.util.ImageLoader;
import com.calrino.calrino.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class BrandCategoryAdapter extends GroupedRecyclerViewAdapter {
    /**
     * Children of group 0. bindData replaces the whole list each time it runs.
     */
    private List<SubCategoryListBean.DataBean.BrandListBean> brandList = new ArrayList<>();
    private List<SubCategoryListBean.DataBean.Level2CatListBean> categoryList = new ArrayList<>();

    private Context context;
    /**
     * Passed as the category for brand searches. It stays 0 until setCategoryId is called.
     */
    private int categoryId;

    /**
     * Appended to the footer text. Until setKeyword runs, the footer shows only the fixed prefix.
     */
    private String keyword = "";

    public BrandCategoryAdapter(Context context) {
        super(context);
        this.context = context;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
    }


    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * The lists are cleared before filling, so repeated calls replace the data instead of adding
     * to it. Both lists on dataBean must be non-null, because ArrayList.addAll throws on null.
     * notifyDataChanged then refreshes every group.
     */
    public void bindData(SubCategoryListBean.DataBean dataBean) {
        categoryList.clear();
        brandList.clear();
        brandList.addAll(dataBean.getBrandList());
        categoryList.addAll(dataBean.getLevel2CatList());
        notifyDataChanged();
    }

    /**
     * Stores the footer suffix. The new text appears on the next footer bind.
     */
    public void setKeyword(String keyw, String keyword) {
        this.keyword = keyword;
    }

    // Group 0 holds the brands; group n (n > 0) holds categoryList[n - 1].
    @Override
    public int getGroupCount() {
        return categoryList.size() + 1;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if (groupPosition == 0) {
            return brandList.size();
        }
        // The child count is the size of the level-3 list of the category behind this group, and
        // that list must be non-null.
        return categoryList.get(groupPosition - 1).getLevel3CatList().size();
    }

    @Override
    public int getHeaderLayout(int groupPosition) {
        return R.layout.item_brand_category_header;
    }

    @Override
    public int getFooterLayout(int groupPosition) {
        return R.layout.item_brand_category_footer;
    }

    @Override
    public int getChildLayout(int groupPosition) {
        return R.layout.item_brand_category_child;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        // True only for the last group. For example, with 3 categories the groups run from 0 to 3,
        // and only group 3 gets the footer. With no categories, the brand group 0 takes the
        // footer.
        return categoryList.size() == groupPosition;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        // Group 0 gets a fixed title, and every other group gets its category name.
        if (groupPosition == 0) {
            holder.setText(R.id.tv_category, "热门品牌");
        } else {
            holder.setText(R.id.tv_category, categoryList.get(groupPosition - 1).getCategoryName());
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
        holder.setText(R.id.tv_title, "向上拉继续浏览" + keyword);
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        ImageView icon = holder.get(R.id.iv_category);
        // The cast requires the icon's parent to be a LinearLayout. The params are changed in
        // place on a recycled holder, so each branch sets its own size (56dp for brands, 70dp for
        // categories) to keep a reused view from keeping the other group's size.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) icon.getLayoutParams();
        if (groupPosition == 0) {
            layoutParams.height = UiUtils.dipToPx(context, 56);
            layoutParams.weight = UiUtils.dipToPx(context, 56);
            ImageLoader.getInstance().displayWithOptions(mContext, icon, brandList.get(childPosition).getBrandLogo(),
                    new RequestOptions().centerInside().dontAnimate().diskCacheStrategy(DiskCacheStrategy.DATA));
            // Brands show a logo only. Clearing the name stops a recycled holder from showing an
            // earlier category's name.
            holder.setText(R.id.tv_category_name, "");
            // The listener is set again on every bind so the lambda captures this bind's
            // positions.
            holder.get(R.id.rl_child).setOnClickListener(v -> onBrandClicked(childPosition, v));
        } else {
            layoutParams.height = UiUtils.dipToPx(context, 70);
            layoutParams.weight = UiUtils.dipToPx(context, 70);
            ImageLoader.getInstance().displayWithOptions(mContext,
                    icon, categoryList.get(groupPosition - 1).getLevel3CatList().get(childPosition).getCategoryIcon(),
                    new RequestOptions().centerInside().dontAnimate().diskCacheStrategy(DiskCacheStrategy.DATA));
            holder.setText(R.id.tv_category_name, categoryList.get(groupPosition - 1)
                    .getLevel3CatList().get(childPosition).getCategoryName());
            holder.get(R.id.rl_child).setOnClickListener(v -> onCategoryClicked(groupPosition, childPosition, v));
        }
    }

    /**
     * Searches by brand name and brand id, filtered by the adapter's categoryId.
     */
    private void onBrandClicked(int childPosition, View v) {
        SearchResultActivity.startActivity(context, brandList.get(childPosition)
                .getBrandName(), brandList.get(childPosition).getBrandId(), null, categoryId, "goods");
    }

    /**
     * Passes -1 as the brand id, so the search is driven by the level-3 category's name and id.
     */
    private void onCategoryClicked(int groupPosition, int childPosition, View v) {
        SearchResultActivity.startActivity(context, categoryList.get(groupPosition - 1)
                .getLevel3CatList().get(childPosition).getCategoryName(), -1,
                null, categoryList.get(groupPosition - 1).getLevel3CatList().get(childPosition).getCategoryId(), "goods");
    }
}
