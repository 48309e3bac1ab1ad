/*
 * Lists the user's bank cards as one group of rows with an add-card footer, for a screen that
 * picks a card and hands it back. setBankCards fills the rows. Each row shows a bank logo, name
 * and card number. The row whose id equals the id passed to the constructor gets the checked box.
 * Tapping a row puts that card in the bankData extra, sets RESULT_OK and finishes the host
 * Activity. Tapping the footer is passed to AddBankCardListener.
 */
package com.calrino.calrino.module.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.calrino.calrino.R;
import com.calrino.calrino.util.CategoryImageHelper;
import com.calrino.calrino.util.ValidationUtils;
import com.calrino.calrino.network.bean.BankCardBean;

import java.util.ArrayList;
import java.util.List;

public class BankCardAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Must be an Activity, because row clicks cast it in order to set the result and finish.
     */
    private Context context;
    private List<BankCardBean> bankCards = new ArrayList<>();
    /**
     * Id of the card drawn as checked. It is set only in the constructor, so a later change needs
     * a new adapter.
     */
    private int selectedId;
    private AddBankCardListener listener;
    /**
     * Only read by the footer bind, where it decides whether the footer label is replaced.
     */
    private String cardType;

    public BankCardAdapter(Context context, AddBankCardListener listener, int id, String type) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.selectedId = id;
        this.cardType = type;
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, final int section, int position) {
        // The section is ignored: getGroupCount returns 1, so position indexes bankCards directly.
        final BankCardBean bankCardBean = bankCards.get(position);

        ImageView mIvBankLogo = (ImageView) holder.get(R.id.iv_bank_logo);
        TextView mTvBankInfo = (TextView) holder.get(R.id.tv_bank_info);
        ImageView mIvCheckBox = (ImageView) holder.get(R.id.iv_check_box);
        CategoryImageHelper.setCategoryImage(mIvBankLogo, bankCardBean.getBankCode());
        // Shows the bank name and then the card number inside full-width parentheses.
        mTvBankInfo.setText(bankCardBean.getBankName() + "（" + bankCardBean.getCardNumber() + "）");
        if (selectedId == bankCardBean.getId()) {
            mIvCheckBox.setImageResource(R.drawable.ic_checked);
        } else {
            mIvCheckBox.setImageResource(R.drawable.ic_unchecked);
        }

        LinearLayout mLayout = (LinearLayout) holder.get(R.id.ll_jump_bank_info);
        mLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The whole bean goes into the extra, which putExtra accepts only because
                // BankCardBean matches one of its Serializable or Parcelable overloads.
                intent.putExtra("bankData", bankCardBean);
                ((Activity) context).setResult(Activity.RESULT_OK, intent);
                ((Activity) context).finish();
            }
        });

        View mItemLine = holder.get(R.id.item_line);
        // Corners follow the row's place in the list. With three cards, row 0 is rounded on top
        // and keeps its divider, row 1 has no corners and no divider, and row 2 is rounded at the
        // bottom with no divider. A lone card is rounded all round and keeps its divider.
        if (bankCards.size() == 1) {
            mLayout.setBackgroundResource(R.drawable.all_corners_white_bg_selector);
            mItemLine.setVisibility(View.VISIBLE);
        } else {
            if (position == 0) {
                mLayout.setBackgroundResource(R.drawable.top_corners_white_bg_selector);
                mItemLine.setVisibility(View.VISIBLE);
            } else if (position == bankCards.size() - 1) {
                mLayout.setBackgroundResource(R.drawable.bottom_corners_white_bg_selector);
                mItemLine.setVisibility(View.GONE);
            } else {
                mLayout.setBackgroundResource(R.drawable.no_corners_white_bg_selector);
                mItemLine.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int section) {
        LinearLayout mLayout = (LinearLayout) holder.get(R.id.ll_jump_add_bank);
        TextView mAddBankCardView = (TextView) holder.get(R.id.add_bank_card);
        // The footer text is replaced only when cardType matches the bank-card label. Otherwise
        // the layout's own text stays.
        if (ValidationUtils.equalsSameLength("银行卡", cardType)) {
            mAddBankCardView.setText("添加新银行卡");
        }

        mLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter starts no add-card screen itself. The tap is only forwarded.
                listener.addBankCardClickListener();
            }
        });
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int section) {

    }

    @Override
    public int getGroupCount(){
        return 1;
    }

    @Override
    public int getChildLayout(int headerFooterPosition) {
        return R.layout.cell_bank_card;
    }

    @Override
    public int getHeaderLayout(int section){
        return 0;
    }

    @Override
    public int getFooterLayout(int footerPosition) {
        return R.layout.cell_bank_card_footer;
    }

    @Override
    public boolean hasFooter(int section){
        return true;
    }

    @Override
    public boolean hasHeader(int section){
        return false;
    }

    @Override
    public int getChildrenCount(int section){
        return bankCards.size();
    }

    public void setBankCards(List<BankCardBean> bankCards) {
        // A list that fails isNotEmptyList leaves the previous cards in place, but the refresh
        // still runs.
        if (ValidationUtils.isNotEmptyList(bankCards)) {
            this.bankCards.clear();
            this.bankCards.addAll(bankCards);
        }
        notifyDataChanged();
    }

    /**
     * Implemented by the owner of the adapter to receive footer taps.
     */
    public interface AddBankCardListener {
        void addBankCardClickListener();
    }
}
