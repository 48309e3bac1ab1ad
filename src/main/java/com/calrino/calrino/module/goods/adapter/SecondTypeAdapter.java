/*
 * Lists category names in a RecyclerView where one row is selected at a time. The row at
 * selectedIndex gets a darker background, dark text and a visible indicator. Other rows get a
 * lighter background, grey text and a hidden indicator. Tapping a row reports its position to the
 * optional listener, records it as selected and redraws every row, and selectPosition does the
 * same from code.
 */
package com.calrino.calrino.module.goods.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrino.calrino.R;
import com.calrino.calrino.network.bean.NavigationDataBean;
import com.calrino.calrino.util.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

public class SecondTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<NavigationDataBean> items = new ArrayList<>();
    /**
     * Starts at 0, so the first row looks selected before any tap; setData does not reset it.
     */
    private int selectedIndex = 0;
    private OnTypeSelectedListener listener;
    private Context context;

    public interface OnTypeSelectedListener {
        void onTypeSelected(int position);
    }


    public SecondTypeAdapter(Context context) {
        this.context = context;
    }

    public class SecondTypeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_type)
        RelativeLayout llType;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_view)
        TextView tvView;


        public SecondTypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated without a parent ViewGroup, so the row root's layout parameters from XML are
        // not applied.
        View view = View.inflate(viewGroup.getContext(), R.layout.rv_item_second_type_layout, null);
        return new SecondTypeViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        NavigationDataBean data = items.get(i);
        SecondTypeViewHolder holder = (SecondTypeViewHolder) viewHolder;
        holder.tvType.setText(data.getCategoryName());
        if (i == selectedIndex) {
            holder.llType.setBackgroundColor(context.getResources().getColor(R.color.color_DEDEDE));
            holder.tvType.setTextColor(context.getResources().getColor(R.color.color_333333));
            holder.tvView.setVisibility(View.VISIBLE);
        } else {
            holder.llType.setBackgroundColor(context.getResources().getColor(R.color.color_DCDCDC));
            holder.tvType.setTextColor(context.getResources().getColor(R.color.color_787878));
            holder.tvView.setVisibility(View.INVISIBLE);
        }

        // 设置监听器
        holder.llType.setOnClickListener(v -> handleClick(i, v));
    }

    /**
     * Notifies the listener first, if one is set, then moves the selection and rebinds all rows so
     * both the old and the new row restyle.
     */
    private void handleClick(int position, View view) {
        if (ValidationUtils.isNotNull(listener)) {
            listener.onTypeSelected(position);
        }
        selectedIndex = position;
        notifyDataSetChanged();
    }

    /**
     * Replaces the items with the given list's elements; selectedIndex keeps its current value.
     */
    public void setData(List<NavigationDataBean> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnTypeSelectedListener(OnTypeSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Selects a row from code and reports it; a listener must already be set, since it is called
     * directly.
     */
    public void selectPosition(int position) {
        selectedIndex = position;
        listener.onTypeSelected(position);
        notifyDataSetChanged();
    }
}
