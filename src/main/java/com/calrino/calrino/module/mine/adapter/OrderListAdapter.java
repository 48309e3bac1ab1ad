/*
 * Shows the user's orders in a RecyclerView by flattening each order into rows, and wires each
 * row's buttons to payment, cancel, rebuy, receipt-confirmation, comment and detail actions.
 * Orders live in the adapter's own list, filled by setOrders or addOrders. Their
 * notifyDataSetChanged call reaches the OrderDataObserver registered in the constructor, which
 * runs refreshRows to size the parallel row arrays and fill them through buildRows.
 * getItemViewType and onBindViewHolder look a row up in those arrays to find its order and whether
 * it is a header or a footer, and the bind methods then read that order to fill the views. Actions
 * that need the host go out through OrderActionListener and ReceiveListener, while the payment,
 * detail and comment screens are started directly from the stored Context.
 */
package com.calrino.calrino.module.mine.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrino.calrino.R;
import com.calrino.calrino.components.view.CountDownTimerView;
import com.calrino.calrino.components.view.dialog.CommonDialog;
import com.calrino.calrino.util.NumberMath;
import com.calrino.calrino.util.ImageLoader;
import com.calrino.calrino.util.ValidationUtils;
import com.calrino.calrino.module.car.activity.PaySelectActivity;
import com.calrino.calrino.module.mine.activity.CommentActivity;
import com.calrino.calrino.module.mine.activity.OrderDetailActivity;
import com.calrino.calrino.network.bean.OrderList;
import com.calrino.calrino.network.bean.OrderListItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * 我的订单 适配器
 */

