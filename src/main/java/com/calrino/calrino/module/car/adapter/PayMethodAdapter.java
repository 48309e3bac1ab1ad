/*
 * Lists payment choices in a grouped RecyclerView and keeps at most one channel or card marked.
 * Each pay channel is a group. Every group except the last shows only a header for its channel.
 * The last group has no header; it shows one child row per bank card and then a footer row for
 * card payment. Selection lives in the isSelect flags of the channel and card beans. The setters
 * and the two click handlers reset those flags, post a CountNameHolder naming the chosen id and
 * key value on the default EventBus, and call notifyDataChanged so every row is rebound.
 */
package com.calrino.calrino.module.car.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.calrino.calrino.R;
import com.calrino.calrino.event.CountNameHolder;
import com.calrino.calrino.util.CategoryImageHelper;
import com.calrino.calrino.util.CommonUtils;
import com.calrino.calrino.util.ValidationUtils;
import com.calrino.calrino.network.bean.BankCardBean;
import com.calrino.calrino.network.bean.PayChannel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PayMethodAdapter extends GroupedRecyclerViewAdapter {
    private List<PayChannel.DataBean> payChannels; // 支付渠道
    private List<BankCardBean> bankCards; // 银行卡

    public PayMethodAdapter(Context context) {
        super(context);
        payChannels = new ArrayList<>();
        bankCards = new ArrayList<>();
    }

    @Override
    public int getGroupCount() {
        return payChannels.size();
    }

    /**
     * Only the last group has children. With 3 channels and 2 cards, groups 0 and 1 return 0 and
     * group 2 returns 2. With no channels the group count is 0, so this method is not called.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        if (groupPosition == payChannels.size() - 1) {
            return bankCards.size();
        }
        return 0;
    }

    /**
     * The last channel gets no header row; the bank card rows and the footer take its place, and
     * its key value is sent when a card is picked.
     */
    @Override
    public boolean hasHeader(int groupPosition) {
        return groupPosition != payChannels.size() - 1;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        if (groupPosition == payChannels.size() - 1) {
            return true;
        }
        return false;
    }

    /**
     * Header, child and footer rows share one layout, so each bind method fills the same icon,
     * text and select-mark views.
     */
    @Override
    public int getChildLayout(int groupPosition) {
        return R.layout.item_ordinary_category;
    }

    @Override
    public int getFooterLayout(int groupPosition) {
        return R.layout.item_ordinary_category;
    }

    @Override
    public int getHeaderLayout(int groupPosition) {
        return R.layout.item_ordinary_category;
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, final int groupPosition, final int childPosition) {
        // childPosition can index bankCards directly because only the last group has children.
        BankCardBean bankCard = bankCards.get(childPosition);
        holder.setText(R.id.tv_ordinary_category, bankCard.getBankName() + CommonUtils.formatTailNumber(bankCard.getCardNumber()));
        ImageView imageView = (ImageView) holder.get(R.id.iv_category_icon);
        CategoryImageHelper.setInstallmentImage(imageView, bankCard.getBankCode());
        holder.setImageResource(R.id.img_select, bankCard.isSelect() ? R.drawable.ic_selected : R.drawable.ic_unselected);

        // The lambda captures the positions from this bind. Every selection change rebinds all
        // rows, so these positions stay current.
        holder.get(R.id.shoppingCartCategoryItemContentView).setOnClickListener(v -> onBankCardClicked(childPosition, groupPosition, bankCard, v));
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
        // The footer always shows the unselected mark and changes no flags. Its click only posts a
        // CountNameHolder with the fixed id -100.
        holder.setImageResource(R.id.iv_category_icon, R.mipmap.yoli_logo);
        holder.setImageResource(R.id.img_select, R.mipmap.ic_unselected);
        holder.setText(R.id.tv_ordinary_category, mContext.getString(R.string.pay_card_pay));
        holder.get(R.id.shoppingCartCategoryItemContentView).setOnClickListener(v -> EventBus.getDefault().post(new CountNameHolder(-100, "Lianlianpay", 0)));
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        ImageView logoImageView = (ImageView) holder.get(R.id.iv_category_icon);
        // Group 0 gets the ic_wechat_pay icon and every other headed group gets icon_alipay_clean,
        // so the icon depends on position, not on the channel's data.
        if (groupPosition == 0) {
            logoImageView.setImageResource(R.mipmap.ic_wechat_pay);
        } else {
            logoImageView.setImageResource(R.mipmap.icon_alipay_clean);
        }
        holder.setText(R.id.tv_ordinary_category, payChannels.get(groupPosition).getKeyWord());
        holder.setImageResource(R.id.img_select, payChannels.get(groupPosition).isSelect() ? R.drawable.ic_selected : R.drawable.ic_unselected);
        holder.get(R.id.shoppingCartCategoryItemContentView).setOnClickListener(v -> onPayChannelClicked(groupPosition, v));
    }

    /**
     * 设置银行卡信息
     */
    public void setBankCards(List<BankCardBean> bankCards) {
        // A null or empty list is ignored and the previous cards stay. Otherwise the cards are
        // copied in and all start unselected, and the channel selection is left as it was.
        if (ValidationUtils.isNotEmptyList(bankCards)) {
            this.bankCards.clear();
            this.bankCards.addAll(bankCards);
            // 所有银行卡初始状态为unselected
            for (BankCardBean bean : this.bankCards) {
                bean.setSelect(false);
            }
            notifyDataChanged();
        }
    }

    /**
     * 设置支付渠道信息
     */
    public void setPayChannels(List<PayChannel.DataBean> channels) {
        // A null or empty list is ignored here too. A new list makes the first channel the
        // selected default and announces it on the EventBus at once, so listeners have a choice
        // before any tap.
        if (ValidationUtils.isNotEmptyList(channels)) {
            payChannels.clear();
            payChannels.addAll(channels);
            for (int i = 0; i < payChannels.size(); i++) {
                if (i == 0) {
                    payChannels.get(i).setSelect(true);
                } else {
                    payChannels.get(i).setSelect(false);
                }
            }
            EventBus.getDefault().post(new CountNameHolder(payChannels.get(0).getId(), payChannels.get(0).getKeyValue(), 0));
            notifyDataChanged();
        }
    }

    /**
     * Selecting a channel clears every card, so only one item carries the mark.
     */
    private void onPayChannelClicked(int groupIndex, View childView) {
        for (int i = 0; i < payChannels.size(); i++) {
            if (groupIndex == i) {
                payChannels.get(i).setSelect(true);
            } else {
                payChannels.get(i).setSelect(false);
            }
        }
        for (int i = 0; i < bankCards.size(); i++) {
            bankCards.get(i).setSelect(false);
        }
        PayChannel.DataBean groupItem = payChannels.get(groupIndex);
        EventBus.getDefault().post(new CountNameHolder(groupItem.getId(), groupItem.getKeyValue(), 0));
        notifyDataChanged();
    }

    /**
     * Picking a card clears all channels, including the last one, which the cards belong to.
     */
    private void onBankCardClicked(int childIndex, int groupIndex, BankCardBean bankCard, View childView) {
        for (int i = 0; i < payChannels.size(); i++) {
            payChannels.get(i).setSelect(false);
        }
        for (int j = 0; j < bankCards.size(); j++) {
            if (j == childIndex) {
                bankCards.get(j).setSelect(true);
            } else {
                bankCards.get(j).setSelect(false);
            }
        }
        // The event pairs the card's id with the key value of the card's group, which is always
        // the last channel.
        PayChannel.DataBean groupItem = payChannels.get(groupIndex);
        EventBus.getDefault().post(new CountNameHolder(bankCard.getId(), groupItem.getKeyValue(), 0));
        notifyDataChanged();
    }
}
