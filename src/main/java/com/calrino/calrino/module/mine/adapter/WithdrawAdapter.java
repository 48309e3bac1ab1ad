/*
 * Drives the withdrawal screen as two groups of a grouped RecyclerView. Group 0 is only a header
 * holding the chosen bank card, the available amount, the amount and SMS code fields, the
 * send-code and withdraw buttons, and a row that expands the history. Group 1 holds past
 * withdrawal records and shows them only while expanded. The two buttons check the entered amount
 * against the 100 minimum and availableAmount before calling CashOutListener. Card selection opens
 * BankCardListActivity for a result, and setSelectedCard redraws the header with the card it hands
 * back.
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
import com.calrino.calrino.components.view.ClearEditText;
import com.calrino.calrino.util.CategoryImageHelper;
import com.calrino.calrino.util.ToastUtils;
import com.calrino.calrino.util.ValidationUtils;
import com.calrino.calrino.module.mine.activity.BankCardListActivity;
import com.calrino.calrino.network.bean.BankCardBean;
import com.calrino.calrino.network.bean.CashOutRecordsList;

import java.util.ArrayList;
import java.util.List;

public class WithdrawAdapter extends GroupedRecyclerViewAdapter {

    private Context context;
    private CashOutListener listener;
    /**
     * Child rows of group 1. They are only counted while expanded is true.
     */
    private List<CashOutRecordsList.DataBean.ListBean> records = new ArrayList<>();
    /**
     * Null means no card yet. The header then shows the add-card prompt instead of the card.
     */
    private BankCardBean selectedCard;
    /**
     * Kept as the string given. It is shown in the header, copied in by the all-withdraw button,
     * and parsed to a double for the upper-limit check.
     */
    private String availableAmount;
    /**
     * Flipped by tapping the balance row. It decides whether getChildrenCount returns the records
     * for group 1.
     */
    private boolean expanded;
    /**
     * Copied from selectedCard only when the header binds with a non-null card. It keeps the last
     * such id, or 0 before any, and is what the card list and onCashOutClick receive.
     */
    private int selectedCardId;

    public WithdrawAdapter(Context context, CashOutListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindChildViewHolder(final BaseViewHolder holder, int section, int position) {
        // Only group 1 has children, so position indexes records directly.
        CashOutRecordsList.DataBean.ListBean record = records.get(position);
        TextView mTvState = (TextView) holder.get(R.id.tv_state);
        TextView mTvTime = (TextView) holder.get(R.id.tv_time);
        TextView mTvKey = (TextView) holder.get(R.id.tv_key);
        TextView mTvValue = (TextView) holder.get(R.id.tv_value);
        LinearLayout mLlBankInfo = (LinearLayout) holder.get(R.id.ll_bank_info);
        TextView mTvAmount = (TextView) holder.get(R.id.tv_amount);
        mTvState.setText(record.getStatusDesc());
        mTvTime.setText(record.getWithdrawTime());
        // A record with status 3 gets the refuse-reason label and text, and its bank and amount
        // row is hidden. Every other status shows the account and the amount prefixed with the
        // yuan sign.
        if (record.getStatus() == 3) {
            mTvKey.setText("拒绝原因");
            mTvValue.setText(record.getRefuseReason());
            mLlBankInfo.setVisibility(View.GONE);
        } else {
            mTvKey.setText("提现账户");
            mTvValue.setText(record.getBankName() + "（" + record.getCardNumber() + "）");
            mLlBankInfo.setVisibility(View.VISIBLE);
            mTvAmount.setText("￥" + record.getWithdrawAmount());
        }

        View mItemLine = holder.get(R.id.item_line);
        // Only the last record shows the divider line.
        if (position == records.size() - 1) {
            mItemLine.setVisibility(View.VISIBLE);
        } else {
            mItemLine.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int section) {

    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int section) {
        TextView mTvJumpSelectBank = (TextView) holder.get(R.id.tv_jump_select_bank);
        final ImageView mIvBankLogo = (ImageView) holder.get(R.id.iv_bank_logo);
        TextView mTvBankInfo = (TextView) holder.get(R.id.tv_bank_info);
        TextView mTvSelectBank = (TextView) holder.get(R.id.tv_select_bank);
        if (ValidationUtils.isNull(selectedCard)) {
            mTvJumpSelectBank.setVisibility(View.GONE);
            mIvBankLogo.setVisibility(View.GONE);
            mTvSelectBank.setVisibility(View.VISIBLE);
            mTvBankInfo.setText("您还未添加到账银行卡");
        } else {
            mTvJumpSelectBank.setVisibility(View.VISIBLE);
            mIvBankLogo.setVisibility(View.VISIBLE);
            mTvSelectBank.setVisibility(View.GONE);
            // The id is captured here, during binding, rather than in setSelectedCard.
            selectedCardId = selectedCard.getId();
            CategoryImageHelper.setCategoryImage(mIvBankLogo, selectedCard.getBankCode());
            mTvBankInfo.setText(selectedCard.getBankName() + "（" + selectedCard.getCardNumber() + "）");
        }

        final ClearEditText mEtAmount = (ClearEditText) holder.get(R.id.et_amount);
        TextView mTvAvailableAmount = (TextView) holder.get(R.id.tv_available_amount);
        mTvAvailableAmount.setText("当前可提现总额" + availableAmount + "元");
        TextView mTvAllWithdraw = (TextView) holder.get(R.id.tv_all_withdraw);
        mTvAllWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the available amount string into the amount field unchanged.
                mEtAmount.setText(availableAmount);
            }
        });
        final TextView mTvObtainSMSCode = (TextView) holder.get(R.id.tv_obtain_sms_code);
        final ClearEditText mEtSMSCode = (ClearEditText) holder.get(R.id.et_sms_code);
        TextView mTvWithdraw = (TextView) holder.get(R.id.tv_withdraw);
        // The lambdas capture the edit fields of this header bind, so they read whatever the user
        // has typed at the time of the tap.
        mTvObtainSMSCode.setOnClickListener((view) -> requestSmsCode(mEtAmount, mTvObtainSMSCode, view));
        mTvWithdraw.setOnClickListener((view) -> submitCashOut(mEtAmount, mEtSMSCode, view));

        LinearLayout mLlBalance = (LinearLayout) holder.get(R.id.ll_header_balance);
        LinearLayout mLlCardSelect = (LinearLayout) holder.get(R.id.ll_header_card_select);
        final ImageView mIvIndicator = (ImageView) holder.get(R.id.iv_indicator);
        mLlBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;
                mIvIndicator.setImageResource(expanded ? R.drawable.ic_expand : R.drawable.ic_shrink);
                // A full refresh is needed because the child count of group 1 changes with
                // expanded.
                notifyDataChanged();
            }
        });
        mLlCardSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BankCardListActivity.class);
                // Request code 100 identifies this result for the host Activity. The current card
                // id goes out as bankId.
                intent.putExtra("bankId", selectedCardId);
                ((Activity) context).startActivityForResult(intent, 100);
            }
        });
    }

    @Override
    public int getGroupCount() {
        // Group 0 carries the header form and group 1 the records.
        return 2;
    }

    @Override
    public int getHeaderLayout(int section) {
        return R.layout.cell_withdraw_footer;
    }

    @Override
    public boolean hasFooter(int section) {
        return false;
    }

    @Override
    public int getFooterLayout(int footerPosition) {
        return 0;
    }

    @Override
    public boolean hasHeader(int section) {
        // Only group 0 has a header, so getHeaderLayout returning the same layout for any section
        // affects group 0 alone.
        if (section == 0) return true;
        return false;
    }

    @Override
    public int getChildLayout(int headerFooterPosition) {
        return R.layout.cell_withdraw;
    }

    @Override
    public int getChildrenCount(int section) {
        // With 5 records, group 1 has 0 children while collapsed and 5 while expanded. Group 0
        // never has children.
        if (section == 1) {
            if (expanded) return records.size();
        }
        return 0;
    }

    public void setSelectedCard(BankCardBean selectedCard) {
        this.selectedCard = selectedCard;
        // Rebinds just the header group, which also refreshes selectedCardId from the new card.
        notifyGroupChanged(0);
    }

    public void setAvailableAmount(String availableAmount) {
        this.availableAmount = availableAmount;
        // Also only the header shows the amount, so only group 0 is refreshed.
        notifyGroupChanged(0);
    }

    /**
     * A non-empty list replaces the records; anything else keeps the old ones. The children of
     * group 1 are refreshed either way.
     */
    public void setRecords(List<CashOutRecordsList.DataBean.ListBean> records) {
        if (ValidationUtils.isNotEmptyList(records)) {
            this.records.clear();
            this.records.addAll(records);
        }
        notifyChildrenChanged(1);
    }

    /**
     * The checks run in a fixed order: the no-card check comes before parsing, so with no card any
     * typed text gives the no-card toast. With availableAmount 250, an amount of 80 gets the
     * minimum toast, 300 gets the limit toast, and 150 reaches sendSmsCode. The boundaries 100 and
     * 250 both pass.
     */
    private void requestSmsCode(ClearEditText mEtAmount, TextView mTvObtainSMSCode, View view) {
        String amount = mEtAmount.getText().toString().trim();
        // An empty or non-numeric amount, or a null availableAmount, is silently ignored. A
        // non-numeric availableAmount makes parseDouble throw.
        if (ValidationUtils.isNotEmpty(amount)) {
            if (ValidationUtils.isNull(selectedCard)) {
                ToastUtils.getInstance().showToast(context, "您还未添加到账银行卡");
                return;
            }
            Double aDouble;
            try {
                aDouble = Double.parseDouble(amount);
            } catch (NumberFormatException e) {
                return;
            }
            if (availableAmount == null) return;
            if (aDouble < 100.0) {
                ToastUtils.getInstance().showToast(context, "提现金额须大于100元");
                return;
            }
            if (aDouble > Double.parseDouble(availableAmount)) {
                ToastUtils.getInstance().showToast(context, "提现金额须小于可提现金额");
                return;
            }
            listener.sendSmsCode(mTvObtainSMSCode);
        }
    }

    /**
     * Runs the same amount checks as requestSmsCode but does not look at selectedCard. It then
     * requires a non-empty SMS code and passes selectedCardId along with it.
     */
    private void submitCashOut(ClearEditText mEtAmount, ClearEditText mEtSMSCode, View view) {
        String amount = mEtAmount.getText().toString().trim();
        if (ValidationUtils.isNotEmpty(amount)) {
            Double aDouble;
            try {
                aDouble = Double.parseDouble(amount);
            } catch (NumberFormatException e) {
                return;
            }
            if (availableAmount == null) return;
            if (aDouble < 100.0) {
                ToastUtils.getInstance().showToast(context, "提现金额须大于100元");
                return;
            }
            if (aDouble > Double.parseDouble(availableAmount)) {
                ToastUtils.getInstance().showToast(context, "提现金额须小于可提现金额");
                return;
            }
            String code = mEtSMSCode.getText().toString().trim();
            if (ValidationUtils.isEmpty(code)) {
                ToastUtils.getInstance().showToast(context, "请输入验证码");
                return;
            }
            // The trimmed text is passed on, not the parsed double, so a value such as 150.50
            // reaches the listener as typed.
            listener.onCashOutClick(selectedCardId, code, amount);
        }
    }

    /**
     * Implemented by the host screen. The adapter only validates input and hands over the
     * send-code button and the final withdrawal data.
     */
    public interface CashOutListener {
        void onCashOutClick(int id, String code, String amount);

        void sendSmsCode(TextView view);
    }
}