public class OrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Used to inflate rows, start activities and read colours; the inflater is built from it once in
   * the constructor.
   */
  private Context context;
  private LayoutInflater inflater;
  // 记录每一行显示的是订单中的哪个条目
  private int[] itemIndex = null;
  // 记录每一行显示的是哪个订单
  private int[] itemOrderIndex = null;
  // 行是否是头部
  private boolean[] headerFlags = null;
  //行是否是尾部,true 尾部
  private boolean[] footerFlags = null;

  /**
   * Returned by getItemViewType and matched in onCreateViewHolder. buildRows only marks header and
   * footer rows, so TYPE_ITEM comes back only for a row with both flags false.
   */
  private static final int TYPE_HEADER = -1;
  private static final int TYPE_FOOTER = -2;
  private static final int TYPE_ITEM = -3;

  /**
   * Holds the grid adapter of the most recently bound header, because each bindHeaderHolder
   * replaces it with a new instance.
   */
  private OrderItemGridAdapter itemGridAdapter;
  // 自己管理的订单列表
  private List<OrderList.OrderDetail> orders = new ArrayList<>(16);
  private OrderActionListener actionListener;
  //行的数量
  private int rowCount = 0;
  private ReceiveListener receiveListener;

  /**
   * Registering the observer here means each notifyDataSetChanged from setOrders or addOrders
   * rebuilds the row arrays; without it, getItemCount and the lookups would keep the old layout.
   */
  public OrderListAdapter(Context context) {
    this.context = context;
    this.inflater = LayoutInflater.from(context);
    //注册一个 数据变化的监听
    this.registerAdapterDataObserver(new OrderDataObserver());
  }

  // 再来一单
  private void rebuyOrder(int position, View view) {
    // actionListener is called without a null check, so setActionListener must run before any
    // rebuy or cancel button is tapped.
    actionListener.onRebuy(orders.get(position).getOrderSn());
  }

  // 去支付
  private void payOrder(int position, View view) {
    // Pays the whole order: the payAmount string goes through NumberMath.parseDoubleSafe and is
    // passed with the order number and type code "1"; the account-period handlers further down
    // pass "3" instead.
    PaySelectActivity.startActivity(context,
        NumberMath.parseDoubleSafe(orders.get(position).getPayAmount()),
        orders.get(position).getOrderSn(), "1");
  }

  // 取消订单
  private void cancelOrder(int position, View view) {
    actionListener.onCancel(orders.get(position).getOrderSn());
  }

  //去评论
  private void commentOrder(int position, View view) {
    List<OrderListItem> orderItemList = orders.get(position).getOrderItemList();
    // 以套餐ID去重,套餐ID为空或为0的商品全部保留
    Set<OrderListItem> set = new TreeSet<>((o1, o2) -> {
      String s1 = o1.getMealProductId();
      String s2 = o2.getMealProductId();
      if (ValidationUtils.isEmpty(s1) || ValidationUtils.isEmpty(s2)
          || "0".equals(s1) || "0".equals(s2))
        return -1;
      return s1.compareTo(s2);
    });
    set.addAll(orderItemList);
    // The list follows the TreeSet's iteration order, not the order returned by getOrderItemList.
    List<OrderListItem> list = new ArrayList<>(set);
    List<OrderListItem> result = new ArrayList<>();
    for (OrderListItem item : list) {
      //普通商品,直接展示
      if (ValidationUtils.isEmpty(item.getMealProductId())
          || "0".equals(item.getMealProductId())) {
        result.add(item);
      } else {
        //套餐商品的话则新建item对象
        OrderListItem mealItem = new OrderListItem();
        mealItem.setMealProductId(item.getMealProductId());
        mealItem.setProductName(item.getMealProductName());
        result.add(mealItem);
      }
    }
    CommentActivity.startActivity(context, result, orders.get(position).getOrderSn());
  }

  //打开订单详情
  private void openOrderDetail(int position, View view) {
    OrderDetailActivity.startActivity(context, orders.get(position).getOrderSn());
  }

  /**
   * notifyDataSetChanged makes OrderDataObserver rebuild the rows for the new list before anything
   * is rebound.
   */
  public void setOrders(List<OrderList.OrderDetail> orders) {
    this.orders.clear();
    this.orders.addAll(orders);
    this.notifyDataSetChanged();
  }

  /**
   * Appends a further page of orders. Existing orders keep their indexes, so order i still owns
   * rows 2i and 2i+1 after the rebuild.
   */
  public void addOrders(List<OrderList.OrderDetail> orders) {
    this.orders.addAll(orders);
    this.notifyDataSetChanged();
  }

  public void setActionListener(
      OrderActionListener actionListener) {
    this.actionListener = actionListener;
  }

  public void setReceiveListener(
      ReceiveListener receiveListener) {
    this.receiveListener = receiveListener;
  }

  /**
   * 构建每一行的类型和订单映射
   */
  private void buildRows() {
    // Each order gets header row 2i and footer row 2i+1, both with item index 0. Example: with 3
    // orders, row 4 is order 2's header and row 5 is its footer.
    int orderCount = getOrderCount();
    int curRow = 0;
    for (int i = 0; i < orderCount; i++) {
      // 每个订单占两行:头部和尾部
      setRowFlags(curRow++, true, false, i, 0);
      setRowFlags(curRow++, false, true, i, 0);
    }
  }

  /**
   * 设置行的类型
   * @param row  行
   * @param isHeader 是否是头部
   * @param isFooter 是否是尾部
   * @param orderIndex 对应的订单位置
   * @param itemIndex 对应的订单条目位置
   */
  private void setRowFlags(int row, boolean isHeader, boolean isFooter, int orderIndex,
      int itemIndex) {
    // All four arrays must already be longer than row; allocateRows guarantees this when it is
    // given countRows' result first.
    headerFlags[row] = isHeader;
    footerFlags[row] = isFooter;
    this.itemOrderIndex[row] = orderIndex;
    this.itemIndex[row] = itemIndex;
  }


  /**
   * The order of steps matters: count the rows, allocate fresh arrays of that size, then fill
   * them. buildRows writes by index and would run past the end of arrays sized for a shorter list.
   */
  private void refreshRows() {
    rowCount = countRows();
    allocateRows(rowCount);
    buildRows();
  }

  /**
   * 按总共的行数分配映射数组
   */
  private void allocateRows(int rows) {
    itemOrderIndex = new int[rows];
    itemIndex = new int[rows];
    headerFlags = new boolean[rows];
    footerFlags = new boolean[rows];
  }

  /**
   * 计算行数,每个订单两行
   */
  private int countRows() {
    // The result is twice the order count, e.g. 3 orders give 6 rows; an empty list gives 0 and
    // zero-length arrays.
    int count = 0;
    int orderCount = getOrderCount();
    for (int i = 0; i < orderCount; i++)
      count += 2;
    return count;
  }

  /**
   * 订单的个数
   */
  private int getOrderCount() {
    // orders is created at declaration and never reassigned, so this works out to its size, and 0
    // when it is empty.
    return ValidationUtils.isListEmpty(orders) ? 0 : orders.size();
  }

  public class HeaderHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.ll_header)
    RelativeLayout llHeader;
    @BindView(R.id.iv_delay_tip)
    ImageView ivDelayTip;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.grid_view)
    GridView gridView;

    public HeaderHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  public class FooterHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.ll_footer)
    LinearLayout llFooter;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_watch_detail)
    TextView tvWatchDetail;
    @BindView(R.id.tv_pay_delay)
    TextView tvPayDelay;
    @BindView(R.id.tv_pay_time_desc)
    TextView tvPayTimeDesc;
    @BindView(R.id.tv_timer)
    CountDownTimerView tvTimer;
    /**
     * Keeps tvPayTimeDesc's text and colours as inflated from the layout, captured before any
     * bind, so a recycled footer can be reset after it showed the overdue message.
     */
    private CharSequence payTimeDescText;
    private ColorStateList payTimeDescColors;
    public FooterHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this,itemView);
      payTimeDescText = tvPayTimeDesc.getText();
      payTimeDescColors = tvPayTimeDesc.getTextColors();
    }
  }

  public class DescHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.ll_item)
    LinearLayout llItem;
    @BindView(R.id.iv_goods)
    ImageView ivGoods;
    @BindView(R.id.tv_good_info)
    TextView tvGoodInfo;
    @BindView(R.id.tv_current_price)
    TextView tvCurrentPrice;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_goods_number)
    TextView tvGoodsNumber;
    @BindView(R.id.view_item)
    View viewItem;

    public DescHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this,itemView);
    }
  }

  /**
   * Returns the count from the last refreshRows, not orders.size(), so it only changes when the
   * rows are rebuilt.
   */
  @Override public int getItemCount() {
    return rowCount;
  }

  /**
   * Builds the rows lazily if no build has run yet. The header flag is checked first, and a row
   * with neither flag maps to TYPE_ITEM.
   */
  @Override public int getItemViewType(int position) {
    if(itemOrderIndex == null)
      refreshRows();
    if(isHeaderRow(position)){
      return TYPE_HEADER;
    }else if(isFooterRow(position)){
      return TYPE_FOOTER;
    }else{
      return TYPE_ITEM;
    }
  }

  @Override public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    // Builds the row arrays as soon as a RecyclerView takes the adapter, so the counts and lookups
    // start from the current orders list even if no change was notified.
    refreshRows();
  }

  /**
   * Reads the arrays directly with no null check, relying on them being built by attach, the
   * observer or getItemViewType. Each holder cast must match the view type that getItemViewType
   * gave this row.
   */
  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    //每个条目对应的订单(固定)
    final int orderIndex = itemOrderIndex[position];
    //每个条目对应的订单条目
    final int itemIndex = this.itemIndex[position];
    if(isHeaderRow(position)){
      bindHeaderHolder((HeaderHolder) holder , orderIndex);
    }else if(isFooterRow(position)){
      bindFooterHolder((FooterHolder) holder,orderIndex);
    }else{
      bindDescHolder((DescHolder)holder, orderIndex,itemIndex);
    }
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Any view type other than header or footer falls through to the description layout.
    if(isHeaderViewType(viewType)){
      HeaderHolder holder = new HeaderHolder(inflater.inflate(R.layout.list_item_order_header,parent,false));
      return holder;
    }else if(isFooterViewType(viewType)){
      FooterHolder footerHolder = new FooterHolder(inflater.inflate(R.layout.list_item_order_footer,parent,false));
      return footerHolder;
    }else {
      DescHolder descHolder = new DescHolder(inflater.inflate(R.layout.list_item_order_desc,parent,false));
      return descHolder;
    }
  }

  /**
   * 是否是头部的 view type
   */
  private boolean isHeaderViewType(int viewType) {
    return TYPE_HEADER == viewType ? true: false;
  }

  private boolean isFooterViewType(int viewType) {
    return TYPE_FOOTER == viewType ? true: false;
  }

  /**
   * 是否是头部
   */
  private boolean isHeaderRow(int position) {
    // The lazy build covers lookups made before attach or a data change; position must still be
    // below rowCount, or the array access throws.
    if (headerFlags == null)
      this.refreshRows();
    return headerFlags[position];
  }

  /**
   * 是否是尾部
   */
  private boolean isFooterRow(int position) {
    if (footerFlags == null)
      this.refreshRows();
    return footerFlags[position];
  }

  private void bindHeaderHolder(HeaderHolder holder, int orderIndex) {
    // A new grid adapter is made on each bind, so a recycled header shows only this order's items.
    itemGridAdapter = new OrderItemGridAdapter(context);
    itemGridAdapter.setItems(orders.get(orderIndex).getOrderItemList());
    holder.gridView.setAdapter(itemGridAdapter);
    holder.tvOrderNumber.setText(orders.get(orderIndex).getOrderSn());
    // The lambda captures orderIndex fixed at bind time. Taps therefore stay with the right order
    // only as long as rows are rebuilt and rebound after every list change.
    holder.llHeader.setOnClickListener(v -> openOrderDetail(orderIndex, v));
    // An accountPeriodStatus of 0 hides the tip; any other value shows it.
    if(orders.get(orderIndex).getAccountPeriodStatus() == 0){
      holder.ivDelayTip.setVisibility(View.GONE);
    }else{
      holder.ivDelayTip.setVisibility(View.VISIBLE);
    }
    // Statuses 2 and 3 show the same text, and only 7 uses the red colour. A status outside 1 to 7
    // leaves whatever text and colour the holder kept from its previous bind.
    switch (orders.get(orderIndex).getStatus()) {
      case 1:
        holder.tvStatus.setText(R.string.select_order_pay);
        holder.tvStatus.setTextColor(context.getResources().getColor(R.color.color_grey_dark));
        break;
      case 2:
        holder.tvStatus.setText(R.string.select_order_delivered);
        holder.tvStatus.setTextColor(context.getResources().getColor(R.color.color_grey_dark));
        break;
      case 3:
        holder.tvStatus.setText(R.string.select_order_delivered);
        holder.tvStatus.setTextColor(context.getResources().getColor(R.color.color_grey_dark));
        break;
      case 4:
        holder.tvStatus.setText(R.string.select_order_deal);
        holder.tvStatus.setTextColor(context.getResources().getColor(R.color.color_grey_dark));
        break;
      case 5:
        holder.tvStatus.setText(R.string.select_order_cancel);
        holder.tvStatus.setTextColor(context.getResources().getColor(R.color.color_grey_dark));
        break;
      case 6:
        holder.tvStatus.setText(R.string.select_order_keep);
        holder.tvStatus.setTextColor(context.getResources().getColor(R.color.color_grey_dark));
        break;
      case 7:
        holder.tvStatus.setText(R.string.select_order_overtime);
        holder.tvStatus.setTextColor(context.getResources().getColor(R.color.color_grey_red));
        break;
      default:
        break;
    }
  }

  /**
   * Here position is the order index, not the row. Buttons are rewired on each bind because
   * holders are recycled across orders with different statuses.
   */
  private void bindFooterHolder(FooterHolder holder, final int position) {
    int status = orders.get(position).getStatus();
    int isUsePeriod = orders.get(position).getIsUseAccountPeriod();
    int accountPeriod = orders.get(position).getAccountPeriodStatus();
    // An empty remaining time becomes "0", while Long.valueOf below throws NumberFormatException
    // on any other non-numeric value. Example: "-30" takes the overdue branch, and "0" starts the
    // timer at zero.
    String surplusTime = ValidationUtils.isEmpty(orders.get(position).getSurplusTime())?"0":orders.get(position).getSurplusTime();
    holder.tvTimer.setTextSize(12);
    holder.llFooter.setOnClickListener(v -> openFooterDetail(position, v));
    holder.tvTime.setText(orders.get(position).getCreateTime());
    holder.tvFreight.setText(orders.get(position).getFreightAmount());
    holder.tvAllMoney.setText(orders.get(position).getPayAmount());
    // default shares the branch with 2 and 3, so any status other than 1, 4, 5 and 7 (6, for
    // example) gets the rebuy and account-period layout. Its position in the switch does not stop
    // cases 4, 5 and 7 from matching.
    switch (status) {
      case 1:
        holder.tvWatchDetail.setText("取消订单");
        holder.tvWatchDetail.setOnClickListener(v -> cancelOrder(position, v));
        holder.tvConfirm.setVisibility(View.VISIBLE);
        holder.tvConfirm.setText(R.string.select_order_pay_now);
        holder.tvConfirm.setOnClickListener(v -> payOrder(position, v));
        holder.tvPayDelay.setVisibility(View.GONE);
        holder.tvPayTimeDesc.setVisibility(View.GONE);
        holder.tvTimer.setVisibility(View.GONE);
        break;
      case 2:
      case 3:
      default:
        holder.tvConfirm.setVisibility(View.GONE);
        holder.tvWatchDetail.setText("再来一单");
        holder.tvWatchDetail.setOnClickListener(v -> rebuyOrderDefault(position, v));
        // The account-period views appear only when accountPeriodStatus is non-zero and
        // isUseAccountPeriod is 0; every other combination hides all three.
        if(accountPeriod == 0){
          holder.tvPayDelay.setVisibility(View.GONE);
          holder.tvPayTimeDesc.setVisibility(View.GONE);
          holder.tvTimer.setVisibility(View.GONE);
        }else{
          if(isUsePeriod == 0){
            holder.tvPayDelay.setVisibility(View.VISIBLE);
            holder.tvPayTimeDesc.setVisibility(View.VISIBLE);
            holder.tvTimer.setVisibility(View.VISIBLE);
            holder.tvPayDelay.setOnClickListener(v -> payOrderPeriodTimer(position, v));
            if(Long.valueOf(surplusTime) >= 0){
              // Restores the text and colour captured in FooterHolder, undoing an overdue message
              // left by an earlier bind of this recycled holder.
              holder.tvPayTimeDesc.setText(holder.payTimeDescText);
              holder.tvPayTimeDesc.setTextColor(holder.payTimeDescColors);
              holder.tvTimer.setTimeMiao(surplusTime);
              holder.tvTimer.start();
              holder.tvTimer.setVisibility(View.VISIBLE);
            }else{
              holder.tvTimer.setVisibility(View.GONE);
              holder.tvPayTimeDesc.setText("订单已逾期");
              holder.tvPayTimeDesc.setTextColor(context.getResources().getColor(R.color.color_grey_red));
            }
          }else{
            holder.tvPayDelay.setVisibility(View.GONE);
            holder.tvPayTimeDesc.setVisibility(View.GONE);
            holder.tvTimer.setVisibility(View.GONE);
          }
        }
        break;
      case 4:
        holder.tvConfirm.setVisibility(View.VISIBLE);
        holder.tvConfirm.setText(R.string.tru_receive);
        holder.tvConfirm.setOnClickListener(v -> confirmReceiptDialog(position, v));
        holder.tvWatchDetail.setText("再来一单");
        holder.tvWatchDetail.setOnClickListener(v -> rebuyOrder(position, v));
        if(accountPeriod == 0){
          holder.tvPayDelay.setVisibility(View.GONE);
          holder.tvPayTimeDesc.setVisibility(View.GONE);
          holder.tvTimer.setVisibility(View.GONE);
        }else{
          if(isUsePeriod == 0){
            holder.tvPayDelay.setVisibility(View.VISIBLE);
            holder.tvPayTimeDesc.setVisibility(View.VISIBLE);
            holder.tvTimer.setVisibility(View.VISIBLE);
            // The layout matches the default branch, but here the pay-later button routes to
            // payOrderPeriod.
            holder.tvPayDelay.setOnClickListener(v -> payOrderPeriod(position, v));
            if(Long.valueOf(surplusTime) >= 0){
              holder.tvTimer.setTimeMiao(surplusTime);
              holder.tvTimer.start();
              holder.tvTimer.setVisibility(View.VISIBLE);
            }else{
              holder.tvTimer.setVisibility(View.GONE);
              holder.tvPayTimeDesc.setText("订单已逾期");
              holder.tvPayTimeDesc.setTextColor(context.getResources().getColor(R.color.color_grey_red));
            }
          }else{
            holder.tvPayDelay.setVisibility(View.GONE);
            holder.tvPayTimeDesc.setVisibility(View.GONE);
            holder.tvTimer.setVisibility(View.GONE);
          }
        }
        break;
      case 5:
        holder.tvConfirm.setVisibility(View.VISIBLE);
        holder.tvConfirm.setText(R.string.pay_now_comments);
        holder.tvConfirm.setOnClickListener(v -> commentOrder(position, v));
        holder.tvWatchDetail.setText("再来一单");
        holder.tvWatchDetail.setOnClickListener(v -> rebuyOrderAfterReceipt(position, v));
        if(accountPeriod == 0){
          holder.tvPayDelay.setVisibility(View.GONE);
          holder.tvPayTimeDesc.setVisibility(View.GONE);
          holder.tvTimer.setVisibility(View.GONE);
        }else{
          if(isUsePeriod == 0){
            holder.tvPayDelay.setVisibility(View.VISIBLE);
            holder.tvPayTimeDesc.setVisibility(View.VISIBLE);
            holder.tvTimer.setVisibility(View.VISIBLE);
            holder.tvPayDelay.setOnClickListener(v -> payOrderPeriodOverdue(position, v));
            if(Long.valueOf(surplusTime) >= 0){
              holder.tvTimer.setTimeMiao(surplusTime);
              holder.tvTimer.start();
              holder.tvTimer.setVisibility(View.VISIBLE);
            }else{
              holder.tvTimer.setVisibility(View.GONE);
              holder.tvPayTimeDesc.setText("订单已逾期");
              holder.tvPayTimeDesc.setTextColor(context.getResources().getColor(R.color.color_grey_red));
            }
          }else{
            holder.tvPayDelay.setVisibility(View.GONE);
            holder.tvPayTimeDesc.setVisibility(View.GONE);
            holder.tvTimer.setVisibility(View.GONE);
          }
        }
        break;
      // Status 7 hides the confirm button and all account-period views, whatever the period flags
      // say.
      case 7:
        holder.tvConfirm.setVisibility(View.GONE);
        holder.tvWatchDetail.setText("再来一单");
        holder.tvWatchDetail.setOnClickListener(v -> rebuyOrderCompleted(position, v));
        holder.tvPayDelay.setVisibility(View.GONE);
        holder.tvPayTimeDesc.setVisibility(View.GONE);
        holder.tvTimer.setVisibility(View.GONE);
        break;
    }
  }

  /**
   * The three account-period pay handlers do the same thing: they pay the full payAmount with type
   * code "3".
   */
  private void payOrderPeriodTimer(int position, View v) {
    PaySelectActivity.startActivity(context,
      NumberMath.parseDoubleSafe(orders.get(position).getPayAmount()),
      orders.get(position).getOrderSn(), "3");
  }

  /**
   * Each rebuy variant forwards the order number to actionListener.onRebuy, exactly as rebuyOrder
   * does.
   */
  private void rebuyOrderDefault(int position, View v) {
    actionListener.onRebuy(orders.get(position).getOrderSn());
  }

  private void rebuyOrderCompleted(int position, View v) {
    actionListener.onRebuy(orders.get(position).getOrderSn());
  }

  private void payOrderPeriodOverdue(int position, View v) {
    PaySelectActivity.startActivity(context,
      NumberMath.parseDoubleSafe(orders.get(position).getPayAmount()),
      orders.get(position).getOrderSn(), "3");
  }

  private void rebuyOrderAfterReceipt(int position, View v) {
    actionListener.onRebuy(orders.get(position).getOrderSn());
  }

  private void payOrderPeriod(int position, View v) {
    PaySelectActivity.startActivity(context,
      NumberMath.parseDoubleSafe(orders.get(position).getPayAmount()),
      orders.get(position).getOrderSn(), "3");
  }

  // 确认收货弹窗
  private void confirmReceiptDialog(int position, View view) {
    // Receipt is reported only from the dialog's right-button listener.
    CommonDialog.Builder builder = new CommonDialog.Builder(context);
    builder.setFirstContent("是否确认收货？");
    builder.setRightClickListener(v -> confirmReceipt(position, v));
    builder.show();
  }

  // 确认收货
  private void confirmReceipt(int position, View view) {
    // Skipped when no ReceiveListener has been set, unlike the unchecked actionListener calls.
    if (ValidationUtils.isNotNull(receiveListener)) {
      receiveListener.onReceive(orders.get(position).getOrderSn());
    }
  }

  private void openFooterDetail(int position, View v) {
    OrderDetailActivity.startActivity(context, orders.get(position).getOrderSn());
  }

  /**
   * Hides the divider on the order's last item (index size - 1) and shows it otherwise. Example:
   * with 3 items, index 2 hides it.
   */
  private void bindDescHolder(DescHolder holder, final int position, int itemIndex) {
    holder.llItem.setOnClickListener(v -> openItemDetail(position, v));
    if (orders.get(position).getOrderItemList().size() - 1 == itemIndex) {
      holder.viewItem.setVisibility(View.GONE);
    } else {
      holder.viewItem.setVisibility(View.VISIBLE);
    }
  }

  // 打开订单详情
  private void openItemDetail(int position, View view) {
    OrderDetailActivity.startActivity(context, orders.get(position).getOrderSn());
  }

  /**
   * 订单Item数据变化的监听
   */
  class OrderDataObserver extends RecyclerView.AdapterDataObserver {

    /**
     * Only the full-change notification rebuilds the rows. Range calls such as notifyItemInserted
     * reach the base class's default methods and leave the arrays unchanged.
     */
    @Override
    public void onChanged() {
      refreshRows();
    }
  }

  // 订单列表条目的GridAdapter
  public class OrderItemGridAdapter extends BaseAdapter {
    private Context  context;
    private List<OrderListItem> items = new ArrayList<>();

    public OrderItemGridAdapter(Context context) {
      this.context = context;
    }

    public void setItems(List<OrderListItem> items) {
      // Keeps the passed list itself rather than a copy.
      this.items = items;
      this.notifyDataSetChanged();
    }

    @Override public int getCount() {
        // Caps the grid at four cells, e.g. 6 items show 4.
        return items.size() <= 4 ? items.size() : 4;
    }

    @Override public Object getItem(int position) {
      return null;
    }

    @Override public long getItemId(int position) {
      return position;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
      GridItemHolder holder;
      // Each cell is inflated once and its child views cached in the tag, so a recycled
      // convertView skips the findViewById calls.
      if(convertView == null){
        convertView = LayoutInflater.from(context).inflate(R.layout.grid_item_order_header,parent,false);
        holder = new GridItemHolder();
        holder.image = (ImageView) convertView.findViewById(R.id.iv_image);
        holder.countText = (TextView) convertView.findViewById(R.id.tv_count);
        holder.moreMask = (LinearLayout) convertView.findViewById(R.id.ll_more_mask);
        convertView.setTag(holder);
      }else{
        holder = (GridItemHolder)convertView.getTag();
      }
      // The fourth cell, position 3, gets the more-items mask. Because getCount caps at four, that
      // is always the last cell shown.
      if(position == 3){
        holder.moreMask.setVisibility(View.VISIBLE);
      }else{
        holder.moreMask.setVisibility(View.INVISIBLE);
      }
      // Each cell shows the total list size, not the capped count, e.g. 6 items all read 6.
      holder.countText.setText("共" + items.size() + "件商品");
      ImageLoader.getInstance().displayUrl(context,holder.image,items.get(position).getProductImg());
      return convertView;
    }

    class GridItemHolder{
      ImageView image;
      TextView countText;
      LinearLayout moreMask;
    }
  }

  /**
   * Implemented by the host; both methods receive the order number.
   */
  public interface OrderActionListener {
    void onRebuy(String orderSn);
    void onCancel(String orderSn);
  }

  public interface ReceiveListener {
    void onReceive(String orderSn);
  }
}
