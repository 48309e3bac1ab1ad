/*
 * Lists strings under a title. Only the first row shows the title in bold before its text, and
 * every other row shows its text alone. replaceTitledTexts sets the title and the rows together,
 * then redraws the whole list.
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

import java.util.ArrayList;
import java.util.List;

public class MemberCenterText3Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set only together with the rows, so bind sees it once any rows exist; it must be non-null,
     * or title.length() throws.
     */
    private String title;
    private List<String> texts = new ArrayList<>(16);

    public MemberCenterText3Adapter(Context context) {

    }

    /**
     * Title and rows change in one call, so the first row never pairs an old title with new rows.
     */
    public void replaceTitledTexts(String title, List<String> texts) {
        this.title = title;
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

        // For example, title "Tips: " (6 chars) and text "free" give "Tips: free" with characters
        // 0 to 5 in bold. The span is built for every row but used only at position 0.
        SpannableString spannableString = new SpannableString(title + texts.get(position));
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (position == 0) {
            viewHolder.tvDesc1.setText(spannableString);
        } else {
            viewHolder.tvDesc1.setText(texts.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_member_center_text3, null);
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
