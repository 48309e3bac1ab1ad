/*
 * Renders product reviews, each row showing nickname and time, a priority marker, a member badge,
 * the text or a fixed placeholder, a star rating, an optional picture grid and an optional reply.
 * setComments replaces the list and addComments appends to it, and both redraw every row.
 * onBindViewHolder sets each conditional view's visibility on both branches, so a recycled row
 * does not keep the previous review's layout. For pictures, each bind builds a new five-column
 * grid with a new CommentImageAdapter inside the row.
 */
package com.calrino.calrino.module.goods.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrino.calrino.R;
import com.calrino.calrino.components.view.ratingbar.RotationRatingBar;
import com.calrino.calrino.util.ValidationUtils;
import com.calrino.calrino.network.bean.CommentListBean;

import java.util.ArrayList;
import java.util.List;

public class EvaluateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Initial capacity 16 only sizes the backing array; the list grows as more reviews are
     * appended.
     */
    private List<CommentListBean> commentList = new ArrayList<>(16);

    public EvaluateAdapter(Context context) {
        this.context = context;
    }

    /**
     * Unlike the other adapters here, an empty list does clear the rows; a null list makes addAll
     * throw NullPointerException after the old rows were already cleared.
     */
    public void setComments(List<CommentListBean> comments) {
        commentList.clear();
        commentList.addAll(comments);
        notifyDataSetChanged();
    }

    /**
     * Appends after existing rows with no duplicate check, so passing the same page twice shows
     * those reviews twice; notifyDataSetChanged redraws all rows.
     */
    public void addComments(List<CommentListBean> comments) {
        commentList.addAll(comments);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return commentList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final CommentListBean commentListBean=commentList.get(position);
        EvaluateHolder evaluateHolder=(EvaluateHolder)holder;
        evaluateHolder.tvName.setText(commentListBean.getUserNickName());
        evaluateHolder.tvTime.setText(commentListBean.getCommentTime());
        // Priority 0 hides the marker with INVISIBLE, keeping its space; any other value, negative
        // included, shows it.
        if (commentListBean.getPriority()==0) {
            evaluateHolder.ivStickyTop.setVisibility(View.INVISIBLE);
        }else {
            evaluateHolder.ivStickyTop.setVisibility(View.VISIBLE);
        }
        // vipType 0 removes the badge with GONE.
        if (commentListBean.getVipType()==0) {
            evaluateHolder.ivMemberType.setVisibility(View.GONE);
        }else{
            evaluateHolder.ivMemberType.setVisibility(View.VISIBLE);
            // 1, 2 and 3 select the v1, v4 and v7 drawables; any other non-zero value shows the
            // badge but leaves its current image unchanged.
            switch (commentListBean.getVipType()) {
                case 1:
                    evaluateHolder.ivMemberType.setImageResource(R.drawable.ic_level_v1);
                    break;
                case 2:
                    evaluateHolder.ivMemberType.setImageResource(R.drawable.ic_level_v4);
                    break;
                case 3:
                    evaluateHolder.ivMemberType.setImageResource(R.drawable.ic_level_v7);
                    break;
                default:
                    break;
            }
        }
        // An empty comment is replaced by a fixed placeholder sentence so the text area is never
        // blank.
        if (ValidationUtils.isEmpty(commentListBean.getCommentContent())) {
            evaluateHolder.tvInfo.setText("此用户未填写评价内容");
        }else{
            evaluateHolder.tvInfo.setText(commentListBean.getCommentContent());
        }
        evaluateHolder.rotationRatingBar.setRating(commentListBean.getCommentStar());
        List<String> imageUrls=commentListBean.getCommentPicList();
        // size() is called directly, so getCommentPicList must not return null; seven URLs, for
        // example, fill the 5-column grid as one row of 5 and one of 2.
        if (imageUrls.size()!=0) {
            evaluateHolder.llImage.setVisibility(View.VISIBLE);
            GridLayoutManager linearLayoutManager = new GridLayoutManager(context,5);
            evaluateHolder.recyclerView.setLayoutManager(linearLayoutManager);
            // A new adapter and layout manager are made on each bind, so the nested list shows
            // only this review's pictures.
            CommentImageAdapter adapter = new CommentImageAdapter(context);
            evaluateHolder.recyclerView.setAdapter(adapter);
            adapter.setImages(imageUrls);
        }else {
            evaluateHolder.llImage.setVisibility(View.GONE);
        }
        // The reply block appears only for non-empty reply text and is removed with GONE
        // otherwise.
        if (ValidationUtils.isNotEmpty(commentListBean.getReplyContent())) {
            evaluateHolder.llReply.setVisibility(View.VISIBLE);
            evaluateHolder.tvReply.setText(commentListBean.getReplyContent());
        }else{
            evaluateHolder.llReply.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null root, so the row root's own layout_width and layout_height are not
        // applied.
        View view = View.inflate(parent.getContext(), R.layout.goods_evaluate_item_recyclerview, null);
        return new EvaluateHolder(view);
    }

    public class EvaluateHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_memberType)
        ImageView ivMemberType;
        @BindView(R.id.iv_stickyTop)
        ImageView ivStickyTop;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_info)
        TextView tvInfo;
        @BindView(R.id.ll_image)
        LinearLayout llImage;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.ll_reply)
        LinearLayout llReply;
        @BindView(R.id.tv_reply)
        TextView tvReply;
        @BindView(R.id.rotationRatingBar)
        RotationRatingBar rotationRatingBar;

        public EvaluateHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
