/*
 * Feeds a two-group search results list laid out by a StaggeredGridLayoutManager. Group 0 holds
 * full-width product rows and group 1 holds single-column recommend cards. Callers fill the data
 * through setProducts, appendProducts, setRecommends and appendRecommends, which copy into the
 * adapter's own lists and then notify the grouped adapter. recommendMode decides whether group 1
 * has children and whether the extra header and footer appear, and setProducts turns it on when it
 * receives an empty list. Taps open the goods detail screen by product serial number, and cart
 * taps go to the ImageActionListener given at construction.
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

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.calrino.calrino.R;
import com.calrino.calrino.module.goods.activity.GoodsDetailActivity;
import com.calrino.calrino.network.bean.Search;
import com.calrino.calrino.network.bean.SearchRecommend;
import com.calrino.calrino.util.AppPrefs;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.ImageLoader;
import com.calrino.calrino.util.NumberMath;
import com.calrino.calrino.util.UiUtils;
import com.calrino.calrino.util.ValidationUtils;

import java.util.ArrayList;
import java.util.List;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;

public class SearchResultAdapter extends GroupedRecyclerViewAdapter {

    private static final int VIEW_TYPE_PRODUCT = 1;    // 已销，预计节省，数量等
    private static final int VIEW_TYPE_HEADER = 0;     // 没有显示商品, 显示推荐

    /**
     * Set to true only by setProducts with an empty list, and never set back to false in this
     * class. While it is false, group 1 shows no children, header or footer, even if recommends
     * holds items.
     */
    private boolean recommendMode = false;
    /**
     * Owned by the adapter: the setters copy the caller's items into these lists instead of
     * keeping the caller's list.
     */
    private List<Search.ListBean> products = new ArrayList<>(16);
    private List<SearchRecommend.DataBean> recommends = new ArrayList<>();
    private Context context;

    /**
     * Height given to each recommend card's image area, and the base from which the card's info
     * height is computed in onBindChildViewHolder.
     */
    private final int itemHeight;
    /**
     * Read once from AppPrefs.isInstalment at construction. It decides whether recommend cards may
     * show the free-period label, so later preference changes are not seen by this instance.
     */
    private final boolean isPad;

    /**
     * tagActionListener is stored as imageActionListener and called from onCartIconClicked with no
     * null check, so callers must pass a non-null listener.
     */
    public SearchResultAdapter(Context context, ImageActionListener tagActionListener, int itemHeight) {
        super(context);
        this.imageActionListener = tagActionListener;
        this.context = context;

        this.itemHeight = itemHeight;

        isPad = AppPrefs.isInstalment(context);
    }

    @Override
    public int getGroupCount() {
        // 列表页和空白推荐页
        return 2;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Group 0 always counts every product, while group 1 counts recommends only in recommend
        // mode. For example, after setProducts with an empty list and 6 recommends, group 0
        // reports 0 and group 1 reports 6.
        int size;
        if (groupPosition == 0) {
            size = products.size();
        } else {
            size = recommendMode ? recommends.size() : 0;
        }
        return size;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        // Compares a group position with VIEW_TYPE_HEADER, which is 0, so only group 0, the
        // product group, gets a footer, and only in recommend mode.
        return groupPosition == VIEW_TYPE_HEADER && recommendMode;
    }

    @Override
    public boolean hasHeader(int groupPosition) { // have footer in second group
        // VIEW_TYPE_PRODUCT is 1 here, so the header sits on group 1 above the recommends, again
        // only in recommend mode.
        return groupPosition == VIEW_TYPE_PRODUCT && recommendMode;
    }

    @Override
    public int getChildLayout(int viewType) {
        // getChildViewType yields 1 for products and 2 for recommends, and any value other than 1
        // falls to the item_search recommend layout.
        return viewType == VIEW_TYPE_PRODUCT ? R.layout.item_search_result : R.layout.item_search;
    }

    @Override
    public int getChildViewType(int groupPosition, int childPosition) {
        // products in group 0, recommends in group 1
        return groupPosition == 0 ? VIEW_TYPE_PRODUCT : 2;
    }

    @Override
    public int getFooterLayout(int groupPosition) {
        // layout resource id
        return R.layout.item_group_footer;
    }

    @Override
    public int getHeaderLayout(int groupPosition) {
        // layout resource id
        return R.layout.item_search_header;
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // The cast requires the RecyclerView to use StaggeredGridLayoutManager. The full-span flag
        // set below lets product rows cover every column while recommend cards take one.
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();

        int type = getChildViewType(groupPosition, childPosition);
        if (type == VIEW_TYPE_PRODUCT) {
            params.setFullSpan(true);
            Search.ListBean product = products.get(childPosition);
            // for shop header
            if (childPosition == 0) {
                // Only the first product row shows the shop header. Every other row sets it to
                // GONE explicitly so that a recycled holder does not keep it.
                holder.setVisible(R.id.shopHeader, View.VISIBLE);
            } else {
                holder.setVisible(R.id.shopHeader, View.GONE);
            }

            // 商品详情
            LinearLayout productContaner = holder.get(R.id.ll_container);
            productContaner.setOnClickListener(v -> openSearchItemDetail(product, v));

            TextView productName = holder.get(R.id.tv_name);
            ImageView icon = holder.get(R.id.iv_pic);
            ImageLoader.getInstance().displayAllRounded(context, icon, product.getIcon(), 4);
            productName.setText(product.getProductName());

            TextView extraInfo = (TextView) holder.get(R.id.tv_preferential);
            TextView priceView = (TextView) holder.get(R.id.tv_price); // 价格
            TextView savedPriceView = (TextView) holder.get(R.id.tv_save_price);
            TextView freePeriod = (TextView) holder.get(R.id.tv_free_period); // 免息期期数
            ImageView btn_add_to_cart = (ImageView) holder.get(R.id.btn_add_to_cart);
            holder.setText(R.id.tv_total_num, "已售: " + product.getTotalSold());

            // The search page belt text shows only when ValidationUtils.isNotEmpty accepts it;
            // otherwise the view is removed from the layout.
            if (ValidationUtils.isNotEmpty(product.getSearchPageBelt())) {
                extraInfo.setText(product.getSearchPageBelt());
                extraInfo.setVisibility(View.VISIBLE);
            } else {
                extraInfo.setVisibility(View.GONE);
            }

            priceView.setText(NumberMath.formatPriceSafe(product.getProductPrice()));
            // setFlags replaces the paint's flags with strike-through plus anti-alias, so the
            // market price reads as a crossed-out original price.
            savedPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            savedPriceView.setText("￥" + product.getMarketPrice());

            // A free period shows only when it is present and not the string 0. For example, 6
            // renders as 6期0息, while 0 or empty hides the label.
            if (ValidationUtils.isNotEmpty(product.getFreePeriod()) && !"0".equals(product.getFreePeriod())) {
                freePeriod.setText(product.getFreePeriod() + "期0息");
                freePeriod.setVisibility(View.VISIBLE);
            } else {
                freePeriod.setVisibility(View.GONE);
            }

            productContaner.setOnClickListener(v -> openSearchItemDetailLink(product, v));
            // The cart button hands the row's product image view, not the button itself, to
            // onCartIconClicked.
            btn_add_to_cart.setOnClickListener(v -> onCartIconClicked(icon, product, v));
        } else {
            params.setFullSpan(false);
            // Info height starts at itemHeight plus dipToPx of 100 dp, and grows below with a belt
            // and labels. For example, itemHeight 300 with dipToPx returning 200 gives 500.
            int contentHeight = itemHeight + UiUtils.dipToPx(context, 100.0F);
            RelativeLayout imac = holder.get(R.id.imac);
            LinearLayout.LayoutParams inacParams = (LinearLayout.LayoutParams) imac.getLayoutParams();
            // The image area gets exactly itemHeight, so every card's picture has the same height
            // whatever the image size.
            inacParams.height = itemHeight;
            imac.setLayoutParams(inacParams);

            SearchRecommend.DataBean product = recommends.get(childPosition);
            ImageView commodityImg = (ImageView) holder.get(R.id.commodityImg);
            // The image is loaded only when the recommend has an icon.
            if (ValidationUtils.isNotEmpty(product.getIcon())) {
                ImageLoader.getInstance().displayTopRounded(context, commodityImg, product.getIcon(), 8);
            }
            // 商品名字
            holder.setText(R.id.commodityTitleTv, product.getProductName());
            holder.setText(R.id.tv_member_price, NumberMath.formatPriceSafe(product.getProductPrice()));
            TextView commoditySalePriceTv = holder.get(R.id.tv_save_price);
            commoditySalePriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            commoditySalePriceTv.setText("￥" + NumberMath.formatPriceSafe(product.getMarketPrice()));

            ImageView commodityBourseImg = holder.get(R.id.commodityBourseImg);
            if (ValidationUtils.isNotEmpty(product.getProductBelt())) {
                // A belt image adds dipToPx of 24 dp to the info height to make room for it.
                contentHeight += UiUtils.dipToPx(context, 24.0F);
                commodityBourseImg.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayUrl(context, commodityBourseImg, product.getProductBelt());
            } else {
                commodityBourseImg.setVisibility(View.GONE);
            }

            // 标签centerSubPointLL
            LinearLayout topLabelContainer = holder.get(R.id.centerSubPointLL);
            List<String> rcmdLabels = product.getLabelList();
            if (ValidationUtils.isNotEmptyList(rcmdLabels)) {
                // A label row adds dipToPx of 18 dp to the info height.
                contentHeight += UiUtils.dipToPx(context, 18.0F);
                topLabelContainer.setVisibility(View.VISIBLE);
                // Clearing first is needed because holders are recycled; without it, labels from
                // an earlier card would stay and new ones would pile on.
                topLabelContainer.removeAllViews();
                for (String url : rcmdLabels) {
                    ImageView imageLabel = new ImageView(context);
                    // Each label image wraps its width, fills the row's height and is spaced 6 dp
                    // from the next.
                    LinearLayout.LayoutParams freeParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    freeParams.rightMargin = UiUtils.dipToPx(context, 6.0F);
                    imageLabel.setLayoutParams(freeParams);
                    ImageLoader.getInstance().displayUrl(context, imageLabel, url);
                    topLabelContainer.addView(imageLabel);
                }
            } else {
                topLabelContainer.setVisibility(View.GONE);
                topLabelContainer.removeAllViews();
            }

            // Recommend cards show the free period only when isPad is true and the period is
            // non-empty and not 0; in every other case it is hidden.
            if (isPad) {
                //  商品底部 免息期   如果不存在免息期则隐藏此信息
                if (ValidationUtils.isNotEmpty(product.getFreePeriod()) && !"0".equals(product.getFreePeriod())) {
                    holder.setText(R.id.tv_free_period, product.getFreePeriod() + "期0息");
                    holder.setVisible(R.id.tv_free_period, View.VISIBLE);
                } else {
                    holder.setVisible(R.id.tv_free_period, View.GONE);
                }
            } else {
                holder.setVisible(R.id.tv_free_period, View.GONE);
            }

            LinearLayout bottomInfoLL = holder.get(R.id.bottomInfoLL);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) bottomInfoLL.getLayoutParams();
            // bottomInfoLL gets the full computed height, for example 500 plus any belt and label
            // additions. The whole block is then the tap target for the detail screen.
            lp.height = contentHeight;
            bottomInfoLL.setLayoutParams(lp);

            bottomInfoLL.setOnClickListener(v -> openRecommendDetail(product, v));
        }
    }

    private void openSearchItemDetail(Search.ListBean product, View v) {
        GoodsDetailActivity.startActivity(context, product.getProductSn());
    }

    private void openSearchItemDetailLink(Search.ListBean product, View v) {
        GoodsDetailActivity.startActivity(context, product.getProductSn());
    }

    private void onCartIconClicked(ImageView img, Search.ListBean product, View v) {
        // Forwards the tap only when ClickThrottle.allowClick accepts this view's id, passing the
        // product's icon path and serial number along with the image view.
        if (ClickThrottle.allowClick(v.getId())) {
            imageActionListener.onProductIconClicked(img, product.getIcon(), product.getProductSn());
        }
    }

    private void openRecommendDetail(SearchRecommend.DataBean product, View v) {
        GoodsDetailActivity.startActivity(context, product.getProductSn());
    }

    /**
     * Both the header and footer binders are empty, so those rows show their layouts' content
     * unchanged.
     */
    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    private ImageActionListener imageActionListener;

    /**
     * Implemented by the hosting screen to react to a cart tap; view is the product image view
     * from the tapped row.
     */
    public interface ImageActionListener {
        void onProductIconClicked(View view, String imagePath, String sn);
    }

    /**
     * Replaces all products with a copy of the given list. An empty list switches recommend mode
     * on, while a non-empty one leaves the mode as it was; notifyDataChanged then rebinds both
     * groups.
     */
    public void setProducts(List<Search.ListBean> products) {
        this.products.clear();
        this.products.addAll(products);
        if (this.products.size() == 0) {
            recommendMode = true;
        }
        notifyDataChanged();
    }

    /**
     * Adds products after the current ones without touching recommendMode, then refreshes the
     * whole list.
     */
    public void appendProducts(List<Search.ListBean> products) {
        this.products.addAll(products);
        // product list is the first group

        notifyDataChanged();
    }

    /**
     * Replaces the recommends. They appear only if recommendMode is already on, because
     * getChildrenCount otherwise reports 0 for group 1.
     */
    public void setRecommends(List<SearchRecommend.DataBean> products) {
        this.recommends.clear();
        this.recommends.addAll(products);
        notifyDataChanged();
    }

    public void appendRecommends(List<SearchRecommend.DataBean> recommends) {
        // A null or empty page is ignored, and no change notice is sent.
        if (ValidationUtils.isNotEmptyList(recommends)) {
            this.recommends.addAll(recommends);
            // Start index is the first new item after the addAll; e.g. 10 old and 4 new gives
            // start 10 with count 4.
            notifyChildRangeInserted(getGroupCount() - 1, this.recommends.size() - recommends.size(), recommends.size());
        }
    }
}
