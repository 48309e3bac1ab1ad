/*
 * Feeds a grouped RecyclerView with a single group. That group has one header showing up to three
 * tiers of batch-delivery quotas from batchList, followed by one child row per delivery record in
 * deliveryList. Callers fill the two lists through setBatchList, setDeliveryList and
 * appendDeliveryList. Each of these copies into the adapter's own list and triggers a refresh, so
 * the header and the rows can be updated separately. Tapping a tier's action in the header either
 * opens MyWebView with that tier's batch serial or shows the server's reason as a toast.
 */
package com.calrino.calrino.module.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.calrino.calrino.R;
import com.calrino.calrino.components.view.MyWebView;
import com.calrino.calrino.config.UrlConfig;
import com.calrino.calrino.network.bean.ChannelBatchDeliveryInfoBean;
import com.calrino.calrino.network.bean.DeliveryListBean;
import com.calrino.calrino.util.ToastUtils;
import com.calrino.calrino.util.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

public class DeliveryListAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Kept for the click handlers, which open MyWebView and show toasts after binding has
     * finished.
     */
    private Context context;
    /**
     * Both lists are created in the constructor and only changed through the setters, so the bind
     * methods never see them as null.
     */
    private List<DeliveryListBean.DataBean.ListBean> deliveryList;
    private List<ChannelBatchDeliveryInfoBean.DataBean> batchList;

    public DeliveryListAdapter(Context context) {
        super(context);
        deliveryList = new ArrayList<>();
        batchList =new ArrayList<>();
        this.context = context;
    }

    /**
     * Children are every delivery record, ignoring groupPosition, since getGroupCount() fixes the group count
     * at 1.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return deliveryList.size();
    }

    @Override
    public int getGroupCount() {
        // A fixed single group: the header at group 0 holds the tier summary and all delivery
        // records are its children, which is why setBatchList refreshes only group 0.
        return 1;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        // The single group has no footer, so getFooterLayout and onBindFooterViewHolder are left
        // as stubs.
        return false;
    }

    @Override
    public View getEmptyView(ViewGroup parent) {
        return super.getEmptyView(parent);
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // The header is always present, even when batchList is empty; in that case
        // onBindHeaderViewHolder changes no tier row's visibility.
        return true;
    }

    @Override
    public int getHeaderLayout(int headerPosition) {
        return R.layout.item_delivery_list_head;
    }

    /**
     * Returns 0 as the header layout, while hasHeader() reports a header for every group.
     */
    @Override
    public int getFooterLayout(int groupPosition) {
        return 0;
    }

    @Override
    public int getChildLayout(int groupPosition) {
        return R.layout.item_delivery_list;
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int headerPosition) {

    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {

        // Each tier has a container row, a remaining-count text and an action text; the loop below
        // fills the trio that matches each batch entry's vipType.
        LinearLayout bronze=holder.get(R.id.item_delivery_list_head_group_bronze);
        LinearLayout silver=holder.get(R.id.item_delivery_list_head_group_silver);
        LinearLayout gold=holder.get(R.id.item_delivery_list_head_group_gold);

        TextView str_bronze=holder.get(R.id.item_delivery_list_tx_bronze);
        TextView str_silver=holder.get(R.id.item_delivery_list_tx_silver);
        TextView str_gold=holder.get(R.id.item_delivery_list_tx_gold);
        TextView go_bronze=holder.get(R.id.item_delivery_list_tx_bronze_go);
        TextView go_silver=holder.get(R.id.item_delivery_list_tx_silver_go);
        TextView go_gold=holder.get(R.id.item_delivery_list_tx_gold_go);
        // One entry per tier is expected; if two entries share a vipType, the later one overwrites
        // that tier's texts and click listener.
        for (ChannelBatchDeliveryInfoBean.DataBean bean:batchList) {
            // Copied into final locals so the anonymous click listeners can capture them; a tap
            // uses the values as they were at bind time.
            final Boolean canDelivery=bean.getCanDelivery();
            final Integer notDelivery=bean.getNotDelivery();
            final Integer totalNum=bean.getTotalNum();
            final String batchDeliverySn=bean.getBatchDeliverySn();
            final String reason=bean.getReason();
            // vipType 1, 2 and 3 select the bronze, silver and gold rows; any other value hides
            // all three rows, including rows shown by an earlier entry in this loop.
            switch (bean.getVipType()){
                case 1:
                    //青铜
                    bronze.setVisibility(View.VISIBLE);
                    // Shows remaining over total, for example notDelivery 3 and totalNum 10 give
                    // 剩余：3/10.
                    str_bronze.setText("剩余："+notDelivery+"/"+totalNum);
                    // canDelivery picks both the button background and its label: 发起 when a
                    // delivery can be started, 不可用 when it cannot.
                    go_bronze.setBackgroundResource(canDelivery ? R.drawable.bac_bottom_procurement_specifications : R.drawable.bac_button_done);
                    go_bronze.setText(canDelivery ? "发起" : "不可用");
                    go_bronze.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (canDelivery){
                                // The tier number is appended directly after
                                // landingExtensionTypeUrl, so for serial S the page opened is
                                // landingExtensionTypeUrl followed by 1&batchDeliverySn=S.
                                MyWebView.startActivity(context, UrlConfig.landingExtensionTypeUrl+1+"&batchDeliverySn="+batchDeliverySn,"");
                            }else {
                                // Shows the server-supplied reason when this tier cannot be used.
                                ToastUtils.getInstance().showToast(context,reason);
                            }
                        }
                    });
                    break;
                case 2:
                    //白银
                    silver.setVisibility(View.VISIBLE);
                    str_silver.setText("剩余："+notDelivery+"/"+totalNum);
                    go_silver.setBackgroundResource(canDelivery ? R.drawable.bac_bottom_procurement_specifications : R.drawable.bac_button_done);
                    go_silver.setText(canDelivery ? "发起" : "不可用");
                    go_silver.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (canDelivery){
                                // Same flow as the bronze tier, with 2 as the tier number in the
                                // URL.
                                MyWebView.startActivity(context, UrlConfig.landingExtensionTypeUrl+2+"&batchDeliverySn="+batchDeliverySn,"");
                            }else {
                                ToastUtils.getInstance().showToast(context,reason);
                            }
                        }
                    });
                    break;
                case 3:
                    //黄金
                    gold.setVisibility(View.VISIBLE);
                    str_gold.setText("剩余："+notDelivery+"/"+totalNum);
                    go_gold.setBackgroundResource(canDelivery ? R.drawable.bac_bottom_procurement_specifications : R.drawable.bac_button_done);
                    go_gold.setText(canDelivery ? "发起" : "不可用");
                    go_gold.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (canDelivery){
                                // Same flow again, with 3 as the tier number in the URL.
                                MyWebView.startActivity(context, UrlConfig.landingExtensionTypeUrl+3+"&batchDeliverySn="+batchDeliverySn,"");
                            }else {
                                ToastUtils.getInstance().showToast(context,reason);
                            }
                        }
                    });
                    break;
                default:
                    bronze.setVisibility(View.GONE);
                    silver.setVisibility(View.GONE);
                    gold.setVisibility(View.GONE);
                    break;
            }

        }



    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
            TextView name=holder.get(R.id.item_partner_group_tx_user_name);
            TextView time=holder.get(R.id.item_delivery_list_tx_time);
            TextView type=holder.get(R.id.item_delivery_list_tx_type);
            // childPosition indexes deliveryList directly because there is only one group.
            DeliveryListBean.DataBean.ListBean bean=deliveryList.get(childPosition);
            // Shows the receiving account, receive time and tier description exactly as the bean
            // holds them, with no formatting.
            name.setText(bean.getReceiveAccount());
            time.setText(bean.getReceiveTime());
            type.setText(bean.getVipTypeDesc());
    }

    /**
      * @Description 替换发放列表数据并刷新
      */
    public void setDeliveryList(List<DeliveryListBean.DataBean.ListBean> deliveryLists){
        // When deliveryLists fails isNotEmptyList, the current records are kept rather than
        // cleared, yet the view is still refreshed.
        if (ValidationUtils.isNotEmptyList(deliveryLists)){
            deliveryList.clear();
            deliveryList.addAll(deliveryLists);;
        }
        // Refreshes the whole adapter, so the header is rebound along with the rows.
        notifyDataChanged();
    }

    public void setBatchList(List<ChannelBatchDeliveryInfoBean.DataBean> batchLists){
        // Replaces the batch entries; unlike setDeliveryList, this clears the list even when the
        // new list is empty.
        batchList.clear();
        batchList.addAll(batchLists);
        // Refreshes only group 0, the sole group, which rebinds the header with the new tiers.
        notifyGroupChanged(0);
    }
    /**
     * @Description 追加数据并刷新
     */
    public void appendDeliveryList(List<DeliveryListBean.DataBean.ListBean> deliveryLists) {
        // Appends after the existing records for paging; a list that fails isNotEmptyList adds
        // nothing.
        if (ValidationUtils.isNotEmptyList(deliveryLists)) {
            deliveryList.addAll(deliveryLists);
        }
        notifyDataChanged();
    }
}
