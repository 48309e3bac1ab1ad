/*
 * Shows instalment period options as tappable tags and highlights the selected one. updatePeriods
 * loads a list with an initial selection under a string key, which the adapter stores to avoid
 * reloading the same data. A tap moves the selection flag and rebinds all tags. For a supported
 * period, the tap also reports the bean and the stored key to the registered listener. Selection
 * is kept in the isSelect flags of the beans themselves, and those beans are the caller's own
 * objects added to the adapter's list.
 */
package com.calrino.calrino.module.car.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrino.calrino.R;
import com.calrino.calrino.util.ToastUtils;
import com.calrino.calrino.util.ValidationUtils;
import com.calrino.calrino.network.bean.FQInfoData;

import java.util.ArrayList;
import java.util.List;

public class PeriodTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<FQInfoData.DataBean.ListBean> items;
    /**
     * Holds the key of the data currently shown; it is passed back to the listener with each
     * selection.
     */
    private String selectedKey; // 传进来的数据是否相同的标识

    public PeriodTagAdapter(Context context) {
        items = new ArrayList<>(16);
        this.context = context;
    }

    public void updatePeriods(List<FQInfoData.DataBean.ListBean> periods, Integer setPeriod, String key) {
        // The list is rebuilt only when nothing is loaded yet or when
        // ValidationUtils.equalsSameLength finds that the new key differs from the stored one.
        // Otherwise the call is ignored and the current selection stays.
        if (ValidationUtils.isListEmpty(items) || !ValidationUtils.equalsSameLength(key, selectedKey)) {
            items.clear();
            items.addAll(periods);
            int selectedCount = 0;
            for (int i = 0; i < items.size(); i++) {
                // Every period equal to setPeriod is selected. With periods 3, 6 and 12, a
                // setPeriod of 6 selects the 6 tag; a setPeriod of 24 matches nothing, so the 12
                // tag is picked below.
                if (setPeriod == items.get(i).getPeriods()) {
                    items.get(i).setSelect(true);
                    selectedCount ++;
                } else {
                    items.get(i).setSelect(false);
                }
            }
            // With no match, the last period is selected by default; an empty periods list selects
            // nothing.
            if (selectedCount == 0 && !items.isEmpty()) {
                items.get(items.size() - 1 ).setSelect(true);
            }
            // The key is stored only after a reload, so later calls with an equal key leave the
            // list as it is.
            selectedKey = key;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PeriodTagHolder tagHolder = (PeriodTagHolder) holder;
        FQInfoData.DataBean.ListBean bean = items.get(position);

        tagHolder.tvPeriodTag.setText(bean.getPeriods() + "期");
        if (bean.isSelect()) {
            tagHolder.tvPeriodTag.setBackgroundResource(R.drawable.rectangle_round_red_seletcted);
            tagHolder.tvPeriodTag.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            tagHolder.tvPeriodTag.setBackgroundResource(R.drawable.rectangle_round_red_normal);
            tagHolder.tvPeriodTag.setTextColor(context.getResources().getColor(R.color.facebook));
        }
        // The tapped tag is marked selected even when its period is unsupported. In that case a
        // toast is shown and the listener is not called.
        tagHolder.tvPeriodTag.setOnClickListener(v -> {
            for (int i = 0; i < items.size(); i++) {
                if (position == i) {
                    items.get(i).setSelect(true);
                    if (items.get(i).getSupport()) {
                        if (ValidationUtils.isNotNull(listener)) {
                            listener.onPeriodSelected(bean, selectedKey);
                        }
                    } else {
                        ToastUtils.getInstance().showToast(context, "暂不支持！");
                    }
                } else {
                    items.get(i).setSelect(false);
                }
            }
            // Redraws every tag so the previously selected one loses its highlight. It also
            // rebinds the click listeners with fresh positions.
            notifyDataSetChanged();
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Because the parent passed here is null, layout_ attributes on the layout's root are not
        // applied.
        View view = View.inflate(viewGroup.getContext(), R.layout.rv_item_period_tags, null);
        return new PeriodTagHolder(view);
    }

    public class PeriodTagHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_period_tag)
        TextView tvPeriodTag;

        public PeriodTagHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * This listener is optional; when it is unset, supported taps only move the selection.
     */
    private OnPeriodSelectListener listener;

    public void setListener(OnPeriodSelectListener listener) {
        this.listener = listener;
    }

    public interface OnPeriodSelectListener {
        void onPeriodSelected(FQInfoData.DataBean.ListBean dataBean, String key);
    }
}
