/*
 * Lists plain strings, one item_member_center_text1 row each, with tvContent showing the string at
 * that position. replaceTexts is the only way in; it swaps the whole list before a full redraw.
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

public class MemberCenterText1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty, so no rows show until replaceTexts is called; 16 is only the starting
     * capacity.
     */
    private List<String> texts = new ArrayList<>(16);

    /**
     * The context is not kept; rows get theirs from the parent.
     */
    public MemberCenterText1Adapter(Context context) {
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
        viewHolder.tvContent.setText(texts.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With no parent, the layout's root size attributes are not applied and the layout manager
        // gives the row default params.
        View view = View.inflate(parent.getContext(), R.layout.item_member_center_text1, null);
        return new RechargeListViewHolder(view);
    }

    public class RechargeListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_content)
        TextView tvContent;

        public RechargeListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
