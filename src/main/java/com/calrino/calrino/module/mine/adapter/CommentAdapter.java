/*
 * Lists ordered products inside a CommentPopup so the user can pick one to review. Each row shows
 * the product image and name. Only the first row carries a close control, and every row except the
 * last shows the viewPopup view. Picking a row or close posts an OffsetHolder on the default
 * EventBus, carrying the row position or -1, and dismisses the popup.
 */
package com.calrino.calrino.module.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrino.calrino.R;
import com.calrino.calrino.event.OffsetHolder;
import com.calrino.calrino.module.mine.view.CommentPopup;
import com.calrino.calrino.network.bean.OrderListItem;
import com.calrino.calrino.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Replaced in full on every setData call; bound rows read it by position.
     */
    private List<OrderListItem> comments = new ArrayList<>(16);
    private Context context;
    private CommentPopup popup;

    public CommentAdapter(Context context, CommentPopup popup) {
        this.context = context;
        this.popup = popup;
    }

    public void setData(List<OrderListItem> data) {
        comments.clear();
        comments.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return comments.size();

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderListItem goal =comments.get(position);
        CommentHolder commentHolder = (CommentHolder) holder;
        // Only position 0 gets the close control. The else branch hides it again when a recycled
        // holder lands on another position.
        if (position == 0) {
            commentHolder.llClose.setVisibility(View.VISIBLE);
            commentHolder.llClose.setOnClickListener(this::onCloseClick);
        } else {
            commentHolder.llClose.setVisibility(View.GONE);
        }
        // Hidden under the last row only, e.g. with 4 items only position 3 hides it.
        if (comments.size() - 1 == position) {
            commentHolder.viewPopup.setVisibility(View.GONE);
        }else{
            commentHolder.viewPopup.setVisibility(View.VISIBLE);
        }
        ImageLoader.getInstance().displayWithPlaceholder(context, commentHolder.ivComment,goal.getProductImg(), R.drawable.default_image_square);
        commentHolder.tvComment.setText(goal.getProductName());
        // Captures the position at bind time. setData rebinds every row, so the captured index
        // matches the list after each replace.
        commentHolder.llComment.setOnClickListener(view -> onCommentClick(position, view));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = View.inflate(viewGroup.getContext(), R.layout.item_comment, null);
        return new CommentHolder(view);
    }

    /**
     * -1 marks closing with no product chosen; it differs from every row index, since rows start
     * at 0.
     */
    private void onCloseClick(View view) {
        EventBus.getDefault().post(new OffsetHolder(-1));
        popup.dismiss();
    }

    /**
     * Sends the row index rather than the item, so subscribers map it back to their own list.
     */
    private void onCommentClick(int position, View view) {
        EventBus.getDefault().post(new OffsetHolder(position));
        popup.dismiss();
    }

    public class CommentHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_comment)
        LinearLayout llComment;

        @BindView(R.id.iv_comment)
        ImageView ivComment;

        @BindView(R.id.tv_comment)
        TextView tvComment;

        @BindView(R.id.ll_close)
        LinearLayout llClose;

        @BindView(R.id.view_popup)
        View viewPopup;

        public CommentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
