/*
 * Shows a shopping cart as three groups in a staggered grid. Group 0 holds the cart items, under a
 * header with the item count and delivery address, plus an empty-state footer when there are no
 * items. Group 1 is a single full-width title row, and group 2 lists recommended products one per
 * grid column. Callers push data through setCartGoods, setAddress, setRecommends, appendRecommends
 * and setSelectedGoods, and each of these triggers a refresh. Row buttons change the item beans in
 * place, report the change to the CartListener and refresh only the touched row.
 */
package com.calrino.calrino.module.car.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.calrino.calrino.event.PageHolder;
import com.calrino.calrino.util.ActivityStack;
import com.calrino.calrino.util.AppPrefs;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.ImageLoader;
import com.calrino.calrino.util.NumberMath;
import com.calrino.calrino.util.UiUtils;
import com.calrino.calrino.util.ValidationUtils;
import com.calrino.calrino.module.goods.activity.GoodsDetailActivity;
import com.calrino.calrino.network.bean.Address;
import com.calrino.calrino.network.bean.CarGoods;
import com.calrino.calrino.network.bean.SearchRecommend;
import com.calrino.calrino.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CartAdapter extends GroupedRecyclerViewAdapter {
    private Context context;

    /**
     * Items of group 0. setCartGoods replaces the whole list; the capacity of 16 is only a
     * starting size, not a limit.
     */
    private List<CarGoods.DataBean> goodsList = new ArrayList<>(MAX_GOGOS_COUNT);
    private Address.DataBean.ListBean address;
    private List<SearchRecommend.DataBean> recommendList = new ArrayList<>();

    /**
     * Selected items keyed by cart id. It holds a clone of the caller's array, so toggles made
     * here change this map and not the caller's map, though the bean objects are shared.
     */
    private SparseArray<CarGoods.DataBean> selectedGoods = new SparseArray<>(MAX_GOGOS_COUNT);

    private CartListener listener;
    private static final int MAX_GOGOS_COUNT = 16;

    /**
     * Read once at construction, so a later change to the stored flag only takes effect in a new
     * adapter.
     */
    private final boolean isVip;
    /**
     * Pixel height of the recommendation image area, also the base for the card height computed in
     * onBindChildViewHolder.
     */
    private final int itemHeight;

    /**
     * Drives the group 0 footer and is changed only by setCartGoods.
     */
    private boolean empty = false;

    public CartAdapter(Context context, int height) {
        super(context);
        this.context = context;
        this.isVip = AppPrefs.isInstalment(context);
        this.itemHeight = height;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        // The empty-state footer exists only under the cart group and only while the cart has no
        // items.
        return groupPosition == 0 && empty;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return groupPosition == 0;
    }

    @Override
    public int getFooterLayout(int groupPosition) {
        return R.layout.item_group_footer;
    }

    @Override
    public int getHeaderLayout(int groupPosition) {
        return R.layout.item_cart_header;
    }

    @Override
    public int getChildLayout(int groupPosition) {
        // Each group inflates its own child layout, so the view ids read in onBindChildViewHolder
        // must exist in that group's layout.
        if (groupPosition == 1) {
            return R.layout.item_cart_goods_group1;
        } else if (groupPosition == 2) {
            return R.layout.item_cart_goods_group2;
        } else {
            return R.layout.item_cart_goods;
        }
    }

    @Override
    public int getChildViewType(int groupPosition, int childPosition) {
        // View types 1, 2 and 3 map one-to-one onto groups 0, 1 and 2, and onBindChildViewHolder
        // branches on this type.
        if (groupPosition == 0) {
            return 1;
        } else if (groupPosition == 1) {
            return 2;
        } else {
            return 3;
        }
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if (groupPosition == 0) {
            return goodsList.size();
        } else if (groupPosition == 1) {
            // The title group always has exactly one row, even when there are no recommendations.
            return 1;
        } else {
            return recommendList.size();
        }
    }

    @Override
    public int getGroupCount() {
        // The group count stays at three even for an empty cart. Group 0 then has zero children
        // but still shows its header and footer.
        return 3;
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // The cast requires the RecyclerView to use a StaggeredGridLayoutManager; any other
        // manager makes this throw ClassCastException.
        StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        int type = getChildViewType(groupPosition, childPosition);
        if (type == 1) {
            // Cart rows and the title row span all columns, while recommendation cards take one
            // column each.
            lp.setFullSpan(true);
            LinearLayout llContent = holder.get(R.id.ll_content);
            RelativeLayout.LayoutParams lpContent = (RelativeLayout.LayoutParams) llContent.getLayoutParams();
            // The 140dp height is set again on every bind because holders are recycled between
            // rows.
            lpContent.height = UiUtils.dipToPx(context, 140);
            llContent.setLayoutParams(lpContent);
            CarGoods.DataBean dataBean = goodsList.get(childPosition);
            ImageView ivImage = holder.get(R.id.iv_image);
            ImageLoader.getInstance().displayAllRounded(context, ivImage, dataBean.getProductPic(), 4);
            holder.setText(R.id.tv_name, dataBean.getProductName());
            holder.setText(R.id.tv_attr, dataBean.getProductAttr());
            holder.setText(R.id.tv_price, NumberMath.formatPrice(dataBean.getSalePrice()));
            TextView tvVipPrice = holder.get(R.id.tv_vip_price);
            // vipType 1, 2 or 3 picks the card label and appends the discount string times 10; any
            // other value shows a fixed label with no discount.
            if (dataBean.getVipType() == 1) {
                tvVipPrice.setText("抄底价丨红卡" + NumberMath.multiplyStringDouble(dataBean.getDiscount(), 10.0) + "折");
            } else if (dataBean.getVipType() == 2) {
                tvVipPrice.setText("抄底价丨白金卡" + NumberMath.multiplyStringDouble(dataBean.getDiscount(), 10.0) + "折");
            } else if (dataBean.getVipType() == 3) {
                tvVipPrice.setText("抄底价丨黑卡" + NumberMath.multiplyStringDouble(dataBean.getDiscount(), 10.0) + "折");
            } else {
                tvVipPrice.setText("官网活动价");
            }
            holder.setText(R.id.tv_quantity, NumberMath.intToString(dataBean.getQuantity()));
            ImageView ivSelect = holder.get(R.id.iv_select);
            // The check mark comes from the bean's isSelectPosition flag, not from selectedGoods;
            // onToggleSelect keeps the two in step.
            if (dataBean.getIsSelectPosition() == 1) {
                ImageLoader.getInstance().displayResource(context, ivSelect, R.drawable.common_selected);
            } else {
                ImageLoader.getInstance().displayResource(context, ivSelect, R.drawable.common_un_select);
            }
            TextView tvAttr = holder.get(R.id.tv_attr);
            ImageView ivDel = holder.get(R.id.iv_del);
            ImageView ivAdd = holder.get(R.id.iv_add);
            // Click handlers are rebound on each bind because the holder may be showing another
            // item now. The lambdas capture the bean and the positions as they were at bind time.
            tvAttr.setOnClickListener(v -> onAttrClick(dataBean, v));
            ivDel.setOnClickListener(v -> onDecrease(dataBean, groupPosition, childPosition, v));
            ivAdd.setOnClickListener(v -> onIncrease(dataBean, groupPosition, childPosition, v));
            ivSelect.setOnClickListener(v -> onToggleSelect(dataBean, groupPosition, childPosition, v));
            TextView tvCartName = holder.get(R.id.tv_name);
            tvCartName.setOnClickListener(v -> onCartNameClick(dataBean, v));
            ivImage.setOnClickListener(v -> onCartItemClick(dataBean, v));
        } else if (type == 2) {
            lp.setFullSpan(true);
            TextView tvRecommend = holder.get(R.id.tv_recommend);
            tvRecommend.setText("看看推荐");
        } else {
            lp.setFullSpan(false);
            // Card height starts at itemHeight plus 100dp and grows by 24dp for a belt image and
            // 18dp for labels. For example, with itemHeight 300 and those offsets converting to
            // 200, 48 and 36 px, a card with both gets 584 px.
            int height = itemHeight + UiUtils.dipToPx(context, 100);
            RelativeLayout rlImage = holder.get(R.id.rl_image);
            LinearLayout.LayoutParams lpImage = (LinearLayout.LayoutParams) rlImage.getLayoutParams();
            lpImage.height = itemHeight;
            rlImage.setLayoutParams(lpImage);
            SearchRecommend.DataBean dataBean = recommendList.get(childPosition);
            ImageView ivImage = holder.get(R.id.iv_recommend_goods);
            if (ValidationUtils.isNotEmpty(dataBean.getIcon())) {
                ImageLoader.getInstance().displayTopRounded(context, ivImage, dataBean.getIcon(), 8);
            }
            holder.setText(R.id.tv_recommend_name, dataBean.getProductName());
            holder.setText(R.id.tv_recommend_price, NumberMath.formatPriceSafe(dataBean.getProductPrice()));
            TextView tvPrice = holder.get(R.id.tv_recommend_price_original);
            // setFlags replaces every paint flag, so anti-aliasing is added back together with the
            // strike-through.
            tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tvPrice.setText("￥" + NumberMath.formatPriceSafe(dataBean.getMarketPrice()));
            ImageView ivBelt = holder.get(R.id.iv_belt);
            if (ValidationUtils.isNotEmpty(dataBean.getProductBelt())) {
                height = height + UiUtils.dipToPx(context, 24);
                ivBelt.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayUrl(context, ivBelt, dataBean.getProductBelt());
            } else {
                ivBelt.setVisibility(View.GONE);
            }
            LinearLayout llTag = holder.get(R.id.ll_tag);
            List<String> labels = dataBean.getLabelList();
            if (ValidationUtils.isNotEmptyList(labels)) {
                height = height + UiUtils.dipToPx(context, 18);
                llTag.setVisibility(View.VISIBLE);
                // Old tag images are cleared first so that a recycled holder does not keep piling
                // up labels from earlier items.
                llTag.removeAllViews();
                for (String label : labels) {
                    ImageView iv = new ImageView(context);
                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    param.rightMargin = UiUtils.dipToPx(context, 6);
                    iv.setLayoutParams(param);
                    ImageLoader.getInstance().displayUrl(context, iv, label);
                    llTag.addView(iv);
                }
            } else {
                llTag.setVisibility(View.GONE);
                llTag.removeAllViews();
            }
            if (isVip) {
                // The zero-interest tag shows only for users flagged at construction, and only
                // when the free period is present and not "0".
                if (ValidationUtils.isNotEmpty(dataBean.getFreePeriod()) && !"0".equals(dataBean.getFreePeriod())) {
                    holder.setText(R.id.tv_zero_interest, dataBean.getFreePeriod() + "期0息");
                    holder.setVisible(R.id.tv_zero_interest, View.VISIBLE);
                } else {
                    holder.setVisible(R.id.tv_zero_interest, View.GONE);
                }
            } else {
                holder.setVisible(R.id.tv_zero_interest, View.GONE);
            }
            LinearLayout llContent = holder.get(R.id.ll_recommend_content);
            LinearLayout.LayoutParams lpContent = (LinearLayout.LayoutParams) llContent.getLayoutParams();
            lpContent.height = height;
            llContent.setLayoutParams(lpContent);
            llContent.setOnClickListener(v -> onRecommendClick(dataBean, v));
        }
    }

    /**
     * Throttled by view id through ClickThrottle and ignored when no listener is set. It passes
     * the current quantity along with the product and sku ids.
     */
    private void onAttrClick(CarGoods.DataBean dataBean, View v) {
        if (ValidationUtils.isNotNull(listener)) {
            if (ClickThrottle.allowClick(v.getId())) {
                listener.updateCartItem(dataBean.getCartId(), dataBean.getQuantity(), dataBean.getProductSn(), dataBean.getSkuSn());
            }
        }
    }

    /**
     * Quantity never drops below 1: at 1 the tap does nothing and the listener is not called.
     * Otherwise the bean changes first, then the listener gets the new value, then the row is
     * redrawn.
     */
    private void onDecrease(CarGoods.DataBean dataBean, int groupPosition, int childPosition, View v) {
        if (dataBean.getQuantity() > 1) {
            int quantity = dataBean.getQuantity() - 1;
            dataBean.setQuantity(quantity);
            if (ValidationUtils.isNotNull(listener)) {
                listener.decreaseQuantity(dataBean.getCartId(), quantity, dataBean.getSkuSn());
            }
            notifyChildChanged(groupPosition, childPosition);
        }
    }

    /**
     * Mirrors onDecrease with an upper bound: at 999 the tap is ignored.
     */
    private void onIncrease(CarGoods.DataBean dataBean, int groupPosition, int childPosition, View v) {
        if (dataBean.getQuantity() < 999) {
            int quantity = dataBean.getQuantity() + 1;
            dataBean.setQuantity(quantity);
            if (ValidationUtils.isNotNull(listener)) {
                listener.increaseQuantity(dataBean.getCartId(), quantity, dataBean.getSkuSn());
            }
            notifyChildChanged(groupPosition, childPosition);
        }
    }

    /**
     * Nothing changes when no listener is set. Otherwise membership in selectedGoods decides the
     * direction, and the bean flag is set to match so the redrawn row shows the new state.
     */
    private void onToggleSelect(CarGoods.DataBean dataBean, int groupPosition, int childPosition, View v) {
        if (ValidationUtils.isNotNull(listener)) {
            if (selectedGoods.indexOfKey(dataBean.getCartId()) >= 0) {
                selectedGoods.remove(dataBean.getCartId());
                dataBean.setIsSelectPosition(0);
            } else {
                selectedGoods.put(dataBean.getCartId(), dataBean);
                dataBean.setIsSelectPosition(1);
            }
            listener.updateSelection(dataBean);
            notifyChildChanged(groupPosition, childPosition);
            notifyFooterChanged(0);
        }
    }

    private void onCartNameClick(CarGoods.DataBean dataBean, View v) {
        // The product id is turned into a string by concatenation; the name and the image open the
        // same detail screen.
        GoodsDetailActivity.startActivity(context, dataBean.getProductSn() + "");
    }

    private void onCartItemClick(CarGoods.DataBean dataBean, View view) {
        GoodsDetailActivity.startActivity(context, dataBean.getProductSn() + "");
    }

    private void onRecommendClick(SearchRecommend.DataBean dataBean, View v) {
        GoodsDetailActivity.startActivity(context, dataBean.getProductSn());
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
        ImageView ivEmpty = holder.get(R.id.iv_empty);
        TextView tvEmpty = holder.get(R.id.tv_empty);
        TextView tvEmptyHidden = holder.get(R.id.tv_empty_hidden);
        TextView tvEmptyGo = holder.get(R.id.tv_empty_go);
        tvEmptyHidden.setVisibility(View.GONE);
        tvEmptyGo.setVisibility(View.VISIBLE);
        ivEmpty.setImageResource(R.mipmap.bg_cart_empty);
        tvEmpty.setText("再忙，也要记得买点什么犒劳自己");
        tvEmptyGo.setOnClickListener(v -> {
            ActivityStack.getInstance().finishOthers();
            EventBus.getDefault().post(new PageHolder(0));
        });
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        TextView tvTotal = holder.get(R.id.tv_total);
        TextView tvAddress = holder.get(R.id.tv_address);
        // Counts cart lines, not the sum of quantities: two lines with quantity 3 each show 2.
        String txt = "共 " + goodsList.size() + " 件商品";
        tvTotal.setText(txt);
        // With no address set, the address view is left as it is.
        if (ValidationUtils.isNotNull(address)) {
            tvAddress.setText("收货地址：" + address.getProvince() + address.getCity() + address.getArea() + address.getAddressDetail());
        }
    }

    public void setAddress(Address.DataBean.ListBean address) {
        this.address = address;
        // Only group 0 is refreshed, which is enough because the header is the only place the
        // address appears.
        notifyGroupChanged(0);
    }

    public void setCartGoods(List<CarGoods.DataBean> datas, SparseArray<CarGoods.DataBean> selected) {
        // Replaces both the items and the selection at once so that the row flags and
        // selectedGoods describe the same cart.
        goodsList.clear();
        goodsList.addAll(datas);
        selectedGoods.clear();
        selectedGoods = selected.clone();
        // The empty flag must be updated before notifyDataChanged() rebinds, or the empty view would show stale
        // state.
        if (goodsList.size() == 0) {
            empty = true;
        } else {
            empty = false;
        }
        notifyDataChanged();
    }

    public void appendRecommends(List<SearchRecommend.DataBean> recommends) {
        // A null or empty batch is ignored, so no insert notification is sent.
        if (ValidationUtils.isNotEmptyList(recommends)) {
            recommendList.addAll(recommends);
            // The start index is the size before adding. For example, with 4 items and 2 appended,
            // the range starts at 4.
            notifyChildRangeInserted(2, recommendList.size() - recommends.size(), recommends.size());
        }
    }

    public void setRecommends(List<SearchRecommend.DataBean> recommends) {
        // A null or empty list is ignored and the current recommendations stay, unlike
        // setCartGoods, which accepts an empty list.
        if (ValidationUtils.isNotEmptyList(recommends)) {
            recommendList.clear();
            recommendList.addAll(recommends);
            notifyDataChanged();
        }
    }

    public void setSelectedGoods(SparseArray<CarGoods.DataBean> selected) {
        // Only the map is replaced; row check marks follow the beans' isSelectPosition flags,
        // which this method does not touch.
        selectedGoods.clear();
        selectedGoods = selected.clone();
        notifyDataChanged();
    }

    public void setListener(CartListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for row actions. The quantity methods receive the already-changed value after the
     * bean has been updated locally.
     */
    public interface CartListener {
        /**
         * 修改购物车的数量
         */
        void decreaseQuantity(int cartID, int quantity, String skuSn);

        void updateCartItem(int cartID, int quantity, String prodSn, String skuSn);

        void increaseQuantity(int cartID, int quantity, String skuSn);

        void updateSelection(CarGoods.DataBean dataBean);
    }
}
