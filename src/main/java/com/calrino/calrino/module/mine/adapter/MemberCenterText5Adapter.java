/*
 * Lists plain strings in item_member_center_text5 rows, with tvDesc showing each one. replaceTexts
 * is the only way to change the content, and it always redraws every row.
 */
package com.calrino.calrino.module.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrino.calrino.R;

import java.util.ArrayList;
import java.util.List;

public class MemberCenterText5Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Empty until replaceTexts runs, which gives zero rows; 16 is the starting capacity, not a
     * limit.
     */
    private List<String> texts = new ArrayList<>(16);

    /**
     * The context is neither stored nor used; onCreateViewHolder inflates with the parent's
     * context.
     */
    public MemberCenterText5Adapter(Context context) {
    }

    public void replaceTexts(List<String> texts) {
        this.texts.clear();
        this.texts.addAll(texts);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return texts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RechargeListViewHolder viewHolder = (RechargeListViewHolder) holder;
        viewHolder.tvDesc.setText(texts.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null root means the XML root's layout params are ignored and the RecyclerView supplies
        // defaults.
        View view = View.inflate(parent.getContext(), R.layout.item_member_center_text5, null);
        return new RechargeListViewHolder(view);
    }

    public class RechargeListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_desc)
        TextView tvDesc;

        public RechargeListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
