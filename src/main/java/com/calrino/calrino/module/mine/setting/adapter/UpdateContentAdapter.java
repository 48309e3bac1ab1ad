/*
 * Shows update-description strings in a RecyclerView, one row per string. setContentList copies
 * the caller's strings into the adapter's own list and refreshes. onCreateViewHolder inflates
 * item_update_content, and the holder binds its text view through ButterKnife. onBindViewHolder
 * wraps each string in a SpannableString with a leading-margin span before setting it on that text
 * view.
 */
package com.calrino.calrino.module.mine.setting.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrino.calrino.R;

import java.util.ArrayList;
import java.util.List;

public class UpdateContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The adapter's own list. Callers' strings are copied in, so later changes to the caller's
     * list show only after another setContentList call.
     */
    private List<String> contentList = new ArrayList<>(16);

    public UpdateContentAdapter(Context context) {
        this.context = context;
    }

    public void setContentList(List<String> contentList) {
        // A null list keeps the current rows, but the refresh below still runs.
        if (null != contentList) {
            this.contentList.clear();
            this.contentList.addAll(contentList);
        }

        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return contentList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UpdateContentViewHolder viewHolder = (UpdateContentViewHolder) holder;

        SpannableString spanString = new SpannableString(contentList.get(position));
        // Both the first-line and the following-line margins are 0, so the span adds no indent.
        LeadingMarginSpan.Standard span = new LeadingMarginSpan.Standard(0, 0);
        spanString.setSpan(span, 0, spanString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        viewHolder.mTextItem.setText(spanString);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with a null parent, so layout params on the XML root are not applied
        // against the RecyclerView.
        View view = View.inflate(context, R.layout.item_update_content, null);
        return new UpdateContentViewHolder(view);
    }

    public class UpdateContentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_item)
        TextView mTextItem;

        public UpdateContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
