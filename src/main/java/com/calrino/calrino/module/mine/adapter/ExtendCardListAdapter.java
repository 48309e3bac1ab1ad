/*
 * Shows delivery cards in a RecyclerView, one item_extend_card row per entry in cardList. The
 * first page goes in through replaceCards and later pages through appendCards, and both redraw the
 * whole list. Each row is bound into a DescHolder, then filled from the entry at its position,
 * with the icon chosen by VIP type and the status colour by status.
 */
package com.calrino.calrino.module.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrino.calrino.R;
import com.calrino.calrino.network.bean.DeliveryListBean;

import java.util.ArrayList;
import java.util.List;

public class ExtendCardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the only data that getItemCount and onBindViewHolder read, and only the two load
     * methods change it.
     */
    private List<DeliveryListBean.DataBean.ListBean> cardList = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    public ExtendCardListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Drops every row and shows list instead; list must be non-null, because ArrayList.addAll
     * throws NullPointerException on null.
     */
    public void replaceCards(List<DeliveryListBean.DataBean.ListBean> list) {
        cardList.clear();
        cardList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Adds list after the current rows: 10 rows plus a page of 10 gives 20, yet the whole list is
     * redrawn, not just the new range.
     */
    public void appendCards(List<DeliveryListBean.DataBean.ListBean> list) {
        cardList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return cardList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DescHolder holder1 = (DescHolder) holder;
        DeliveryListBean.DataBean.ListBean listBean = cardList.get(position);
        holder1.tvDesc.setText(listBean.getDeliveryDesc());
        holder1.tvTime.setText("分享时间："+cardList.get(position).getShareTime());

        // Types 1, 2 and 3 pick the gold, black and silver card images; any other value sets no
        // image here, so the view keeps the one it already had.
        switch (listBean.getVipType()) {
            case 1:
                holder1.ivIcon.setImageResource(R.mipmap.ic_card_gold);
                break;
            case 2:
                holder1.ivIcon.setImageResource(R.mipmap.ic_card_black);
                break;
            case 3:
                holder1.ivIcon.setImageResource(R.mipmap.ic_card_silver);
                break;
        }

        holder1.tvStatus.setText(cardList.get(position).getStatusDesc());
        // Statuses 1 to 4 each take one colour from resources; other values leave the text colour
        // as it was.
        switch (cardList.get(position).getStatus()) {
            case 1:
                holder1.tvStatus.setTextColor(context.getResources().getColor(R.color.color_red_price));
                break;
            case 2:
                holder1.tvStatus.setTextColor(context.getResources().getColor(R.color.color_status_expired));
                break;
            case 3:
                holder1.tvStatus.setTextColor(context.getResources().getColor(R.color.color_status_used));
                break;
            case 4:
                holder1.tvStatus.setTextColor(context.getResources().getColor(R.color.color_text_disabled));
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the row gets the parent's layout params
        // and RecyclerView adds it itself.
        return new DescHolder(inflater.inflate(R.layout.item_extend_card, parent, false));
    }

    public class DescHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        public DescHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
