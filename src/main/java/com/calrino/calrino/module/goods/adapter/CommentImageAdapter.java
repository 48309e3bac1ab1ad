/*
 * Shows a list of picture URLs as image cells and opens PhotoViewActivity when one is tapped.
 * EvaluateAdapter creates one of these per review and passes the review's pictures through
 * setImages. Each cell loads one URL through ImageLoader, and a tap hands the adapter's whole list
 * plus the tapped index to PhotoViewActivity.
 */
package com.calrino.calrino.module.goods.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrino.calrino.R;
import com.calrino.calrino.util.ImageLoader;
import com.calrino.calrino.util.ValidationUtils;
import com.calrino.calrino.module.goods.activity.PhotoViewActivity;

import java.util.ArrayList;
import java.util.List;

public class CommentImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<String> imageList = new ArrayList<>();

    public CommentImageAdapter(Context context) {
        this.context = context;
    }

    private void openPhoto(int position, View view) {
        // Passes the adapter's own list and the tapped index; tapping the third of five pictures
        // passes index 2.
        PhotoViewActivity.startActivity(context, imageList, position);
    }

    /**
     * Input rejected by ValidationUtils.isNotEmptyList leaves the old URLs in place; the redraw is
     * requested either way.
     */
    public void setImages(List<String> data) {
        if (ValidationUtils.isNotEmptyList(data)) {
            imageList.clear();
            imageList.addAll(data);
        }
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final String s=imageList.get(position);
        GoodsViewHolder goodsViewHolder = (GoodsViewHolder) holder;
        ImageLoader.getInstance().displayUrl(context, goodsViewHolder.ivComment,s);
        // The lambda captures the position of this bind, which is the index later given to
        // openPhoto.
        goodsViewHolder.ivComment.setOnClickListener((v) -> {
            openPhoto(position,v);
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null root, so the cell root's own layout_width and layout_height are not
        // applied.
        View view = View.inflate(parent.getContext(), R.layout.comment_image_item_recyclerview, null);
        return new GoodsViewHolder(view);
    }

    public class GoodsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_comment)
        ImageView ivComment;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
