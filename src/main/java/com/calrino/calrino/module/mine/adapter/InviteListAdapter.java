/*
 * Shows one of two invite lists in the same item_invite_list row, picked once by the viewType
 * given to the constructor: 1 shows inviteList and any other value shows countList. Each list has
 * its own replace and append methods, and both redraw everything. getItemCount and
 * onBindViewHolder read only the list the mode selects, so loading the other list changes nothing
 * on screen.
 */
package com.calrino.calrino.module.mine.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrino.calrino.R;
import com.calrino.calrino.util.ValidationUtils;
import com.calrino.calrino.network.bean.InviteListBean;
import com.calrino.calrino.network.bean.InviteListCountBean;

import java.util.ArrayList;
import java.util.List;

public class InviteListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is a fixed display mode, not RecyclerView's per-item view type; the parameter of the
     * same name in onCreateViewHolder shadows it.
     */
    private int viewType;
    private List<InviteListBean.DataBean.ListBeanX.ListBean> inviteList = new ArrayList<>();
    private List<InviteListCountBean.DataBean.ListBeanX.ListBean> countList = new ArrayList<>();
    private LayoutInflater inflater;

    public InviteListAdapter(Context context, int viewType) {
        this.viewType = viewType;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Clears countList and refills it from the given entries; input must be non-null for addAll.
     */
    public void replaceCountList(List<InviteListCountBean.DataBean.ListBeanX.ListBean> inviteList) {
        countList.clear();
        countList.addAll(inviteList);
        notifyDataSetChanged();
    }

    public void appendCountList(List<InviteListCountBean.DataBean.ListBeanX.ListBean> inviteList) {
        countList.addAll(inviteList);
        notifyDataSetChanged();
    }

    public void replaceInviteList(List<InviteListBean.DataBean.ListBeanX.ListBean> inviteList) {
        this.inviteList.clear();
        this.inviteList.addAll(inviteList);
        notifyDataSetChanged();
    }

    /**
     * Appends to the invite list, so a second page of 10 after 10 rows gives 20 in mode 1.
     */
    public void appendInviteList(List<InviteListBean.DataBean.ListBeanX.ListBean> inviteList) {
        this.inviteList.addAll(inviteList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (viewType == 1) {
            return inviteList.size();
        } else {
            return countList.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DescHolder holder1 = (DescHolder) holder;
        if (viewType == 1) {
            holder1.tvTime.setText(inviteList.get(position).getUserDate());
            // Phone numbers always pass through ValidationUtils.maskPhoneNumber in both modes
            // before display.
            holder1.tPhone.setText(ValidationUtils.maskPhoneNumber(inviteList.get(position).getUserPhone()));
            holder1.tvDesc.setText(inviteList.get(position).getLaiYuan());
            // This mode sets START on tvDesc only; tvAmount keeps whatever gravity it already has.
            holder1.tvDesc.setGravity(Gravity.START);
            holder1.tvAmount.setText(inviteList.get(position).getCommission());
        } else {
            // In count mode the columns are swapped: tvTime holds the masked phone and tPhone the
            // registration time, with tvDesc and tvAmount set to END.
            holder1.tvTime.setText(ValidationUtils.maskPhoneNumber(countList.get(position).getUserPhone()));
            holder1.tPhone.setText(countList.get(position).getRegisterTime());
            holder1.tvDesc.setText(countList.get(position).getAnOrder());
            holder1.tvAmount.setText(countList.get(position).getDeal());
            holder1.tvDesc.setGravity(Gravity.END);
            holder1.tvAmount.setGravity(Gravity.END);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType here is RecyclerView's item type, always 0 because getItemViewType is not
        // overridden, so every row uses the same layout.
        return new DescHolder(inflater.inflate(R.layout.item_invite_list, parent, false));
    }

    public class DescHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;

        @BindView(R.id.t_phone)
        TextView tPhone;

        @BindView(R.id.tv_desc)
        TextView tvDesc;

        @BindView(R.id.tv_amount)
        TextView tvAmount;

        public DescHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
