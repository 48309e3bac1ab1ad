/*
 * Renders title strings in which the selected position is drawn larger and bold, with its
 * indicator view shown. A tap notifies the registered listener and moves the selection there,
 * while setSelectedPosition moves it without notifying. Every change redraws the whole list.
 */
package com.calrino.calrino.module.mine.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrino.calrino.R;
import com.calrino.calrino.util.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

public class MyOrderTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnTitleItemClickListener listener;
    /**
     * This index is not checked against the size of titles, so an out-of-range value highlights no
     * row.
     */
    private int selectedPosition;
    private List<String> titles;

    public class AddressHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_title)
        RelativeLayout rlTitle;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.viewItem)
        View viewItem;

        public AddressHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnTitleItemClickListener {
        void onTitleItemClick(int i);
    }

    public MyOrderTitleAdapter(Context context, int i) {
        this.titles = new ArrayList(16);
        this.selectedPosition = 0;
        this.selectedPosition = i;
    }

    private void onTitleClick(int i, View view) {
        // With no listener registered, a tap does nothing, not even move the highlight.
        if (ValidationUtils.isNotNull(this.listener)) {
            this.listener.onTitleItemClick(i);
            this.selectedPosition = i;
            notifyDataSetChanged();
        }
    }

    public void setOnTitleItemClickListener(OnTitleItemClickListener onTitleItemClickListener) {
        this.listener = onTitleItemClickListener;
    }

    public void setSelectedPosition(int i) {
        // Skips the full redraw when the index is already selected.
        if (this.selectedPosition != i) {
            this.selectedPosition = i;
            notifyDataSetChanged();
        }
    }

    public void setTitles(List<String> list) {
        this.titles.clear();
        // Copies the caller's titles into the adapter's own list; the argument must not be null,
        // because addAll throws on null.
        this.titles.addAll(list);
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.titles.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        String str = this.titles.get(i);
        AddressHolder addressHolder = (AddressHolder) holder;
        addressHolder.tvTitle.setText(str);
        // Example: with selectedPosition 1 and titles [a, b, c], row 1 gets 14sp bold text and a
        // visible indicator. Rows 0 and 2 get 13sp normal text with the indicator gone. Unit 2 is
        // sp and visibility 8 is GONE.
        if (this.selectedPosition == i) {
            addressHolder.tvTitle.setTextSize(2, 14.0f);
            addressHolder.tvTitle.setTypeface(Typeface.defaultFromStyle(1));
            addressHolder.viewItem.setVisibility(0);
        } else {
            addressHolder.tvTitle.setTextSize(2, 13.0f);
            addressHolder.tvTitle.setTypeface(Typeface.defaultFromStyle(0));
            addressHolder.viewItem.setVisibility(8);
        }
        // The lambda keeps the position from bind time, which stays correct because every change
        // here rebinds all rows.
        addressHolder.rlTitle.setOnClickListener(view -> onTitleClick(i, view));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new AddressHolder(View.inflate(viewGroup.getContext(), R.layout.item_activity_title, null));
    }
}
