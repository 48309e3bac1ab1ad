/*
 * Lists installment payment channels as groups, each with a header that shows the channel icon,
 * name, interest-free period count and a check mark. Only the selected channel has one child row,
 * which holds a shared PeriodTagAdapter picker and the chosen plan's per-period amounts.
 * setChannels reads selectedPlan, so setHuabeiData has to run before it; setPrice and every
 * selection change write to totalPriceView, so setViews has to run before those. On each channel
 * or period change the adapter updates selectedPlan and fee, posts a PeriodSelectEvent with the
 * channel id, key value and periods, rewrites the fee and total texts and refreshes all rows.
 */
package com.calrino.calrino.module.car.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.calrino.calrino.event.PeriodSelectEvent;
import com.calrino.calrino.network.bean.FQInfoData;
import com.calrino.calrino.network.bean.PayChannel;
import com.calrino.calrino.util.CategoryImageHelper;
import com.calrino.calrino.util.NumberMath;
import com.calrino.calrino.util.ValidationUtils;
import com.calrino.calrino.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PayChannelAdapter extends GroupedRecyclerViewAdapter {

    private Context context;
    private List<PayChannel.DataBean> channels = new ArrayList<>();
    private TextView feeView;
    private TextView totalPriceView;
    private PeriodTagAdapter periodAdapter;
    /**
     * Interest-free period counts per channel, taken from installmentFree and shown in the
     * headers.
     */
    private int ixlelorFreePeriods, huabeiFreePeriods;
    private List<FQInfoData.DataBean.ListBean> ixlelorList, huabeiList;
    /**
     * One plan shared by all channels; selecting a channel or a period replaces it.
     */
    private FQInfoData.DataBean.ListBean selectedPlan;
    /**
     * Installment fee as a string, "0" for a free plan. It is added to price to form the total.
     */
    private String fee = "0";
    private String price;

    /**
     * The value 2 switches the tip under the second channel to its alternate text.
     */
    private int authStatus;

    public PayChannelAdapter(Context context, TextView feeView, int authStatus) {
        super(context);
        this.context = context;
        this.feeView = feeView;
        this.authStatus = authStatus;
    }

    /**
     * Picks the default plan as the list entry whose periods equal the free period count, with the
     * last match winning; if none match, the last entry is used. For example, free 6 with periods
     * 3, 6, 12 selects 6, and free 24 selects 12.
     */
    public void setHuabeiData(FQInfoData.DataBean infoData) {
        if (ValidationUtils.isNotNull(infoData)) {
            huabeiFreePeriods = infoData.getInstallmentFree();
            huabeiList = infoData.getList();

            int sum = 0;
            for (FQInfoData.DataBean.ListBean listBean : huabeiList) {
                if (huabeiFreePeriods == listBean.getPeriods()) {
                    sum++;
                    selectedPlan = listBean;
                }
            }
            if (sum == 0) {
                // 默认取最后一个
                selectedPlan = huabeiList.get(huabeiList.size() - 1);
            }
            notifyDataChanged();
        }
    }

    public void setIxlelorData(FQInfoData.DataBean infoData) {
        if (ValidationUtils.isNotNull(infoData)) {
            ixlelorFreePeriods = infoData.getInstallmentFree();
            ixlelorList = infoData.getList();
            notifyDataChanged();
        }
    }

    public void setChannels(List<PayChannel.DataBean> channelList) {
        // A null or empty list is ignored. Otherwise the first channel is selected, a new period
        // picker is created and the first channel's event and fee text are sent using the plan
        // chosen earlier.
        if (ValidationUtils.isNotEmptyList(channelList)) {
            channels.clear();
            channels.addAll(channelList);
            for (int j = 0; j < channels.size(); j++) {
                if (j == 0) {
                    channels.get(j).setSelect(true);
                } else {
                    channels.get(j).setSelect(false);
                }
            }
            periodAdapter = new PeriodTagAdapter(context);
            EventBus.getDefault().post(new PeriodSelectEvent(channels.get(0).getId(),
                    channels.get(0).getKeyValue(), selectedPlan.getPeriods()));
            if (selectedPlan.getFree()) {
                feeView.setText(formatFeeText("0.00"));
                fee = "0";
            } else {
                feeView.setText(formatFeeText(selectedPlan.getTotalFee()));
                fee = selectedPlan.getTotalFee();
            }
            notifyDataChanged();
        }
    }

    public void setViews(TextView feeView, TextView totalPriceView) {
        this.feeView = feeView;
        this.totalPriceView = totalPriceView;
    }

    /**
     * Total is price plus fee. For example, price "100" with fee "5.5" sums to 105.5 before
     * formatting.
     */
    public void setPrice(String price) {
        this.price = price;
        String total = "" + NumberMath.addStrings(price, fee);
        totalPriceView.setText(NumberMath.formatPriceSafe(total));
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public int getFooterLayout(int groupPosition) {
        return 0;
    }

    @Override
    public int getChildLayout(int groupPosition) {
        return R.layout.item_pay_channel;
    }

    @Override
    public int getHeaderLayout(int groupPosition) {
        return R.layout.item_pay_channel_header;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Only the selected channel expands to a child row; every other channel shows just its
        // header.
        if (channels.get(groupPosition).isSelect()) {
            return 1;
        }
        return 0;
    }

    @Override
    public int getGroupCount() {
        return channels.size();
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        PayChannel.DataBean dataBean = channels.get(groupPosition);
        String keyWord = dataBean.getKeyWord();
        TextView tvPrice = holder.get(R.id.tv_pay_type_price);
        TextView tvPeriod = holder.get(R.id.tv_pay_type_date);
        TextView tvVip = holder.get(R.id.tv_vip);
        RecyclerView tagList = holder.get(R.id.list_tag);
        // A new 4-column grid manager is set on each bind. The single picker adapter is
        // reattached, and its listener is rebound to this row's channel.
        tagList.setLayoutManager(new GridLayoutManager(context, 4));
        periodAdapter.setListener((plan, key) -> onPeriodSelected(dataBean, plan, key));
        tagList.setAdapter(periodAdapter);
        // Only the two known keywords load period data; any other keyword leaves the picker with
        // whatever it held before.
        switch (keyWord) {
            case "花呗分期":
                periodAdapter.updatePeriods(huabeiList, huabeiFreePeriods, keyWord);
                break;
            case "分期乐":
                periodAdapter.updatePeriods(ixlelorList, ixlelorFreePeriods, keyWord);
                break;
        }
        // Shows the shared selectedPlan whichever channel is bound; nothing is written while no
        // plan exists.
        if (ValidationUtils.isNotNull(selectedPlan)) {
            tvPrice.setText(selectedPlan.getEachPrin());
            tvPeriod.setText(selectedPlan.getPeriods() + "");
            if (selectedPlan.getFree()) {
                tvVip.setText("0息，0手续费");
            } else {
                tvVip.setText("每期息费" + selectedPlan.getEachFree() + "元");
            }
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        PayChannel.DataBean dataBean = channels.get(groupPosition);
        ImageView ivType = holder.get(R.id.iv_pay_type);
        CategoryImageHelper.setInstallmentImage(ivType, dataBean.getKeyWord());
        // The recommend badge is made visible on every header regardless of channel.
        holder.setVisible(R.id.iv_recommend, View.VISIBLE);
        TextView tvTips = holder.get(R.id.tv_fen_pay_tip);
        switch (dataBean.getKeyWord()) {
            case "花呗分期":
                tvTips.setVisibility(View.GONE);
                holder.setText(R.id.tv_pay_type_date, huabeiFreePeriods + "期0息费");
                holder.setText(R.id.tv_pay_type, dataBean.getKeyWord());
                break;
            // This channel's header shows a fixed label instead of its keyword, plus a tip that
            // depends on authStatus.
            case "分期乐":
                tvTips.setVisibility(View.VISIBLE);
                if (authStatus == 2) {
                    // 已授信
                    tvTips.setText("(已授信)");
                } else {
                    tvTips.setText("(在线秒批)");
                }
                holder.setText(R.id.tv_pay_type_date, ixlelorFreePeriods + "期0息费");
                holder.setText(R.id.tv_pay_type, "快捷分期");
                break;
        }
        // The check mark reflects the channel's select flag, which setChannels and onChannelClick
        // keep to one channel.
        int res = dataBean.isSelect() ? R.drawable.common_selected : R.drawable.common_un_select;
        holder.setImageResource(R.id.iv_check, res);
        holder.get(R.id.ll_pay_type).setOnClickListener(view -> onChannelClick(groupPosition, dataBean, view));
    }

    private String formatFeeText(String fee) {
        return "内含￥" + fee + " 分期手续费";
    }

    private void onPeriodSelected(PayChannel.DataBean dataBeanChannel,
                                  FQInfoData.DataBean.ListBean listBean, String keyWord) {
        // A period picked in the grid replaces selectedPlan directly; the event carries the
        // channel captured when the row was bound.
        selectedPlan = listBean;
        EventBus.getDefault().post(new PeriodSelectEvent(dataBeanChannel.getId(),
                dataBeanChannel.getKeyValue(),
                selectedPlan.getPeriods()));
        if (selectedPlan.getFree()) {
            feeView.setText(formatFeeText("0.00"));
            fee = "0";
        } else {
            feeView.setText(formatFeeText(selectedPlan.getTotalFee()));
            fee = selectedPlan.getTotalFee();
        }
        String total = "" + NumberMath.addStrings(price, fee);
        totalPriceView.setText(NumberMath.formatPriceSafe(total));
        notifyDataChanged();
    }

    private void onChannelClick(int groupPosition,
                                PayChannel.DataBean dataBean, View view) {
        // Marks only the clicked channel and re-derives the plan with the same rule as
        // setHuabeiData. Group 0 always reads huabeiList and every other group reads ixlelorList,
        // by position rather than keyword.
        for (int j = 0; j < channels.size(); j++) {
            if (groupPosition == j) {
                channels.get(j).setSelect(true);
                if (groupPosition == 0) {
                    int sum = 0;
                    for (FQInfoData.DataBean.ListBean listBean : huabeiList) {
                        if (huabeiFreePeriods == listBean.getPeriods()) {
                            sum++;
                            selectedPlan = listBean;
                        }
                    }
                    if (sum == 0) {
                        // 默认取最后一个
                        selectedPlan = huabeiList.get(huabeiList.size() - 1);
                    }
                } else {
                    int sum = 0;
                    for (FQInfoData.DataBean.ListBean listBean : ixlelorList) {
                        if (ixlelorFreePeriods == listBean.getPeriods()) {
                            sum++;
                            selectedPlan = listBean;
                        }
                    }
                    if (sum == 0) {
                        // 默认取最后一个
                        selectedPlan = ixlelorList.get(ixlelorList.size() - 1);
                    }
                }
            } else {
                channels.get(j).setSelect(false);
            }
        }
        EventBus.getDefault().post(new PeriodSelectEvent(dataBean.getId(),
                dataBean.getKeyValue(),
                selectedPlan.getPeriods()));
        if (selectedPlan.getFree()) {
            feeView.setText(formatFeeText("0.00"));
            fee = "0";
        } else {
            feeView.setText(formatFeeText(selectedPlan.getTotalFee()));
            fee = selectedPlan.getTotalFee();
        }
        // Same total rule as setPrice, using the price stored by the last setPrice call.
        String total = "" + NumberMath.addStrings(price, fee);
        totalPriceView.setText(NumberMath.formatPriceSafe(total));
        notifyDataChanged();
    }
}
