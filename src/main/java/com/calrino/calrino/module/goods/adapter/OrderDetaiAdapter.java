/*
 * Flattens a list of order groups into one RecyclerView list in which each group becomes a header
 * row, zero or more goods rows and a footer row. Four parallel arrays map each adapter position to
 * its group index, child index and header/footer flags. refreshLayout rebuilds these arrays from
 * orderList on attach, on every notifyDataSetChanged through the registered observer, and lazily
 * while they are null. A group's open flag decides how its goods appear: at 0 they are separate
 * rows, and otherwise only the header grid shows them.
 */
package com.calrino.calrino.module.goods.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrino.calrino.R;
import com.calrino.calrino.module.goods.activity.GoodsDetailActivity;
import com.calrino.calrino.network.bean.OrderGoods;
import com.calrino.calrino.network.bean.OrderListItem;
import com.calrino.calrino.util.CommonUtils;
import com.calrino.calrino.util.ImageLoader;
import com.calrino.calrino.util.NumberMath;
import com.calrino.calrino.util.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderDetaiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Parallel arrays indexed by adapter position, each of length itemCount; they stay null until
     * the first refreshLayout.
     */
    private int[] groupIndices = null;
    private int[] childIndices = null;
    private boolean[] headerFlags = null;
    private boolean[] footerFlags = null;
    /**
     * Cached row count returned by getItemCount; only refreshLayout changes it.
     */
    private int itemCount = 0;

    private List<OrderGoods> orderList = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    /**
     * One grid adapter per group, in the same order as orderList; setData rebuilds both lists
     * together so index i of each refers to the same group.
     */
    private List<OrderProductsAdapter> gridAdapters = new ArrayList<>();

    public OrderDetaiAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // Ties layout rebuilding to notifyDataSetChanged, so code that changes orderList only
        // needs to notify.
        registerAdapterDataObserver(new DataChangeObserver());
    }

    class DataChangeObserver extends RecyclerView.AdapterDataObserver {
        @Override
        public void onChanged() {
            // Only onChanged is overridden, so item-range notifications do not rebuild the
            // position arrays.
            refreshLayout();
        }
    }

    /**
     * Replaces all four arrays with fresh ones of the given size and discards the old mapping;
     * buildPositions must fill them afterwards.
     */
    private void allocate(int itemCount) {
        groupIndices = new int[itemCount];
        childIndices = new int[itemCount];
        headerFlags = new boolean[itemCount];
        footerFlags = new boolean[itemCount];
    }

    /**
     * Counts one header, one footer and the visible children for each group; groups with 2 and 3
     * visible goods give (1+1+2)+(1+1+3) = 9 rows.
     */
    private int computeItemCount() {
        int itemCount = 0;
        int count = getGroupCount();
        for (int i = 0; i < count; i++) {
            itemCount += 1;
            itemCount += 1;
            itemCount += getChildCount(i);
        }
        return itemCount;
    }

    private int getGroupCount() {
        return ValidationUtils.isListEmpty(orderList) ? 0 : orderList.size();
    }

    private int getChildCount(int group) {
        // Goods rows are listed only while the group's open flag is 0; any other value, or an
        // empty item list, gives no child rows.
        if (ValidationUtils.isListEmpty(orderList.get(group).getOrderItemList()) || orderList.get(group).isOpen() != 0) {
            return 0;
        } else {
            return orderList.get(group).getOrderItemList().size();
        }
    }


    private boolean isFooter(int index) {
        // Builds the mapping on first use; index must still be below itemCount.
        if (footerFlags == null) {
            refreshLayout();
        }
        return footerFlags[index];
    }

    private boolean isHeader(int index) {
        if (headerFlags == null) {
            refreshLayout();
        }
        return headerFlags[index];
    }

    private boolean isHeaderViewType(int viewType) {
        // Header rows use view type -1, footers -2 and goods rows -3, matching getItemViewType and
        // onCreateViewHolder.
        return viewType == -1;
    }

    private boolean isFooterViewType(int viewType) {
        return viewType == -2;
    }

    private void refreshLayout() {
        // The count has to come first because it sizes the arrays that buildPositions then writes
        // into, and getItemCount must agree with their length.
        itemCount = computeItemCount();
        allocate(itemCount);
        buildPositions();
    }

    private void buildPositions() {
        // Walks the groups in order, writing a header, then each visible child, then a footer.
        // Group 0 with 2 children fills index 0 as header, 1 and 2 as children 0 and 1, and 3 as
        // footer, so group 1 starts at 4. Header and footer rows record child 0.
        int index = 0;
        int count = getGroupCount();
        for (int i = 0; i < count; i++) {
            setPosition(index, true, false, i, 0);
            index++;
            int childCount = getChildCount(i);
            for (int j = 0; j < childCount; j++) {
                setPosition(index, false, false, i, j);
                index++;
            }
            setPosition(index, false, true, i, 0);
            index++;
        }
    }

    private void setPosition(int index, boolean isHeader, boolean isFooter, int group, int child) {
        headerFlags[index] = isHeader;
        footerFlags[index] = isFooter;
        groupIndices[index] = group;
        childIndices[index] = child;
    }



    private void openGoodsDetail(OrderListItem data, View view) {
        // The product id is turned into a string by concatenation; the clicked view is not used.
        GoodsDetailActivity.startActivity(context, data.getProductId() + "");
    }

    private void bindGoodsItem(GoodsViewHolder holder, int group, int child) {
        OrderListItem item = orderList.get(group).getOrderItemList().get(child);
        holder.llItem.setOnClickListener(v -> openGoodsDetail(item, v));

        ImageLoader.getInstance().displayUrl(context, holder.ivGoods, item.getProductImg());
        holder.tvGoodInfo.setText(item.getProductName());
        holder.tvCurrentPrice.setText(NumberMath.formatPrice(item.getTransactionPrice()));

        // Item-level figures are per unit here; the footer multiplies them by quantity.
        holder.tvServiceFee.setText("含服务费￥" + NumberMath.formatPrice(item.getServiceFee()));

        holder.tvRebate.setText(CommonUtils.formatAmount("￥" + NumberMath.formatTwoDecimals(item.getCashCoupon())));
        // A coupon of exactly 0 hides the rebate label entirely with GONE.
        if (item.getCashCoupon() == 0) {
            holder.tvRebate.setVisibility(View.GONE);
        } else {
            holder.tvRebate.setVisibility(View.VISIBLE);
        }

        // Strikes through the original price. The local formatPrice prefixes the raw double rather
        // than using NumberMath formatting.
        holder.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tvOldPrice.setText(formatPrice(item.getPrice()));
        holder.tvType.setText(item.getSp() + "-" + item.getNature());
        holder.tvGoodsNumber.setText("x" + NumberMath.intToString(item.getQuantity()));

        // Hides the divider only under the group's last goods row.
        if ((orderList.get(group).getOrderItemList().size() - 1) == child) {
            holder.viewItem.setVisibility(View.GONE);
        } else {
            holder.viewItem.setVisibility(View.VISIBLE);
        }

    }

    private String formatPrice(double price) {
        return "¥ " + price;
    }

    private void bindFooter(FooterHolder holder, int group) {
        // Totals the whole group's items whatever the open flag is, so the footer shows the same
        // sums in grid mode and row mode.
        List<OrderListItem> data = orderList.get(group).getOrderItemList();

        int number = 0;
        double totalMoney = 0;
        double rebateMoney = 0;
        double feeMoney = 0;
        // Each sum multiplies a per-unit amount by quantity; items at 10.5 x 2 and 3 x 1 give
        // number 3 and totalMoney 24.
        for (int i = 0; i < data.size(); i++) {
            OrderListItem info = data.get(i);
            number = number + info.getQuantity();
            totalMoney = NumberMath.addDoubles(totalMoney, NumberMath.multiplyToDouble(info.getTransactionPrice(), info.getQuantity()));
            feeMoney = NumberMath.addDoubles(feeMoney, NumberMath.multiplyToDouble(info.getServiceFee(), info.getQuantity()));
            rebateMoney = NumberMath.addDoubles(rebateMoney, NumberMath.multiplyToDouble(info.getCashCoupon(), info.getQuantity()));
        }

        holder.tvServiceFee.setText("含服务费￥" + NumberMath.formatMoney(feeMoney));
        // A zero service fee hides its label with GONE, while a zero rebate below uses INVISIBLE,
        // so the rebate's space is kept.
        if (feeMoney == 0) {
            holder.tvServiceFee.setVisibility(View.GONE);
        } else {
            holder.tvServiceFee.setVisibility(View.VISIBLE);
        }

        if (rebateMoney == 0) {
            holder.tvRebate.setVisibility(View.INVISIBLE);
            holder.tvRebateWord.setVisibility(View.INVISIBLE);
        } else {
            holder.tvRebate.setVisibility(View.VISIBLE);
            holder.tvRebateWord.setVisibility(View.VISIBLE);
        }
        holder.tvRebate.setText("￥" + NumberMath.formatPrice(rebateMoney));
        holder.tvOrderItemFootNum.setText("数量：" + number);
        holder.tvOrderItemFootPrice.setText("￥" + NumberMath.formatMoney(totalMoney));
    }

    /**
     * Receives the group index as position, and the child index, which is always 0 for headers, as
     * group; the group parameter is not read.
     */
    private void bindHeader(HeaderHolder holder, int position, int group) {

        // Grid adapter and group data are both picked by position, which relies on gridAdapters
        // matching orderList order as set in setData.
        holder.gridView.setAdapter(gridAdapters.get(position));
        holder.tvGoodsName.setText(orderList.get(position).getFirstClassifyName());
        ImageLoader.getInstance().displayUrl(context, holder.ivGoodsIcon, orderList.get(position).getIcon());

        gridAdapters.get(position).setItems(orderList.get(position).getOrderItemList());
        if (orderList.get(position).isOpen() == 1) {
            holder.gridView.setVisibility(View.VISIBLE);
            Drawable cdrawable = context.getResources().getDrawable(R.mipmap.bg_orderlist_j);
            // setCompoundDrawables draws with the drawable's current bounds, so they are set to
            // its minimum size first or the icon would not appear.
            cdrawable.setBounds(0, 0, cdrawable.getMinimumWidth(), cdrawable.getMinimumHeight());
            holder.tvCloseAndOpen.setText("展开");
            holder.tvCloseAndOpen.setCompoundDrawables(null, null, cdrawable, null);
        } else {
            holder.gridView.setVisibility(View.GONE);
            Drawable cdrawable = context.getResources().getDrawable(R.mipmap.ic_mine_buy_mouthjt);
            cdrawable.setBounds(0, 0, cdrawable.getMinimumWidth(), cdrawable.getMinimumHeight());
            holder.tvCloseAndOpen.setText("收起");
            holder.tvCloseAndOpen.setCompoundDrawables(null, null, cdrawable, null);

        }


        // The listener captures this group index and holder, so toggleGroup can update the data
        // and these header views together.
        holder.tvCloseAndOpen.setOnClickListener(v -> toggleGroup(position, holder, v));

    }

    private void toggleGroup(int position, HeaderHolder holder, View v) {
        // Flips the group's open flag between 0 and 1, rebuilds the mapping and notifies so its
        // goods rows are added or removed. It also restyles the holder at once to match what
        // bindHeader shows for the new state. The mapping is rebuilt twice, once directly and once
        // through the observer.
        if (orderList.get(position).isOpen() == 0) {
            orderList.get(position).setOpen(1);
            refreshLayout();
            notifyDataSetChanged();
            holder.gridView.setVisibility(View.VISIBLE);
            Drawable cdrawable = context.getResources().getDrawable(R.mipmap.bg_orderlist_j);
            cdrawable.setBounds(0, 0, cdrawable.getMinimumWidth(), cdrawable.getMinimumHeight());
            holder.tvCloseAndOpen.setText("展开");
            holder.tvCloseAndOpen.setCompoundDrawables(null, null, cdrawable, null);

        } else {
            orderList.get(position).setOpen(0);
            refreshLayout();
            notifyDataSetChanged();
            holder.gridView.setVisibility(View.GONE);
            Drawable cdrawable = context.getResources().getDrawable(R.mipmap.ic_mine_buy_mouthjt);
            cdrawable.setBounds(0, 0, cdrawable.getMinimumWidth(), cdrawable.getMinimumHeight());
            holder.tvCloseAndOpen.setText("收起");
            holder.tvCloseAndOpen.setCompoundDrawables(null, null, cdrawable, null);

        }
    }

    @Override
    public int getItemCount() {
        // Stays 0 until refreshLayout has run at least once.
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Builds the mapping lazily if a view type is requested before attach or any notification.
        if (groupIndices == null) {
            refreshLayout();
        }
        if (isHeader(position)) {
            return -1;
        } else if (isFooter(position)) {
            return -2;
        } else {
            return -3;
        }
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Rebuilds on attach so the positions reflect orderList as it is now.
        refreshLayout();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The arrays must already be built; the group and child stored for this position choose
        // what gets bound.
        int group = groupIndices[i];
        int child = childIndices[i];
        if (isHeader(i)) {
            bindHeader((HeaderHolder) viewHolder, group, child);
        } else if (isFooter(i)) {
            bindFooter((FooterHolder) viewHolder, group);
        } else {
            bindGoodsItem((GoodsViewHolder) viewHolder, group, child);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (isHeaderViewType(viewType)) {
            return new HeaderHolder(inflater.inflate(R.layout.item_group_order_list, viewGroup, false));
        } else if (isFooterViewType(viewType)) {
            return new FooterHolder(inflater.inflate(R.layout.item_foot_order_list, viewGroup, false));
        } else {
            return new GoodsViewHolder(inflater.inflate(R.layout.item_shop_order_list, viewGroup, false));
        }
    }

    public void setData(List<OrderGoods> list) {
        // The elements are copied into the adapter's own list, and the caller's list object is not
        // kept.
        orderList.clear();
        orderList.addAll(list);

        gridAdapters.clear();
        for (OrderGoods data : orderList) {
            // Groups with four or more items start at open flag 1, which shows a header grid and
            // no goods rows; smaller groups start at 0 with one row per item. With 5 items a group
            // gives 2 rows, and with 3 items it gives 5.
            if (data.getOrderItemList().size() >= 4) {
                data.setOpen(1);
            } else {
                data.setOpen(0);
            }
            gridAdapters.add(new OrderProductsAdapter(context));
        }

        // The observer rebuilds the position arrays on this notification before any rows are
        // rebound.
        notifyDataSetChanged();
    }

    /**
     * Goods row holder; ButterKnife.bind in the constructor assigns the annotated fields from the
     * row view.
     */
    class GoodsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.iv_goods)
        ImageView ivGoods;
        @BindView(R.id.tv_good_info)
        TextView tvGoodInfo;
        @BindView(R.id.tv_current_price)
        TextView tvCurrentPrice;
        @BindView(R.id.tv_service_fee)
        TextView tvServiceFee;
        @BindView(R.id.tv_old_price)
        TextView tvOldPrice;
        @BindView(R.id.tv_goods_type)
        TextView tvType;
        @BindView(R.id.tv_goods_number)
        TextView tvGoodsNumber;
        @BindView(R.id.tv_rebate)
        TextView tvRebate;
        @BindView(R.id.view_item)
        View viewItem;


        public GoodsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public class FooterHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_order_item_foot_num)
        TextView tvOrderItemFootNum;
        @BindView(R.id.tv_order_item_foot_price)
        TextView tvOrderItemFootPrice;
        @BindView(R.id.tv_service_fee)
        TextView tvServiceFee;
        @BindView(R.id.tv_order_item_foot_rebate)
        TextView tvRebate;
        @BindView(R.id.tv_rebate_word)
        TextView tvRebateWord;

        public FooterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class HeaderHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_goods_icon)
        ImageView ivGoodsIcon;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.gridView)
        GridView gridView;
        @BindView(R.id.tv_close_and_open)
        TextView tvCloseAndOpen;

        public HeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
