/*
 * Lists plain strings in item_member_center_text2 rows, each tvDesc showing the string at its
 * position. replaceTexts swaps in a new list and redraws everything.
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

public class MemberCenterText2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only replaceTexts fills this list, so the adapter reports zero rows before the first call;
     * 16 sets the starting capacity only.
     */
    private List<String> texts = new ArrayList<>(16);

    public MemberCenterText2Adapter(Context context) {
    }

    /**
     * The entries are copied into the adapter's own list, so later adds or removes on the caller's
     * list do not show until this runs again; null input throws NullPointerException.
     */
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
        // With a null root, the row loses its XML layout_width and layout_height and gets the
        // layout manager's defaults.
        View view = View.inflate(parent.getContext(), R.layout.item_member_center_text2, null);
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
