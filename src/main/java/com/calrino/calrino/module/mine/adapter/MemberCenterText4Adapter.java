/*
 * Lists DescListBean entries from MemberCenterInfo, and each row shows the entry's title in bold
 * followed directly by its description. replaceInfos swaps in a new list and redraws the whole
 * view.
 */
package com.calrino.calrino.module.mine.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrino.calrino.R;
import com.calrino.calrino.network.bean.MemberCenterInfo;

import java.util.ArrayList;
import java.util.List;

public class MemberCenterText4Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty and changes only through replaceInfos; 16 is just the starting capacity.
     */
    private List<MemberCenterInfo.DataBean.InterestListBean.BirthdayBean.DescListBean> infos = new ArrayList<>(16);

    public MemberCenterText4Adapter(Context context) {
    }

    public void replaceInfos(List<MemberCenterInfo.DataBean.InterestListBean.BirthdayBean.DescListBean> infos) {
        this.infos.clear();
        this.infos.addAll(infos);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return infos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RechargeListViewHolder viewHolder = (RechargeListViewHolder) holder;
        String title = infos.get(position).getTitle();
        String desc = infos.get(position).getDesc();

        // No separator is added: title "Gift" and desc "Cake" give "GiftCake" with characters 0 to
        // 3 in bold. The title must be non-null because title.length() sets the span end, while a
        // null desc shows as the text "null".
        SpannableString spannableString = new SpannableString(title + desc);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.tvDesc1.setText(spannableString);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout's root size attributes give way to the layout
        // manager's defaults.
        View view = View.inflate(parent.getContext(), R.layout.item_member_center_text4, null);
        return new RechargeListViewHolder(view);
    }

    public class RechargeListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_desc1)
        TextView tvDesc1;

        public RechargeListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
