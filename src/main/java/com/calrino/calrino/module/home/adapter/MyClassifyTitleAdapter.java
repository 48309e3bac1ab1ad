/*
 * Shows a row of category titles from NavigationDataBean entries and highlights one selected
 * position. setNavigationData replaces the list and setSelectedPosition moves the highlight from
 * outside. A tap reports its position to the registered listener and then moves the highlight
 * itself. Every change refreshes the whole list, so each row is rebound with its selected or plain
 * style.
 */
package com.calrino.calrino.module.home.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrino.calrino.R;
import com.calrino.calrino.util.ValidationUtils;
import com.calrino.calrino.network.bean.NavigationDataBean;

import java.util.ArrayList;
import java.util.List;

public class MyClassifyTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Index of the highlighted title; a value outside the list highlights nothing.
     */
    private int selectedPosition;
    private OnTitleItemClickListener titleClickListener;

    private List<NavigationDataBean> navigationList = new ArrayList<>(16);

    public MyClassifyTitleAdapter(Context context, int selectedPosition) {
        this.context = context;
        this.selectedPosition = selectedPosition;
    }

    /**
     * Without a listener a tap does nothing, not even move the highlight. The listener runs before
     * selectedPosition changes, so if it calls setSelectedPosition, that call has already
     * refreshed the list before this method sets the same value and refreshes again.
     */
    private void onTitleClick(final int position, View view) {
        if (ValidationUtils.isNotNull(titleClickListener)) {
            titleClickListener.onTitleItemClick(position);
            this.selectedPosition = position;
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces any previous titles, even with an empty list; a null argument makes addAll throw
     * NullPointerException.
     */
    public void setNavigationData(List<NavigationDataBean> navigationList) {
        this.navigationList.clear();
        this.navigationList.addAll(navigationList);
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        // Skips the full refresh when the position is unchanged.
        if (this.selectedPosition != selectedPosition) {
            this.selectedPosition = selectedPosition;
            notifyDataSetChanged();
        }

    }

    public void setTitleClickListener(OnTitleItemClickListener titleClickListener) {
        this.titleClickListener = titleClickListener;
    }

    @Override
    public int getItemCount() {
        return navigationList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final NavigationDataBean navigationDataBean = navigationList.get(position);
        AddressHolder addressHolder = (AddressHolder) holder;
        addressHolder.tvTitle.setText(navigationDataBean.getCateName());
        // Both branches set text size, color, typeface and marker visibility, so a recycled holder
        // never keeps the other style. The selected title is 18 sp and bold with the marker shown;
        // the others are 14 sp and normal with the marker removed from layout.
        if (selectedPosition == position) {
            addressHolder.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0F);
            addressHolder.tvTitle.setTextColor(context.getResources().getColor(R.color.common_font_color));
            addressHolder.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            addressHolder.viewItem.setVisibility(View.VISIBLE);
        } else {
            addressHolder.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
            addressHolder.tvTitle.setTextColor(context.getResources().getColor(R.color.colorGray3));
            addressHolder.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            addressHolder.viewItem.setVisibility(View.GONE);
        }
        // Position is captured at bind time; the full refresh after every data or selection change
        // keeps it current.
        addressHolder.rlTitle.setOnClickListener(view -> onTitleClick(position, view));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_classify_title, null);
        return new AddressHolder(view);
    }

    public class AddressHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_read_agreement)
        TextView tvTitle;
        @BindView(R.id.rl_title)
        RelativeLayout rlTitle;
        @BindView(R.id.view_item)
        View viewItem;

        public AddressHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the adapter position of a tapped title.
     */
    public interface OnTitleItemClickListener {
        void onTitleItemClick(int position);
    }
}
